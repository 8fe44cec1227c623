/*
 * Shows a hybrid Google map with one marker per estate from a JSON list passed in navigation
 * arguments, then centers the camera on the given coordinates or on a fixed fallback. The map
 * reference is stored only when getMapAsync calls onMapReady. Until then the search box, which
 * geocodes a typed place on a worker thread and moves the camera, has no map to move. When markers
 * are clickable, a tap parses the same JSON again, finds the estate whose id equals the marker
 * tag, and navigates to its detail screen with the full JSON passed along.
 */
package com.velmevik.munaykywasi.ui

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.databinding.FragmentShowMapBinding
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.utils.ValidateUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type

class ShowMapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    private val args: ShowMapFragmentArgs by navArgs()
    /**
     * Stays null until onMapReady; the search callback uses map?, so searches before then change
     * nothing.
     */
    private var map: GoogleMap? = null

    private lateinit var binding: FragmentShowMapBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowMapBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // The cast throws if the layout holds no SupportMapFragment with this id among the child
        // fragments.
        val mapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Reads the text from the view itself, which matches the submitted query.
                val location: String = binding.searchView.query.toString()
                // Blank input starts no geocoding thread.
                if (location != "") {
                    val geocoder = Geocoder(requireContext())
                    // Geocoding blocks and may use the network, so it runs off the main thread and
                    // the camera moves back on it; it throws IOException when the service is
                    // unavailable.
                    Thread { try {
                        val addressList = geocoder.getFromLocationName(location, 1)
                        // No match for the searched place: leave the camera where it is
                        if (!addressList.isNullOrEmpty()) {
                            val address = addressList[0]
                            // Posting to the root view runs the camera move back on the main
                            // thread, where the map must be used.
                            binding.root.post { map?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(address.latitude, address.longitude))) }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } }.start()
                }
                // Returning false lets SearchView run its default submit handling as well.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
        return binding.root
    }

    /**
     * If the map arrives as null, the block is skipped and no markers or camera are set.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        map = googleMap
        googleMap?.apply {

            val getEstates = args.getEstates
            val getLat = args.getLat
            val getLng = args.getLng
            val getZoom = args.getZoom

            // With isClickable false no listener is set, so tapping a marker never navigates.
            if (args.isClickable) map!!.setOnMarkerClickListener(this@ShowMapFragment)
            map!!.mapType = GoogleMap.MAP_TYPE_HYBRID
            try {
                val type: Type = object : TypeToken<List<Estate>>() {}.type
                // Malformed JSON or a failure inside the loop is caught below; markers added
                // before the failure stay, and the camera code still runs.
                val list: List<Estate> = Gson().fromJson(getEstates, type)
                if (list.isNotEmpty()) {
                    for (estate in list) {
                        // Estates without both coordinates as numbers get no marker.
                        val lat = estate.latitude?.toDoubleOrNull()
                        val lng = estate.longitude?.toDoubleOrNull()
                        if (lat != null && lng != null) {
                            val coords = LatLng(lat, lng)
                            val marker: Marker =
                                map!!.addMarker(
                                    MarkerOptions()
                                        .position(coords)
                                        .title("")
                                        .icon(
                                            BitmapDescriptorFactory.fromResource(R.drawable.img_marker)
                                        )
                                )!!
                            // The estate id in the tag is how onMarkerClick maps a marker back to
                            // its estate.
                            marker.tag = estate.id
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            when {
                // Both strings must pass ValidateUtil before being parsed; the zoom is animated
                // after an instant move, so it defaults to 17 unless the caller passes another
                // value.
                ValidateUtil.isValidLat(getLat) && ValidateUtil.isValidLng(getLng) -> {
                    val coords = LatLng(getLat!!.toDouble(), getLng!!.toDouble())
                    map!!.moveCamera(CameraUpdateFactory.newLatLng(coords))
                    map!!.animateCamera(CameraUpdateFactory.zoomTo(getZoom.toFloat()))
                }
                else -> {
                    // Without valid coordinates, the camera falls back to this fixed point at zoom
                    // 6, a much wider view than 17.
                    val coords = LatLng(-12.046429, -77.04276)
                    map!!.moveCamera(CameraUpdateFactory.newLatLng(coords))
                    map!!.animateCamera(CameraUpdateFactory.zoomTo(6f))
                }
            }
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // The list is not kept from onMapReady, so it is parsed again from the same argument on
        // every tap.
        val getEstates = args.getEstates
        try {
            val type: Type = object : TypeToken<List<Estate>>() {}.type
            val list: List<Estate> = Gson().fromJson(getEstates, type)
            if (marker != null) {
                // The tag is compared with equals against each estate id; if no estate matches,
                // nothing happens.
                list.find { it.id == marker.tag }?.let { estate ->
                    ShowMapFragmentDirections
                        .actionToShowEstate(
                            null,
                            estate,
                            estate.id,
                            getEstates
                        )
                        .apply {
                            this@ShowMapFragment.findNavController().navigate(this)
                        }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning false keeps the map's default marker behavior of centering on it and showing
        // its info window.
        return false
    }

}

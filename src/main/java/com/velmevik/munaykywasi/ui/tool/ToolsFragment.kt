/*
 * Dialog of shortcuts to a tutorial website, the system calendar opened at the current time, and
 * several external apps. The binding is inflated once and then reused. On every resume the dialog
 * window is widened to full width, with its height fitted to the content.
 */
package com.velmevik.munaykywasi.ui.tool

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.velmevik.munaykywasi.databinding.FragmentToolsBinding
import com.velmevik.munaykywasi.utils.intentOpenWebsite

class ToolsFragment : DialogFragment() {
    lateinit var binding: FragmentToolsBinding

    /**
     * This runs in onResume because the dialog's window exists only once the dialog has been
     * created. When the fragment is not shown as a dialog, dialog is null and the !! throws.
     */
    override fun onResume() {
        super.onResume()
        // Obtiene los parámetros
        val params = dialog!!.window!!.attributes
        // Cambia el width
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        // Cambia el height
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Setea nuevamente los parámetros
        dialog!!.window!!.attributes = params
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the view is created again, the earlier root is returned with its listeners still
        // attached instead of being inflated a second time.
        if(::binding.isInitialized) return binding.root
        binding = FragmentToolsBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        setOnClickViews()
        return binding.root
    }

    // Each tool opens its installed app, or its store page when it is missing
    private fun setOnClickViews() {
        // The package manager is fetched once, but each tap runs a new lookup. An app installed
        // while the dialog is open is therefore found on the next tap.
        val pm = requireActivity().packageManager
        binding.tutorials.setOnClickListener {
            intentOpenWebsite(requireActivity(), "https://app-tutorials.example/pagina-principal")
        }
        binding.calendar.setOnClickListener {
            // Builds the calendar provider URI with a "time" segment followed by the current epoch
            // milliseconds, which asks the calendar app to open at that moment.
            val builder: Uri.Builder = CalendarContract.CONTENT_URI.buildUpon()
            builder.appendPath("time")
            ContentUris.appendId(builder, System.currentTimeMillis())
            val intent = Intent(Intent.ACTION_VIEW).setData(builder.build())
            startActivity(intent)
        }
        binding.calcHyp.setOnClickListener {
            // Returns null if the package is absent or has no launcher activity. It can also
            // return null when package visibility rules hide the app, and the store page opens in
            // that case too.
            val app = pm.getLaunchIntentForPackage("com.drcalculator.android.mortgage")
            if(app != null)  startActivity(app)
            else intentOpenWebsite(requireActivity(), "https://play.google.com/store/apps/details?id=com.drcalculator.android.mortgage")
        }
        binding.gpsStatus.setOnClickListener {
            val app = pm.getLaunchIntentForPackage("com.eclipsim.gpsstatus2")
            if(app != null)  startActivity(app)
            else intentOpenWebsite(requireActivity(), "https://play.google.com/store/apps/details?id=com.eclipsim.gpsstatus2")
        }
        binding.flier.setOnClickListener {
            val app = pm.getLaunchIntentForPackage("com.adobe.spark.post")
            if(app != null)  startActivity(app)
            else intentOpenWebsite(requireActivity(), "https://play.google.com/store/apps/details?id=com.adobe.spark.post")
        }
        binding.files.setOnClickListener {
            val app = pm.getLaunchIntentForPackage("com.google.android.apps.nbu.files")
            if(app != null)  startActivity(app)
            else intentOpenWebsite(requireActivity(), "https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.files")
        }
        binding.fillSign.setOnClickListener {
            val app = pm.getLaunchIntentForPackage("com.adobe.fas")
            if(app != null)  startActivity(app)
            else intentOpenWebsite(requireActivity(), "https://play.google.com/store/apps/details?id=com.adobe.fas")
        }
        // Same installed-app-or-store pattern as the buttons above, with its own package id in
        // both places.
        binding.editVideos.setOnClickListener {
            val app = pm.getLaunchIntentForPackage("songs.music.images.videomaker")
            if(app != null)  startActivity(app)
            else intentOpenWebsite(requireActivity(), "https://play.google.com/store/apps/details?id=songs.music.images.videomaker")
        }
    }
}

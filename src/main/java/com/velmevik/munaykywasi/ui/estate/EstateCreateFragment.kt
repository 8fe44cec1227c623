/*
 * Shows a form that either creates a new estate or, when the navigation argument carries an
 * existing one, edits it, and manages the estate's photos. On submit the text fields are copied
 * into a shared Estate.Builder, checked by isValid and sent through the view model, and the saved
 * result comes back in observeEstate. In create mode, picked photos wait in a local queue and are
 * uploaded one by one after the estate exists; the screen navigates away once the upload count
 * matches the queue size. In edit mode, each pick, delete and reorder goes to the server at once.
 * The department, province and district spinners fill in a chain, and each selection asks the view
 * model for the next level.
 */
package com.velmevik.munaykywasi.ui.estate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.api.ApiError
import com.velmevik.munaykywasi.api.MessageFormat
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.databinding.FragmentEstateUpdateBinding
import com.velmevik.munaykywasi.di.Injectable
import com.velmevik.munaykywasi.models.CategoryType
import com.velmevik.munaykywasi.models.Coin
import com.velmevik.munaykywasi.models.Department
import com.velmevik.munaykywasi.models.District
import com.velmevik.munaykywasi.models.Estate
import com.velmevik.munaykywasi.models.Photo
import com.velmevik.munaykywasi.models.Province
import com.velmevik.munaykywasi.utils.BaseSwipeAdapter
import com.velmevik.munaykywasi.utils.ImagePicker
import com.velmevik.munaykywasi.utils.ItemSelectedListener
import com.velmevik.munaykywasi.utils.ValidateUtil
import com.velmevik.munaykywasi.utils.hide
import com.velmevik.munaykywasi.utils.show
import com.velmevik.munaykywasi.utils.showToast
import com.velmevik.munaykywasi.utils.setSpinnerEntries
import com.velmevik.munaykywasi.utils.setSpinnerItemSelectedListener
import com.velmevik.munaykywasi.utils.helper.OnStartDragListener
import com.velmevik.munaykywasi.utils.helper.TouchCallback
import com.google.android.material.snackbar.Snackbar
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EstateCreateFragment : Fragment(), Injectable {

    /**
     * Inflated in onCreateView; internal rather than private so other code in the module can reach
     * the form views.
     */
    internal lateinit var binding: FragmentEstateUpdateBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EstateCreateViewModel

    private val args by navArgs<EstateCreateFragmentArgs>()
    /**
     * Null in create mode. When set, it drives edit mode: subscribeResult observes the update
     * result, setViews fills the form, and the spinner setters preselect its category type,
     * department, province and district.
     */
    internal var ownEstate: Estate? = null

    private lateinit var adapter: PhotoAdapter
    /**
     * Photos known to the server: those of ownEstate plus each upload reported back. The adapter
     * always shows them sorted by position, highest first.
     */
    private val photoList = mutableListOf<Photo>()
    /**
     * Create-mode queue of picked images that have no estate to attach to yet; uploadImage sends
     * them after the estate is saved.
     */
    private var buildPhotos = mutableListOf<Photo>()
    /**
     * Counts successful photo uploads; subscribeResultPhoto compares it with buildPhotos.size to
     * know when the create flow is finished.
     */
    private var results = 0

    /**
     * True exactly when editing an existing estate; then photos go to the server as soon as they
     * are picked instead of waiting in buildPhotos.
     */
    private var isPhotoUploadInSelection = false
    /**
     * Handed to the picker in startImagePicker and read back in onActivityResult, so it must be
     * set before a picker result arrives.
     */
    private var tmpFile: File? = null
    private lateinit var mItemTouchHelper: ItemTouchHelper
    @Inject
    lateinit var tokenManager: TokenManager

    /**
     * One builder shared by two writers. The radio and spinner listeners set operation,
     * availability, category type and district as the user changes them, and setBuilder copies the
     * text fields on submit.
     */
    private val estateBuilder = Estate.Builder()
    /**
     * Coin choices in spinner order; setBuilder indexes it with the coin spinner's position, so
     * its order must match the spinner entries.
     */
    internal var coins: List<Coin> = emptyList()

    /**
     * Shared by the create and update results. On success in create mode with queued photos, those
     * photos are uploaded to the new estate's id and navigation waits for subscribeResultPhoto; in
     * every other success case it navigates straight to the estate screen.
     */
    private val observeEstate = Observer<Result<MessageFormat<Estate>>> { result ->
        when (result.status) {
            Result.Status.LOADING -> {
                binding.progressBar.show()
            }
            Result.Status.SUCCESS -> {
                binding.progressBar.hide()
                result.data?.let { resultData ->
                    requireActivity().showToast(resultData.message)
                    if (adapter.list.isNotEmpty() && !isPhotoUploadInSelection) {
                        uploadImage(resultData.result.id, adapter.list)
                    } else {
                        val action =
                            EstateCreateFragmentDirections.actionToEstateFragment(
                                tokenManager.token?.user?.agent
                            )
                        findNavController().navigate(action)
                    }
                }
            }
            Result.Status.ERROR -> {
                binding.progressBar.hide()
                // The first field message from the API error wins; when there is none, the
                // result's own message is shown.
                val message = handleErrors(result.apiError) ?: result.message
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory)[EstateCreateViewModel::class.java]

        // Read before any subscribe or spinner setup, because those branch on ownEstate.
        ownEstate = args.getEstate
        if (ownEstate != null) {
            isPhotoUploadInSelection = true
        }
        binding = FragmentEstateUpdateBinding.inflate(inflater, container, false)

        // Returning here leaves adapter and the touch helper uninitialized, so nothing below may
        // run without a context.
        if (context == null) return binding.root

        // The drag callback reaches mItemTouchHelper only when a drag starts, by which time it has
        // been assigned below.
        adapter = PhotoAdapter(onItemClickListener, object : OnStartDragListener {
            override fun onStartDrag(holder: RecyclerView.ViewHolder) {
                mItemTouchHelper.startDrag(holder)
            }
        })
        binding.recyclerView.adapter = adapter
        mItemTouchHelper = ItemTouchHelper(TouchCallback(adapter, 2))
        mItemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // Observers are attached before getCoins runs and before setViews submits photos, so the
        // first results reach a ready view.
        setOwnerObservers()
        setOnClickViews()
        subscribeCategoryTypes()
        subscribeMyDepartments()
        subscribeResult()
        subscribeResultPhoto()
        subscribeResultDeletePhoto()
        subscribeResultPhotoPosition()

        viewModel.getCoins()

        ownEstate?.let { setViews(it) }

        setHasOptionsMenu(true)

        return binding.root
    }

    private fun setOnClickViews() {
        // Any checked button other than rent maps to operation 0.
        binding.operation.setOnCheckedChangeListener { _, checkedId ->
            estateBuilder.operation(if (checkedId == R.id.rent) 1 else 0)
        }

        binding.available.setOnCheckedChangeListener { _, isChecked ->
            estateBuilder.available(if (isChecked) 1 else 0)
        }

        binding.photoAdd.setOnClickListener { pickImage() }

        // Only the text fields are copied here; the listener-driven fields are already in the
        // builder.
        binding.create.setOnClickListener {
            setBuilder(estateBuilder)
            if (isValid(estateBuilder)) readyEstateUp()
        }
    }

    private fun setOwnerObservers() {
        // CoinsObserver receives the fragment itself and is bound to the view lifecycle.
        viewModel.getCoins.observe(viewLifecycleOwner, CoinsObserver(this))
    }

    /**
     * Called both after a passing isValid and from the warning dialog, so it does not validate
     * again. The update branch sends ownEstate's id.
     */
    private fun readyEstateUp() {
        if (ownEstate == null) {
            viewModel.setEstate(estateBuilder)
        } else {
            viewModel.setEstateUpdate(estateBuilder, ownEstate!!.id)
        }
    }

    /**
     * Clears every error first so corrected fields lose old messages, then runs all checks without
     * stopping early so every problem shows at once. Example: an empty title plus latitude "12"
     * with no longitude marks tilTitle and tilLongitude and returns false.
     */
    private fun isValid(estate: Estate.Builder): Boolean {
        var result = true
        var distMessage: String? = null
        var requiredMessage: String? = null
        binding.tilTitle.error = null
        binding.tilPrice.error = null
        binding.tilAddress.error = null
        binding.tilLatitude.error = null
        binding.tilLongitude.error = null
        binding.tilVideo.error = null
        binding.tilWeb.error = null
        binding.tilFile.error = null

        if (estate.title.isNullOrEmpty()) {
            binding.tilTitle.error = getString(R.string.err_required)
            result = false
        }
        if (estate.price == null) {
            binding.tilPrice.error = getString(R.string.err_required)
            result = false
        }
        // When both district and address are missing, a snackbar is added on top of the address
        // field error set below.
        if (estate.peruDistrictId.isNullOrEmpty() && estate.address.isNullOrEmpty()) {
            requiredMessage = "Selecciona el distrito del inmueble "
            result = false
        }
        // A missing district alone is not an error; it only triggers the confirmation handled at
        // the end.
        if (estate.peruDistrictId.isNullOrEmpty()) {
            distMessage = "No seleccionó el distrito. ¿Está seguro de continuar?"
        }
        if (estate.address.isNullOrEmpty()) {
            binding.tilAddress.error = getString(R.string.err_required)
            result = false
        }
        val lat = estate.latitude
        val lon = estate.longitude

        // Coordinates are optional as a pair, but one without the other is rejected.
        if (lat.isNullOrEmpty() && !lon.isNullOrEmpty()) {
            binding.tilLatitude.error = getString(R.string.err_required)
            result = false
        }
        if (!lat.isNullOrEmpty() && lon.isNullOrEmpty()) {
            binding.tilLongitude.error = getString(R.string.err_required)
            result = false
        }
        if (!lat.isNullOrEmpty() && !ValidateUtil.isValidLat(lat)) {
            binding.tilLatitude.error = getString(R.string.err_invalid_field)
            result = false
        }
        if (!lon.isNullOrEmpty() && !ValidateUtil.isValidLng(lon)) {
            binding.tilLongitude.error = getString(R.string.err_invalid_field)
            result = false
        }

        val video = estate.video
        if (!video.isNullOrEmpty() && !ValidateUtil.isValidUrl(video)) {
            binding.tilVideo.error = getString(R.string.err_invalid_url)
            result = false
        }
        val web = estate.web
        if (!web.isNullOrEmpty() && !ValidateUtil.isValidUrl(web)) {
            binding.tilWeb.error = getString(R.string.err_invalid_url)
            result = false
        }
        val file = estate.fileUrl
        if (!file.isNullOrEmpty() && !ValidateUtil.isValidUrl(file)) {
            binding.tilFile.error = getString(R.string.err_invalid_url)
            result = false
        }
        if (!requiredMessage.isNullOrEmpty()) {
            Snackbar.make(binding.root, requiredMessage, Snackbar.LENGTH_LONG).show()
        }

        // Without a district the user confirms in a dialog, which saves on its own
        if (!distMessage.isNullOrEmpty()) {
            // The dialog appears only when every other check passed; false is returned either way
            // so the click handler does not save as well.
            if (result) {
                showWarningAlert(distMessage)
            }
            return false
        }

        return result
    }

    /**
     * The positive button only dismisses; the negative one carries on with the save through
     * readyEstateUp.
     */
    private fun showWarningAlert(message: String) {
        val builder =
            AlertDialog.Builder(requireActivity())

        builder
            .setIcon(R.drawable.ic_warning)
            .setTitle(getString(R.string.warning))
            .setMessage(message)
            .setPositiveButton(getString(R.string.cancel), null)
            .setNegativeButton(getString(R.string.lest_go)
            ) { _, _ ->
                readyEstateUp()
            }.show()
    }

    /**
     * Overwrites the text-backed fields from the form each time, so edits made after a failed
     * validation are picked up on the next submit.
     */
    private fun setBuilder(estate: Estate.Builder) {
        estate.title = binding.title.text.toString()
        val spCoinPosition = binding.spinnerCoin.selectedItemPosition
        // With no coin selected, a fixed id is used.
        estate.coinId = if (spCoinPosition != AdapterView.INVALID_POSITION) coins[spCoinPosition].id else 266
        val price = binding.price.text.toString()
        // A blank price becomes null, which isValid reports as required.
        estate.price = if (price.isNotBlank()) price.toLong() else null
        estate.address = binding.address.text.toString()
        estate.video = binding.video.text.toString()
        estate.web = binding.web.text.toString()
        estate.fileUrl = binding.file.text.toString()
        estate.phone = binding.phone.text.toString()
        estate.latitude = binding.latitude.text.toString()
        estate.longitude = binding.longitude.text.toString()

        // Category spinner position 1 means a free-text category. Any other position clears it,
        // leaving categoryTypeId as the spinner listener set it.
        if (binding.categoryType.selectedItemPosition == 1) {
            estate.category(binding.category.text.toString())
        } else {
            estate.category(null)
        }

    }


    /**
     * On API 16 and up the three permissions are checked first; if any is missing, the request's
     * result resumes the flow in onRequestPermissionsResult.
     */
    private fun pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val perms = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            if (!hasPermissions(perms)) {
                requestPermissions(perms, PERMISSION_ALL)
            } else {
                startImagePicker()
            }
        } else {
            startImagePicker()
        }
    }

    /**
     * Stops at the first permission that is not granted.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        var hasAllPermissions = true
        for (permission in permissions) {
            val res = ActivityCompat.checkSelfPermission(requireActivity(), permission)
            if (res != PackageManager.PERMISSION_GRANTED) {
                hasAllPermissions = false
                break
            }
        }
        return hasAllPermissions
    }

    /**
     * If getTempFile returns null, nothing is launched and the tap has no effect.
     */
    private fun startImagePicker() {
        ImagePicker.getTempFile(requireActivity())?.also {
            tmpFile = it

            ImagePicker.getPickImageIntent(requireActivity(), it).also { intent ->
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivityForResult(intent, CODE_IMAGE_PICKER)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_ALL -> {
                // Every requested permission must be granted; an empty result array counts as a
                // denial.
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    //everything is fine
                    startImagePicker()
                } else {
                    requireActivity().showToast("Sumistra permisos para cambiar imagen")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // getOkFile resolves the picked image from data and tmpFile; a null result shows the
        // invalid-image toast.
        if (requestCode == CODE_IMAGE_PICKER && resultCode == Activity.RESULT_OK) {
            ImagePicker.getOkFile(requireActivity(), data, tmpFile!!)?.also {
                // Edit mode uploads at once with no position. Create mode queues a Photo with id
                // 0, the file path as its name and isBuilding set, then shows the queue.
                if (isPhotoUploadInSelection) {
                    uploadImage(ownEstate!!.id, it)
                } else {
                    buildPhotos.add(
                        Photo(0, it.toString(), 0.0, 0).apply { isBuilding = true })
                    adapter.submitList(buildPhotos)
                }
            } ?: run {
                requireContext().showToast("Imagen no válida")
            }
        }
    }

    /**
     * Walks the list in reverse, assigning positions 100, 200, 300 and so on, so the first item in
     * display order gets the highest position and stays first when sorted descending. Example: [A,
     * B, C] sends C=100, B=200, A=300. Each photo is a separate view-model call whose result is
     * counted in subscribeResultPhoto.
     */
    private fun uploadImage(id: Int, photos: List<Photo>) {
        var position = 100
        photos.reversed().forEach {
            val textPlain = MediaType.parse("text/plain")
            // Every queued photo must expose imageFile, or the non-null assertion throws.
            val imageFile = it.imageFile!!
            val requestFile = RequestBody.create(MediaType.parse("image/jpg"), imageFile)
            val fileToUpload = MultipartBody.Part.createFormData("upload", imageFile.name, requestFile)
            val pos =  RequestBody.create(textPlain, position.toString())
            position += 100
            viewModel.setPhoto(id, fileToUpload, pos)
        }
    }

    /**
     * Single edit-mode upload; no position part is sent.
     */
    private fun uploadImage(id: Int, file: File) {
        val requestFile = RequestBody.create(MediaType.parse("image/jpg"), file)
        val fileToUpload = MultipartBody.Part.createFormData("upload", file.name, requestFile)
        viewModel.setPhoto(id, fileToUpload, null)
    }


    /**
     * Observes only the LiveData matching the mode, so the shared observeEstate sees a single
     * stream.
     */
    private fun subscribeResult() {
        if (ownEstate != null) {
            viewModel.setEstateUpdate.observe(viewLifecycleOwner, observeEstate)
        } else {
            viewModel.setEstate.observe(viewLifecycleOwner, observeEstate)
        }
    }

    private fun subscribeResultDeletePhoto() {
        viewModel.deletePhoto.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.show()
                }
                Result.Status.SUCCESS -> {
                    binding.progressBar.hide()
                    result.data?.let {
                        requireActivity().showToast(it.message)
                        // Removes the last entry with the deleted id; an id not in the list leaves
                        // it unchanged.
                        val index = photoList.indexOfLast { p -> p.id == it.result.id }
                        if (index != -1) {
                            photoList.removeAt(index)
                            adapter.submitList(photoList.sortedWith(compareByDescending { p -> p.position }))
                        }
                    }
                }
                Result.Status.ERROR -> {
                    binding.progressBar.hide()
                    Snackbar.make(binding.root, result.message, Snackbar.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun subscribeResultPhoto() {
        viewModel.setPhoto.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.show()
                }
                Result.Status.SUCCESS -> {
                    // Counted before the check on data, so a success without data still counts
                    // toward results.
                    results++
                    binding.progressBar.hide()
                    result.data?.let {
                        requireActivity().showToast(it.message)
                        photoList.add(Photo(it.result.id, it.result.name, it.result.position, it.result.estate_id))
                        adapter.submitList(photoList.sortedWith(compareByDescending { p -> p.position }))
                        // Navigates once the count equals the queue size; in edit mode an upload
                        // only refreshes the list.
                        if (!isPhotoUploadInSelection && results == buildPhotos.size) {
                            val action =
                                EstateCreateFragmentDirections.actionToEstateFragment(
                                    tokenManager.token?.user?.agent
                                )
                            findNavController().navigate(action)
                        }
                    }
                }
                Result.Status.ERROR -> {
                    binding.progressBar.hide()
                    Snackbar.make(binding.root, result.message, Snackbar.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Returns the first message of the first entry in the errors map, or null when there is no
     * error object or no errors map.
     */
    private fun handleErrors(apiError: ApiError?): String? {
        apiError?.errors?.let { errors ->
            for (error in errors.entries) {
                return error.value[0]
            }
        }
        return null
    }

    private fun subscribeResultPhotoPosition() {
        viewModel.setPhotoPosition.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                Result.Status.LOADING -> {
                    binding.progressBar.show()
                }
                Result.Status.SUCCESS -> {
                    binding.progressBar.hide()
                    result.data?.let { m ->
                        requireActivity().showToast(m.message)
                        // Swaps in the server's copy of the photo so its new position drives the
                        // sort.
                        photoList.indexOfLast { p -> p.id == m.result.id }.let {
                            if (it != -1) photoList[it] = Photo(m.result.id, m.result.name, m.result.position, m.result.estate_id)
                        }
                        adapter.submitList(photoList.sortedWith(compareByDescending { p -> p.position }))
                        // Resetting to a success with no data means a re-delivered value, for
                        // example to a new view observer, shows no toast and changes no list.
                        viewModel.setPhotoPosition.value = Result(Result.Status.SUCCESS, null, "", null)
                    }
                }
                Result.Status.ERROR -> {
                    binding.progressBar.hide()
                    Snackbar.make(binding.root, result.message, Snackbar.LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Runs only in edit mode. Spinner-backed fields are not set here; each is preselected when its
     * list arrives.
     */
    private fun setViews(estate: Estate) {
        binding.fragmentTitle.text = getString(R.string.estate_update)
        binding.create.text = getString(R.string.update)
        if (!estate.photos.isNullOrEmpty()) {
            // Reads ownEstate's photos, which is the same object passed in from onCreateView.
            photoList.addAll(ownEstate!!.photos!!)
            adapter.submitList(photoList.sortedWith(compareByDescending { p -> p.position }))
        }

        binding.title.setText(estate.title)
        binding.price.setText(estate.price.toString())
        binding.address.setText(estate.address)
        binding.category.setText(estate.category)
        binding.video.setText(estate.video)
        binding.web.setText(estate.web)
        binding.file.setText(estate.fileUrl)
        binding.phone.setText(estate.phone)
        binding.latitude.setText(estate.latitude)
        binding.longitude.setText(estate.longitude)

        // Uses the same mapping as setOnClickViews: operation 0 is sale and 1 is rent.
        binding.sale.isChecked = estate.operation == 0
        binding.rent.isChecked = estate.operation == 1
        binding.available.isChecked = estate.available == 1
    }

    private fun subscribeCategoryTypes() {
        viewModel.categoryTypes.observe(viewLifecycleOwner, {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.hide()
                    it.data?.let { list -> setSpinnerTypes(list) }
                }
                Result.Status.LOADING -> {
                    binding.progressBar.show()
                }
                Result.Status.ERROR -> {
                    binding.progressBar.hide()
                    Snackbar.make(binding.root, it.message, Snackbar.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun subscribeMyDepartments() {
        viewModel.myDepartments.observe(viewLifecycleOwner, {
            when (it.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.hide()
                    it.data?.let { list ->
                        if (list.isEmpty()) return@observe
                        setSpinnerDep(list)
                    }
                }
                Result.Status.LOADING -> {
                    binding.progressBar.show()
                }
                Result.Status.ERROR -> {
                    binding.progressBar.hide()
                }
            }
        })
    }

    private fun subscribeMyProvinces() {
        viewModel.myProvinces.observe(viewLifecycleOwner, {
            if (it.isEmpty()) return@observe
            setSpinnerPro(it)
        })
    }

    private fun subscribeMyDistricts() {
        viewModel.myDistricts.observe(viewLifecycleOwner, {
            if (it.isEmpty()) return@observe
            setSpinnerDis(it)
        })
    }

    /**
     * Entries are offset by two: position 0 hides the category field and leaves categoryTypeId
     * unchanged, position 1 is the free-text category, and position n+2 is categoryTypes[n].
     * Example: the type at index 3 is selected as position 5.
     */
    private fun setSpinnerTypes(categoryTypes: List<CategoryType>) {
        binding.categoryType.setSpinnerEntries((CategoryType.getListString(categoryTypes)))
        val ownEstateTypeId = ownEstate?.categoryTypeId
        if (ownEstateTypeId != null) {
            categoryTypes.forEachIndexed { index, categoryType ->
                if (categoryType.id == ownEstateTypeId) binding.categoryType.setSelection(index + 2)
            }
        }
        // A stored free-text category overrides the type selection made just above.
        val ownEstateCategory = ownEstate?.category
        if (ownEstateCategory != null) {
            binding.categoryType.setSelection(1)
            binding.category.setText(ownEstateCategory)
        }
        binding.categoryType.setSpinnerItemSelectedListener(object : ItemSelectedListener {
            override fun onItemSelected(position: Int, item: String) {
                if (position == 1) {
                    binding.tilCategory.visibility = View.VISIBLE
                    estateBuilder.categoryTypeId(null)
                } else {
                    binding.tilCategory.visibility = View.GONE
                    if (position > 1) estateBuilder.categoryTypeId(categoryTypes[position - 2].id)
                }
            }
        })
    }

    /**
     * Entries are offset by one: position 0 stands for no department and position n+1 is
     * departments[n]. Resetting the province and district entries first clears lists left from an
     * earlier load.
     */
    private fun setSpinnerDep(departments: List<Department>) {
        binding.department.setSpinnerEntries((Department.getListString(departments)))
        binding.province.setSpinnerEntries(Province.getListString(listOf()))
        binding.district.setSpinnerEntries(District.getListString(listOf()))
        val ownEstateDepartmentId = ownEstate?.district?.department_id
        if (ownEstateDepartmentId != null) {
            departments.forEachIndexed { index, department ->
                if (department.id  == ownEstateDepartmentId ) binding.department.setSelection(index + 1)
            }
        }

        // The province observer is attached only once departments have arrived.
        subscribeMyProvinces()

        binding.department.setSpinnerItemSelectedListener(object : ItemSelectedListener {
            override fun onItemSelected(position: Int, item: String) {
                // Choosing a department requests its provinces; returning to position 0 empties
                // the province list.
                if (position != 0) {
                    viewModel.myProvinces(departments[position - 1].id)
                } else {
                    binding.province.setSpinnerEntries(Province.getListString(listOf()))
                }
            }
        })
    }

    /**
     * Uses the same one-based offset as departments. It preselects ownEstate's province, then
     * starts observing districts.
     */
    private fun setSpinnerPro(provinces: List<Province>) {
        binding.province.setSpinnerEntries(Province.getListString(provinces))
        val ownEstateProvinceId = ownEstate?.district?.province_id
        if (ownEstateProvinceId != null) {
            provinces.forEachIndexed { index, province ->
                if (province.id == ownEstateProvinceId ) binding.province.setSelection(index + 1)
            }
        }

        subscribeMyDistricts()

        binding.province.setSpinnerItemSelectedListener(object : ItemSelectedListener {
            override fun onItemSelected(position: Int, item: String) {
                if (position != 0) {
                    viewModel.myDistricts(provinces[position - 1].id)
                } else {
                    binding.district.setSpinnerEntries(District.getListString(listOf()))
                }
            }
        })
    }

    /**
     * This listener is the only place peruDistrictId enters the builder. Position 0 sets it to
     * null, which isValid turns into the confirmation dialog.
     */
    private fun setSpinnerDis(districts: List<District>) {
        binding.district.setSpinnerEntries(District.getListString(districts))
        val ownEstateDistrictId = ownEstate?.peruDistrictId
        if (ownEstateDistrictId != null) {
            districts.forEachIndexed { index, district ->
                if (district.id == ownEstateDistrictId) binding.district.setSelection(index + 1)
            }
        }
        binding.district.setSpinnerItemSelectedListener(object : ItemSelectedListener {
            override fun onItemSelected(position: Int, item: String) {
                if (position != 0) {
                    estateBuilder.peruDistrictId(districts[position - 1].id)
                } else {
                    estateBuilder.peruDistrictId(null)
                }
            }
        })
    }

    /**
     * Swipe updates store the latest target position and item; onSwipeFinish then sends one
     * position update per drag, and only in edit mode.
     */
    private val onItemClickListener = object : BaseSwipeAdapter.OnItemClickListener<Photo> {
        var itemUpdate: Photo? = null
        var newPos: Double = -1.0
        override fun onItemClick(view: View, item: Photo) {
            when (view.id) {
                R.id.delete_photo -> {
                    // A photo queued in create mode has no server id yet; it only leaves the queue.
                    if (isPhotoUploadInSelection) viewModel.deletePhoto(item.id)
                    else adapter.submitList(buildPhotos.apply { remove(item) })
                }
            }
        }

        override fun onSwipeUpdate(position: Double, item: Photo) {
            newPos = position
            itemUpdate = item
        }

        override fun onSwipeFinish() {
            // itemUpdate is cleared after sending, so a finish with no new swipe update sends
            // nothing, even though newPos keeps its last value.
            if (isPhotoUploadInSelection && itemUpdate != null && newPos != -1.0) {
                viewModel.setPhotoPosition(itemUpdate!!.id, newPos)
                itemUpdate = null
            }
        }
    }

    /**
     * Request codes that tell the image-picker result and the permission result apart.
     */
    companion object {
        private const val CODE_IMAGE_PICKER = 1
        private const val PERMISSION_ALL = 11
    }


}

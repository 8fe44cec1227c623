/*
 * Lets the user edit an agent received through navigation arguments and sends the edited fields as
 * a multipart update through AgentViewModel. onCreateView gets the view model, binds the agent to
 * the layout and subscribes to the update result. onViewCreated then restores the category spinner
 * and photo controls and wires the buttons. The update button runs isValid, which either leads
 * straight to readyAgentUp or opens a warning dialog whose update button calls readyAgentUp.
 * Choosing a photo passes through a permission request and an activity result that fills file, and
 * file and mustDeletePhoto are the shared state read when the request is built.
 */
package com.velmevik.munaykywasi.ui.agent

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.databinding.FragmentAgentUpdateBinding
import com.velmevik.munaykywasi.di.Injectable
import com.velmevik.munaykywasi.models.Agent
import com.velmevik.munaykywasi.utils.AGENT_CATEGORIES
import com.velmevik.munaykywasi.utils.ImagePicker
import com.velmevik.munaykywasi.utils.ItemSelectedListener
import com.velmevik.munaykywasi.utils.bindImageFromFile
import com.velmevik.munaykywasi.utils.handle
import com.velmevik.munaykywasi.utils.intentOpenWebsite
import com.velmevik.munaykywasi.utils.setEntries
import com.velmevik.munaykywasi.utils.setSpinnerItemSelectedListener
import com.velmevik.munaykywasi.utils.showToast
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AgentUpdateFragment : Fragment(), Injectable {

    private val args: AgentUpdateFragmentArgs by navArgs()
    private lateinit var binding: FragmentAgentUpdateBinding
    private lateinit var viewModel: AgentViewModel
    /**
     * Set in onCreateView and read throughout onViewCreated, so onCreateView must have assigned it
     * before any view setup runs.
     */
    private lateinit var ownAgent: Agent

    /**
     * Photo accepted by ImagePicker; while null, no image part is added to the update request.
     */
    private var file: File? = null
    /**
     * Target handed to the picker intent; onActivityResult dereferences it, so it must be set
     * before the picker is launched.
     */
    private var tmpFile: File? = null
    /**
     * Sent to the server as the text part "true" or "false"; picking a new photo resets it to
     * false.
     */
    var mustDeletePhoto: Boolean = false

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment and built with the injected factory, so the observer and
        // readyAgentUp use the same instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AgentViewModel::class.java)
        binding = FragmentAgentUpdateBinding.inflate(inflater, container, false)
        if (this.context == null) {
            return binding.root
        }
        ownAgent = args.getAgent
        binding.model = ownAgent
        subscribeResultUpdate(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.categoryType.setEntries(AGENT_CATEGORIES)

        // The loop does not stop at a match, so if the list held the category twice the later
        // index would be selected.
        if (ownAgent.category != null) {
            var positionApply = false
            AGENT_CATEGORIES.withIndex().forEach {
                if (it.value == ownAgent.category) {
                    binding.categoryType.setSelection(it.index)
                    positionApply = true
                }
            }

            // A stored category that matches no list entry selects position 1 and goes into the
            // free-text field, e.g. a stored category absent from AGENT_CATEGORIES shows position
            // 1 with that text filled in.
            if (!positionApply && !ownAgent.category.isNullOrEmpty()) {
                binding.categoryType.setSelection(1)
                binding.category.setText(ownAgent.category)
            }
        }

        // Only position 1 shows the free-text input, matching readyAgentUp, which reads that field
        // only at position 1.
        binding.categoryType.setSpinnerItemSelectedListener(object :
            ItemSelectedListener {
            override fun onItemSelected(position: Int, item: String) {
                if (position == 1) {
                    binding.tilCategory.visibility = View.VISIBLE
                } else {
                    binding.tilCategory.visibility = View.GONE
                }
            }
        })

        // With a stored image the delete button replaces the add button; without one the preview
        // is cleared.
        if (ownAgent.image.isNullOrEmpty())
            binding.photo.setImageResource(android.R.color.transparent)
        else {
            binding.deletePhoto.visibility = View.VISIBLE
            binding.addPhoto.visibility = View.GONE
        }

        binding.addPhoto.setOnClickListener { pickImage() }
        // This only clears the preview, drops any newly picked image and raises a flag. The server
        // is told to drop the photo when the form is submitted.
        binding.deletePhoto.setOnClickListener {
            file = null
            binding.photo.setImageResource(android.R.color.transparent)
            binding.addPhoto.visibility = View.VISIBLE
            binding.deletePhoto.visibility = View.GONE
            mustDeletePhoto = true
        }

        binding.tutorials.setOnClickListener {
            requireActivity().intentOpenWebsite("http://tutorials.example/")
        }

        binding.update.setOnClickListener {
            if (isValid()) {
                readyAgentUp()
            }
        }
    }

    /**
     * Clears the old errors, then marks a missing name or phone and an RUC that is non-empty but
     * not exactly 11 characters long, e.g. a 4-character RUC is rejected.
     */
    private fun isValid(): Boolean {
        var valid = true
        var message: String? = null
        binding.tilName.error = null
        binding.tilPhone.error = null
        binding.tilRuc.error = null

        if (binding.name.text.toString().isEmpty()) {
            binding.tilName.error = getString(R.string.err_required)
            valid = false
        }

        if (binding.phone.text.toString().isEmpty()) {
            binding.tilPhone.error = getString(R.string.err_required)
            valid = false
        }

        val ruc = binding.ruc.text.toString()
        if (ruc.isNotEmpty() && ruc.length != 11) {
            binding.tilRuc.error = getString(R.string.err_invalid_field)
            valid = false
        }

        // A deleted photo with no replacement does not fail validation; it only triggers the
        // confirmation warning below.
        if (file == null && mustDeletePhoto) {
            message = "No seleccionó una imagen. ¿Está seguro de continuar?"
        }

        // Returns true only when every field passes and there is no warning; with a warning the
        // result is false and the dialog, not the click handler, sends the update, and invalid
        // fields suppress the dialog.
        if (message.isNullOrEmpty()) {
            return valid
        } else if (valid) {
            showWarningAlert(message)
        }

        return false
    }

    /**
     * The positive button passes a null listener, so it only dismisses the dialog; the negative
     * button, labelled with the update string, is the one that submits.
     */
    private fun showWarningAlert(message: String) {
        AlertDialog.Builder(requireActivity()).also { build ->
            build.setIcon(R.drawable.ic_warning)
            build.setTitle(getString(R.string.warning))
            build.setMessage(message)
            build.setPositiveButton(getString(R.string.cancel), null)
            build.setNegativeButton(getString(R.string.update)) { _: DialogInterface?, _: Int ->
                readyAgentUp()
            }
            build.show()
        }
    }

    /**
     * All three permissions are checked together; if any is missing the request is made and
     * picking resumes in onRequestPermissionsResult.
     */
    private fun pickImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )

            if (!hasPermissions(permissions)) {
                requestPermissions(permissions, PERMISSION_ALL)
                return
            }
        }

        startImagePicker()
    }

    /**
     * Stops at the first permission that is not granted.
     */
    private fun hasPermissions(permissions: Array<String>): Boolean {
        permissions.forEach {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(),
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun startImagePicker() {
        val fileImage = ImagePicker.getTempFile(requireActivity())
        // When no temporary file can be created, nothing is launched and no message is shown.
        if (fileImage != null) {
            tmpFile = fileImage
            val imageIntent = ImagePicker.getPickImageIntent(requireActivity(), tmpFile!!)
            // Assigning the property replaces any flags already set on the intent with the read
            // grant alone.
            imageIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivityForResult(
                imageIntent,
                CODE_IMAGE_PICKER
            )
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_ALL -> {
                // An empty result array, as when the request is interrupted, counts as a denial.
                val granted =
                    grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (granted) {
                    startImagePicker()
                } else {
                    requireActivity().showToast("Sumistra permisos para cambiar imagen")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CODE_IMAGE_PICKER && resultCode == Activity.RESULT_OK) {
            // A null result leaves the previous file and flag untouched and only shows a toast.
            val okFile = ImagePicker.getOkFile(requireActivity(), data, tmpFile!!)
            if (okFile != null) {
                file = okFile
                // Clearing the flag makes a new photo replace the stored one instead of deleting
                // it.
                mustDeletePhoto = false
                binding.photo.bindImageFromFile(file)
                binding.deletePhoto.visibility = View.VISIBLE
            } else {
                requireContext().showToast("Imagen no válida")
            }
        }
    }

    /**
     * Every field becomes a text/plain part, and the image goes in a part named "upload" only when
     * a file was picked.
     */
    private fun readyAgentUp() {
        val mediaType = MediaType.parse("text/plain")
        var image: MultipartBody.Part? = null

        if (file != null) {
            val imageBody = RequestBody.create(MediaType.parse("image/jpg"), file!!)
            image = MultipartBody.Part.createFormData("upload", file!!.name, imageBody)
        }

        // Position 0 sends an empty category, 1 sends the free text, and any other position sends
        // the list entry at that index, e.g. position 3 sends AGENT_CATEGORIES[3].
        val category = when (binding.categoryType.selectedItemPosition) {
            0 -> ""
            1 -> binding.category.text.toString()
            else -> AGENT_CATEGORIES[binding.categoryType.selectedItemPosition]
        }

        val name = RequestBody.create(mediaType, binding.name.text.toString())
        val phone = RequestBody.create(mediaType, binding.phone.text.toString())
        val code = RequestBody.create(mediaType, binding.code.text.toString())
        val cat = RequestBody.create(mediaType, category)
        val ruc = RequestBody.create(mediaType, binding.ruc.text.toString())
        val delete = RequestBody.create(mediaType, mustDeletePhoto.toString())

        // The response comes back through the setAgent LiveData observed in subscribeResultUpdate.
        viewModel.setAgent(image, name, phone, code, cat, ruc, delete)
    }

    private fun subscribeResultUpdate(binding: FragmentAgentUpdateBinding) {
        // The progress bar and root view are handed to handle together with the block that
        // receives the agent response.
        viewModel.setAgent.observe(viewLifecycleOwner, Observer { event ->
            event.handle(binding.progressBar, binding.root) { agent ->
                requireActivity().showToast(agent.message)
                // The returned agent is stored before the screen is popped, so the previous screen
                // can read the updated data.
                tokenManager.saveAgent(agent.result)
                findNavController().popBackStack()
            }
        })
    }

    companion object {
        /**
         * The two request codes are distinct, so the result callbacks can tell the picker and the
         * permission request apart.
         */
        private const val CODE_IMAGE_PICKER = 1
        private const val PERMISSION_ALL = 11
    }

}

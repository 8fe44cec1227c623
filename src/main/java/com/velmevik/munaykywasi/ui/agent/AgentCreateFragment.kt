/*
 * Screen for registering an agent by email and password. The form is checked locally first, and
 * the three values reach AgentCreateViewModel only when every check passes. The view model's
 * registerAgent LiveData is observed to show a progress bar, a success toast, or a snackbar
 * together with per-field server errors. The observer is attached while the view is being created,
 * before onViewCreated sets the click listeners.
 */
package com.velmevik.munaykywasi.ui.agent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.api.ApiError
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.databinding.FragmentAgentCreateBinding
import com.velmevik.munaykywasi.di.Injectable
import com.velmevik.munaykywasi.utils.ValidateUtil
import com.velmevik.munaykywasi.utils.hide
import com.velmevik.munaykywasi.utils.show
import com.velmevik.munaykywasi.utils.showToast
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class AgentCreateFragment : Fragment(), Injectable {

    private lateinit var binding: FragmentAgentCreateBinding
    private lateinit var viewModel: AgentCreateViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping the view model to this fragment keeps the same instance and its LiveData across
        // configuration changes for as long as the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AgentCreateViewModel::class.java)

        binding = FragmentAgentCreateBinding.inflate(inflater, container, false)
        // Without a context, the view is returned before the lifecycle owner is set and before the
        // result observer is attached.
        context ?: return binding.root
        // This lets data-binding expressions in the layout follow LiveData changes.
        binding.lifecycleOwner = this
        subscribeResultRegister()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cleanViews.setOnClickListener {
            clearViews()
        }

        binding.register.setOnClickListener {

            if (isValid()) {
                val email = binding.email.text.toString()
                val password = binding.password.text.toString()
                val passwordConfirm = binding.passwordConfirm.text.toString()

                viewModel.registerAgent(email, password, passwordConfirm)
            }
        }
    }

    /**
     * Every check runs instead of stopping at the first failure, so all three fields can show
     * errors at once. Old errors are cleared first, so a field that has been corrected loses its
     * previous message.
     */
    private fun isValid(): Boolean {
        var isValid = true
        binding.tilEmail.error = null
        binding.tilPassword.error = null
        binding.tilPasswordConfirm.error = null

        if (binding.email.text.isNullOrEmpty()) {
            binding.tilEmail.error = getString(R.string.err_required)
            isValid = false
        } else if (!ValidateUtil.isValidEmail(binding.email.text)) {
            binding.tilEmail.error = getString(R.string.err_invalid_email)
            isValid = false
        }

        if (binding.password.text.isNullOrEmpty()) {
            binding.tilPassword.error = getString(R.string.err_required)
            isValid = false
        } else if (binding.password.text!!.length < 6) {
            binding.tilPassword.error = getString(R.string.err_invalid_pass)
            isValid = false
        }

        // This runs even when the password has already failed, so a mismatch is reported alongside
        // any other error.
        if (binding.password.text.toString() != binding.passwordConfirm.text.toString()) {
            binding.tilPasswordConfirm.error = getString(R.string.err_pass_confirm)
            isValid = false
        }

        return isValid
    }

    private fun subscribeResultRegister() {
        viewModel.registerAgent.observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.hide()
                    // On success only the returned message is shown, and the fields keep their
                    // contents.
                    result.data?.let { message ->
                        requireActivity().showToast(message.message)
                    }
                }
                Result.Status.LOADING -> {
                    binding.progressBar.show()
                }
                Result.Status.ERROR -> {
                    binding.progressBar.hide()
                    // Server field errors are set on the inputs first, and then the snackbar shows
                    // the overall message.
                    handleErrors(result.apiError)
                    val snackBar = Snackbar.make(
                        binding.root,
                        result.message,
                        Snackbar.LENGTH_LONG
                    )
                    snackBar.show()
                }
            }
        })
    }

    private fun handleErrors(apiError: ApiError?) {
        // Only the "email" and "password" keys are mapped to inputs, and any other key is ignored.
        // Only the first message for each field is shown. When both keys are present, the password
        // field takes focus last.
        apiError?.errors?.forEach { (field, messages) ->
            if (field == "email") {
                binding.tilEmail.error = messages[0]
                binding.tilEmail.requestFocus()
            }

            if (field == "password") {
                binding.tilPassword.error = messages[0]
                binding.tilPassword.requestFocus()
            }
        }
    }

    private fun clearViews() {
        binding.tilEmail.error = null
        binding.tilPassword.error = null
        binding.tilPasswordConfirm.error = null

        // Focus moves to the email field before the three texts are emptied.
        binding.email.requestFocus()

        binding.email.setText("")
        binding.password.setText("")
        binding.passwordConfirm.setText("")

    }
}

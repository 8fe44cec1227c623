/*
 * Shows the login form, sends the typed email and password to LoginViewModel, and reacts to its
 * loginResponse LiveData. A successful result is saved through TokenManager and routed by the
 * user's role to the agent screen or the estate screen, using the LoginFragmentDirections
 * factories. An error result marks the email or password field and shows a snackbar. The host
 * activity is cast to OnUserSessionListener in onAttach, before the view exists, so the admin
 * branch can notify it.
 */
package com.velmevik.munaykywasi.ui.user

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.velmevik.munaykywasi.api.ApiError
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.TokenManager
import com.velmevik.munaykywasi.databinding.FragmentLoginBinding
import com.velmevik.munaykywasi.di.Injectable
import com.velmevik.munaykywasi.models.AccessToken
import com.velmevik.munaykywasi.ui.main.OnUserSessionListener
import com.velmevik.munaykywasi.utils.hide
import com.velmevik.munaykywasi.utils.intentSubmitWhatsApp
import com.velmevik.munaykywasi.utils.show
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

class LoginFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: LoginViewModel
    /**
     * Assigned in onAttach from the host context and used only in the admin branch of the success
     * handler.
     */
    internal lateinit var callback: OnUserSessionListener

    @Inject
    lateinit var tokenManager: TokenManager

    lateinit var binding: FragmentLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?)
            : View? {
        // Needs the injected factory, so injection must have run before onCreateView; the
        // ViewModel is scoped to this fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // When there is no context, all wiring is skipped and only the bare inflated view is
        // returned.
        if (context != null) {
            binding.lifecycleOwner = this

            //remember usr by default
            tokenManager.setRememberUser(true)
            subscribeUi(binding)

            // Pressing the keyboard's Done key submits like the button does; other actions return
            // false and keep their default behaviour.
            binding.password.setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    login()
                    handled = true
                }
                return@setOnEditorActionListener handled
            }

            binding.login.setOnClickListener { login() }

            setHasOptionsMenu(true)
        }
        return binding.root
    }

    private fun login() {
        // Clears errors left by an earlier handleErrors call so they don't stay next to new input.
        binding.tilEmail.error = null
        binding.tilPassword.error = null
        val emailText = binding.email.text.toString()
        val passwordText = binding.password.text.toString()
        // No local validation is done; the outcome arrives through the loginResponse observer.
        viewModel.login(emailText, passwordText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contactUs.setOnClickListener {  intentSubmitWhatsApp(requireActivity(),"900000001") }

    }

    private fun subscribeUi(binding: FragmentLoginBinding) {
        viewModel.loginResponse.observe(viewLifecycleOwner, Observer<Result<AccessToken>> { result ->
            when (result.status) {
                Result.Status.SUCCESS -> {
                    binding.progressBar.hide()
                    result.data?.let {
                        // The token is saved first because the user is then read back from
                        // tokenManager rather than from the response.
                        tokenManager.saveToken(it)
                        val user = tokenManager.token!!.user!!
                        // role_id 1 notifies the host and opens the agent screen with no filter;
                        // any other role opens the estate screen with the user's agent and no
                        // filter.
                        if (user.role_id == 1) {
                            callback.onAdminLogin()
                            findNavController().navigate(
                                LoginFragmentDirections.actionToAgentFragment()
                            )
                        } else {
                            findNavController().navigate(
                                LoginFragmentDirections.actionToEstateFragment(it.user!!.agent)
                            )
                        }
                    }

                }
                Result.Status.ERROR -> {
                    binding.progressBar.hide()
                    // Field errors are applied first, then result.message is shown as a snackbar.
                    handleErrors(binding, result.apiError)
                    Snackbar.make(binding.root, result.message, Snackbar.LENGTH_LONG).show()
                }
                Result.Status.LOADING -> {
                    binding.progressBar.show()
                }
            }

        })
    }

    /**
     * Only the "email" and "password" keys are shown, each with its first message; other keys are
     * ignored. If both keys are present, focus ends on whichever the map yields last.
     */
    private fun handleErrors(binding: FragmentLoginBinding, apiError: ApiError?) {
        apiError?.let {
            it.errors?.let { error ->
                for ((field, messages) in error) {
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
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the listener, the exception is swallowed and callback
            // stays unassigned.
            callback = context as OnUserSessionListener
        } catch (e: ClassCastException) {
        }
    }
}

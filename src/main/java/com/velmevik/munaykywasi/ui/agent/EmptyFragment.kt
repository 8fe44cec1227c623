/*
 * Shows a fixed empty-state layout through view binding and has no data or listeners of its own.
 */
package com.velmevik.munaykywasi.ui.agent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velmevik.munaykywasi.databinding.FragmentEmptyBinding

class EmptyFragment : Fragment() {

    private lateinit var binding: FragmentEmptyBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmptyBinding.inflate(inflater, container, false)

        // Both branches return the same inflated root view, whether or not a context is attached.
        context?.let {
            return binding.root
        }

        return binding.root
    }

}

/*
 * Hosts the contact-us bottom sheet. It inflates a data-binding layout, attaches the view model to
 * it, and forwards the view model's wrapped dialog and snackbar events to observers built on this
 * fragment. The injected snackbar queue is tied to the fragment's lifecycle through
 * FragmentLifecycleObserver. The binding exists only between onCreateView and onDestroyView.
 */
package com.calnotro.ir.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import contact.ContactUsBottomSheetBase
import contact.ContactUsDialogObserver
import contact.ContactUsSnackBarObserver
import app.ui.contactus.ContactUsBinding
import events.EventObserver
import javax.inject.Inject
import app.snackbar.FragmentLifecycleObserver
import app.snackbar.SnackBarQueue
import utils.FragmentUtils

class ContactUsBottomSheetFragment : ContactUsBottomSheetBase() {

    val viewModel: ContactUsViewModel by viewModels()

    @Inject
    lateinit var snackBarMessageManager: SnackBarQueue
    private var binding: ContactUsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ContactUsBinding.inflate(
            inflater,
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps it from holding the destroyed view. Later code reaches
        // it only through binding?.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentUtils.setUp(this,)

        // This observer is registered on the fragment's own lifecycle rather than
        // viewLifecycleOwner, so it follows the fragment, not its view.
        lifecycle.addObserver(
            FragmentLifecycleObserver(
                this,
                snackBarMessageManager,
            ),
        )

        binding?.apply {
            // With a lifecycle owner set, LiveData used in the layout's binding expressions
            // updates the views while the view is alive.
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@ContactUsBottomSheetFragment.viewModel)
        }

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again with each new view.
        viewModel.dialogEvents.observe(
            viewLifecycleOwner,
            EventObserver(
                ContactUsDialogObserver(this),
            ),
        )
        viewModel.snackBarEvents.observe(
            viewLifecycleOwner,
            EventObserver(
                ContactUsSnackBarObserver(this),
            ),
        )
    }
}

/*
 * Shows a bottom sheet for picking tags, backed by TagsViewModels through data binding. It
 * observes three LiveData values on the view lifecycle: tagGroups goes to TagGroupsHandler, error
 * events are unwrapped by EventObserver for ErrorMessageHandler, and the selected-ids JSON is
 * handed back to the previous destination before the sheet closes. Cancel closes the sheet without
 * writing any result.
 */
package com.calnotro.ir.home.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.TagsBaseBinding
import com.calnotro.ir.R
import events.EventObserver
import tags.ErrorMessageHandler
import app.obrario.QuanoTixSheetBase as HiltTagsBottomSheetFragment
import tags.TagGroupsHandler
import app.payment.Injector
import app.payment.ViewClicks

class TagsBottomSheetDialogFragment: HiltTagsBottomSheetFragment(), View.OnClickListener {

    private var binding: TagsBaseBinding? = null

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily, on its first
     * access in onViewCreated.
     */
    private val viewModel: TagsViewModels by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing the container with attachToParent false applies its layout params without adding
        // the view twice.
        binding = TagsBaseBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding?.also {
            // With a lifecycle owner set, LiveData bound in the layout updates only while the view
            // is active.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            ViewClicks.onClick(this, it.btnCancelFragmentTagBottomSheet)
        }

        Injector.inject(this)

        // Observers tied to viewLifecycleOwner are removed when the view is destroyed and added
        // again when it is recreated, so none pile up.
        viewModel.tagGroups.observe(viewLifecycleOwner, TagGroupsHandler(this))
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(ErrorMessageHandler(this)))
        // The applied selection goes back to the list through its back stack entry.
        viewModel.selectedTagsJson.observe(viewLifecycleOwner, EventObserver { tagIds ->
            findNavController().previousBackStackEntry?.savedStateHandle?.set("selectedTagIds", tagIds)
            // The value is stored before navigating up, so it is already in place when the
            // previous destination becomes active again.
            findNavController().navigateUp()
        })

    }

    override fun onClick(view: View?) {
        when(view?.id) {
            // Only the cancel button is registered with this listener; any other id falls through
            // to the empty branch.
            R.id.btn_cancel_fragmentTagBottomSheet -> {
                findNavController().navigateUp()
            }

            else -> {}
        }
    }

}

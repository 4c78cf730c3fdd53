/*
 * Bottom sheet listing pending items, which the user cannot dismiss by pressing back or touching
 * outside, only by tapping the close icon. Its ViewModel loads the list. Once the view exists, the
 * list is rendered through PendingProductsObserver and deep-link events are handled by
 * PendingSheetResultHandler.
 */
package com.calnotro.ir.pending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.pending.allocation.BaseBottomSheetDialogFragment
import app.pending.allocation.PendingProductsObserver
import app.pending.allocation.PendingSheetResultHandler
import com.calnotro.ir.R
import com.calnotro.ir.databinding.BottomSheetPendingAllocationProductsBinding
import events.EventObserver
import app.payment.bindAsCollapsible
import app.payment.typeface

class PendingAllocationProductsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment(),
    View.OnClickListener {

    private val viewModelDelegate: PendingAllocationProductsViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! uses rely on that.
     */
    var binding: BottomSheetPendingAllocationProductsBinding? = null

    /** The sheet's ViewModel, as its rows' click listener reads it. */
    val viewModel: PendingAllocationProductsViewModel get() = viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        // Inflated without a parent and not attached, because the fragment attaches the returned
        // root itself.
        binding = BottomSheetPendingAllocationProductsBinding.inflate(inflater, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindAsCollapsible()
        typeface(binding!!.ivClosePendingPurchaseBottomSheetDialog)

        // Both are observed with viewLifecycleOwner, so the observers stop when the view is
        // destroyed, before binding is cleared.
        viewModelDelegate.pendingItems.observe(viewLifecycleOwner, PendingProductsObserver(this))
        viewModelDelegate.events.observe(viewLifecycleOwner, EventObserver(PendingSheetResultHandler(this)))
    }

    override fun onClick(view: View?) {
        // Any other view id is ignored.
        when (view?.id) {
            R.id.iv_close_pendingPurchaseBottomSheetDialog -> {
                dismiss()
            }
        }
    }

}

/*
 * Wraps the pending-allocations sheet's inflated view and finds its close icon and list once, at
 * construction.
 */
package com.calnotro.ir.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calnotro.ir.R

/** The pending-allocations sheet's views (bottom_sheet_pending_allocation_products): its close icon and list. */
class BottomSheetPendingAllocationProductsBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The !! throws a NullPointerException at construction when the layout lacks this id.
     */
    val ivClosePendingPurchaseBottomSheetDialog: ImageView = rootView.findViewById<ImageView>(R.id.iv_close_pendingPurchaseBottomSheetDialog)!!
    val recyclerView: EpoxyRecyclerView = rootView.findViewById<EpoxyRecyclerView>(R.id.erv_pendingPurchaseBottomSheetDialog)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true, LayoutInflater returns the parent, so getRoot then gives the
         * parent and the lookups search its whole tree.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            BottomSheetPendingAllocationProductsBinding(inflater.inflate(R.layout.bottom_sheet_pending_allocation_products, parent, attachToParent))
    }
}

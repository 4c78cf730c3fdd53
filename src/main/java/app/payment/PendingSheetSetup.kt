package app.payment

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.attach
import extensions.inject

/** Sets the pending sheet up when its view is created: it opens fully expanded (as the other sheets). */
fun BottomSheetDialogFragment.bindAsCollapsible() = inject()

/** Makes this listener (the sheet) handle the clicks on [view]. */
fun View.OnClickListener.typeface(view: View) = attach(this, view)

package contact

import android.content.Context
import app.snackbar.SnackBarQueue
import com.calnotro.ir.contactus.ContactUsBottomSheetFragment
import editname.BaseBottomSheetFragment

/**
 * Base of the contact-us sheet (Hilt's generated base written out): its ViewModel comes from the app's ViewModel
 * factories, and its snackbar queue is injected when it attaches.
 */
abstract class ContactUsBottomSheetBase : BaseBottomSheetFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as ContactUsBottomSheetFragment).snackBarMessageManager = SnackBarQueue()
    }
}

package ratedialog

import androidx.fragment.app.DialogFragment
import app.store.RateAppLinks

/** Opens the app's store page and closes the rate dialog. */
class RateEventHandler(private val dialog: DialogFragment) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        RateAppLinks(dialog.requireContext()).openInStore()
        dialog.dismiss()
    }
}

package clicks

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

/**
 * A sheet's button that reports itself to the screen under the sheet and closes the sheet: the fragment result under
 * the sheet's class name carries the button's callback id ([SOURCE_ID]).
 */
class CallbackClickListener(private val sourceId: Int, private val sheet: DialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        sheet.setFragmentResult(sheet.javaClass.name, bundleOf(SOURCE_ID to sourceId))
        sheet.dismiss()
    }

    companion object {
        const val SOURCE_ID = "sourceId"
    }
}

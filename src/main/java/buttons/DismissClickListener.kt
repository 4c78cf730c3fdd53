package buttons

import android.view.View
import androidx.fragment.app.DialogFragment

/** A sheet's button that closes the sheet (sourceId: the button's callback id in its layout). */
class DismissClickListener(private val sourceId: Int, private val sheet: DialogFragment) : View.OnClickListener {

    override fun onClick(view: View) = sheet.dismiss()
}

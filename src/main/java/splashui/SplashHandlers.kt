package splashui

import android.content.Intent
import androidx.fragment.app.Fragment
import app.update.UpdateDialogFragment

/** An update is required: the update dialog. */
class SplashValidationHandler(private val fragment: Fragment) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        UpdateDialogFragment().show(fragment.childFragmentManager, null)
    }
}

/** The version is current: on to the main screen. */
class SplashNavigationHandler(private val fragment: Fragment) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.startActivity(Intent("com.calnotro.ir.MainActivity"))
    }
}

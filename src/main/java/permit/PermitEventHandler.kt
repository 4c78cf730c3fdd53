package permit

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment

/**
 * The notification permission was denied for good (the system no longer asks):
 * opens the app's notification settings, where the user can still allow it.
 */
class PermitEventHandler(private val fragment: Fragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val context = fragment.requireContext()
        fragment.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }
}

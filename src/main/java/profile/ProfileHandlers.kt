package profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import app.model.SubscriptionState
import app.model.User2
import com.calnotro.ir.R
import com.calnotro.ir.model.AppVersion
import com.calnotro.ir.profile.main.ProfileFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import data.Admissions
import wg.MarketHelper

// The handlers of the older profile screen: each gets the fragment and does one click's or one value's work.

// The site and Instagram page that the profile tab opens too.
private const val WEBSITE_URL = "https://vitalapp.example"
private const val INSTAGRAM_URL = "https://instagram.com/vitalapp_official"

/** Opens the app's site in the in-app web page. */
class WebsiteLinkClickHandler(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() = ProfileFragment.openWebView(fragment, WEBSITE_URL, true)
}

/** Opens the app's Instagram page in the Instagram app, else in the in-app web page. */
class InstagramLinkClickHandler(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(INSTAGRAM_URL)).setPackage("com.instagram.android"))
        } catch (e: Exception) {
            ProfileFragment.openWebView(fragment, INSTAGRAM_URL, true)
        }
    }
}

/** Shows a done action's message. */
class SnackSuccessHandler(private val fragment: ProfileFragment) : (String) -> Unit {
    override fun invoke(message: String) = Snackbar.make(fragment.requireView(), message, Snackbar.LENGTH_SHORT).show()
}

/** Shows the server's error message. */
class ApiErrorHandler(private val fragment: ProfileFragment) : (String) -> Unit {
    override fun invoke(message: String) = Snackbar.make(fragment.requireView(), message, Snackbar.LENGTH_LONG).show()
}

/** Opens the app's page in the store, where the new version is downloaded. */
class StartDownloadHandler(private val fragment: ProfileFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = MarketHelper(fragment.requireContext()).openMarketPage()
}

/** Shows the user's name in the top bar. */
class UserDataHandler(private val fragment: ProfileFragment) : Observer<User2> {
    override fun onChanged(value: User2) {
        ViewCompat.requireViewById<MaterialToolbar>(fragment.requireView(), R.id.ctb_view).title = value.name
    }
}

/** Shows the days left of a subscription; without one the line is hidden. */
class SubscriptionStatusHandler(private val fragment: ProfileFragment) : Observer<SubscriptionState> {
    override fun onChanged(value: SubscriptionState) {
        val text = ViewCompat.requireViewById<TextView>(fragment.requireView(), R.id.tv_subscription_fragmentProfile)
        text.visibility = if (value is SubscriptionState.Subscribed) View.VISIBLE else View.GONE
        text.text = fragment.getString(R.string.format_subscription_days, value.value)
    }
}

/** Shows the app's version. */
class AppVersionHandler(private val fragment: ProfileFragment) : Observer<AppVersion> {
    override fun onChanged(value: AppVersion) {
        ViewCompat.requireViewById<TextView>(fragment.requireView(), R.id.tv_version_fragmentProfile).text =
            fragment.getString(R.string.format_version_label, value.versionName)
    }
}

/** Receives the admissions; the screen shows none of them (they have no fields that it reads). */
class AdmissionsHandler(private val fragment: ProfileFragment) : Observer<Admissions> {
    override fun onChanged(value: Admissions) = Unit
}

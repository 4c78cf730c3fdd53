package zj

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** Back on a login screen leaves the app (there is nothing behind it for a logged-out user). */
class BackPressCallback(private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
    }
}

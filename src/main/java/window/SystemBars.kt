package window

import androidx.fragment.app.Fragment
import app.setup.FragmentSetup

/** A full-screen fragment's window: content below the system bars. */
fun Fragment.configureWindow() = FragmentSetup.setUpWindow(this)

/** Light status and navigation bars with dark icons. */
fun Fragment.configureSystemBars() {
    FragmentSetup.setUpStatusBar(this)
    FragmentSetup.setUpNavigationBar(this)
}

fun setupWindow(fragment: Fragment) = fragment.configureWindow()

fun setupSystemBars(fragment: Fragment) = fragment.configureSystemBars()

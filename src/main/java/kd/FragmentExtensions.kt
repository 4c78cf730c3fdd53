package kd

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import utils.hideNavigationBar
import utils.keepScreenOn
import utils.setClickListener
import viewbinding.viewBindings

/** The binding of the fragment's view; [onDestroy] runs on it when the view goes. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T, onDestroy: T.() -> Unit): ReadOnlyProperty<Fragment, T> =
    viewBindings(bind) { it.onDestroy() }

/** Taps on [view] go to [listener]. */
fun bindClick(listener: View.OnClickListener, view: View) = setClickListener(listener, view)

/** The exercise keeps the screen on. */
fun Fragment.setupWindowFlags() = keepScreenOn()

/** The exercise takes the whole screen. */
fun Fragment.setupSystemBars() = hideNavigationBar()

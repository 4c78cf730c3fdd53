package helpers

import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.calnotro.ir.R
import kotlin.properties.ReadOnlyProperty
import utils.allowScreenOff
import utils.hideNavigationBar
import utils.keepScreenOn
import utils.showNavigationBar
import viewbinding.viewBindings

/** The older player screens' setup. */
object FragmentUtils {
    /** The binding of [fragment]'s view; [onDestroy] runs on it when the view goes. */
    fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T, onDestroy: ((T) -> Unit)?): ReadOnlyProperty<Fragment, T> =
        fragment.viewBindings(bind) { onDestroy?.invoke(it) }

    /** A player screen takes the whole screen and keeps it on. */
    fun setupCommon(fragment: Fragment) {
        fragment.hideNavigationBar()
        fragment.keepScreenOn()
    }

    /** Back on an exercise leaves the workout's screens. */
    fun setupExerciseScreen(fragment: Fragment) {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner) {
            fragment.findNavController().popBackStack(R.id.exercise_graph, true)
        }
    }

    /** The done screen gives the bars and the screen's sleep back. */
    fun setupDoneScreen(fragment: Fragment) {
        fragment.showNavigationBar()
        fragment.allowScreenOff()
    }
}

object ClickUtils {
    fun setClickListener(listener: View.OnClickListener, vararg views: View) = utils.setClickListener(listener, *views)
}

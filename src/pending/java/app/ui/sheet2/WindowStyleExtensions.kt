/*
 * Fragment extensions that change the host activity's window: they call s0_2.a on it, color the
 * status and navigation bars through insets controllers chosen by API level, intercept back
 * presses with a confirmation dialog, and create a view binding delegate. Each function reads
 * requireActivity or requireContext, so the fragment must be attached. The white and dim helpers
 * pick a controller, call s or t on it with true, and then set a color resolved by i3.a_2.b.
 * resetBars calls t and s with false and clears both colors. applyDimBars runs the status bar step
 * before the navigation bar step.
 */
package app.ui.sheet2

import android.os.Build
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import dialog.ConfirmDialog
import app.ui.dialog.DialogButtonType
import app.ui.util.FragmentViewBindingDelegate
import com.calnotro.ir.R
import s3.a1_2
import s3.f1_2
import s3.s0_2
import s3.y0_2
import s3.z0_2

fun Fragment.enableLightStatusBar() {
    requireActivity().window.also {
        s0_2.a(it, true)
    }
}

fun Fragment.disableLightStatusBar() {
    requireActivity().window.also {
        s0_2.a(it, false)
    }
}

fun Fragment.confirmBackPress(destinationId: Int) {
    // Bound to viewLifecycleOwner, so the handler stops intercepting back presses once the view is
    // destroyed. While it is active, the dialog replaces the default back action.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        requireContext().run {
            ConfirmDialog(
                this,
                getString(R.string.msg_are_you_sure_close_specialized_plan),
                "",
                getString(R.string.label_exit_specialized_plan),
                getString(R.string.label_no),
                DialogButtonType.CANCEL,
                {
                    // This is the action lambda handed to ConfirmDialog. It calls w with
                    // destinationId and true on the object that c7.c_2.c returns for this
                    // fragment.
                    c7.c_2.c(this@confirmBackPress).w(destinationId, true)
                },
                null
            ).dialog.show()
        }
    }

}

fun Fragment.setNavigationBarWhite() {
    val window = requireActivity().window
    window.decorView
    // insets controller implementation for the running API level
    val sdk = Build.VERSION.SDK_INT
    // Example: SDK 28 fails the 30 check and picks a1_2, while SDK 22 falls through to y0_2.
    val controller = if (sdk >= 30) f1_2(window) else if (sdk >= 26) a1_2(window) else if (sdk >= 23) z0_2(window) else y0_2(window)
    controller.s(true)
    window.navigationBarColor =
        i3.a_2.b(requireContext(), R.color.white)
}

fun Fragment.setNavigationBarDim() {
    val window = requireActivity().window
    window.decorView
    // insets controller implementation for the running API level
    val sdk = Build.VERSION.SDK_INT
    val controller = if (sdk >= 30) f1_2(window) else if (sdk >= 26) a1_2(window) else if (sdk >= 23) z0_2(window) else y0_2(window)
    controller.s(true)
    window.navigationBarColor =
        i3.a_2.b(requireContext(), R.color.black_and_white_50)
}

fun Fragment.setStatusBarDim() {
    val window = requireActivity().window
    window.decorView
    // insets controller implementation for the running API level
    val sdk = Build.VERSION.SDK_INT
    val controller = if (sdk >= 30) f1_2(window) else if (sdk >= 26) a1_2(window) else if (sdk >= 23) z0_2(window) else y0_2(window)
    controller.t(true)
    window.statusBarColor =
        i3.a_2.b(requireContext(), R.color.black_and_white_50)
}

fun Fragment.applyDimBars() {
    setStatusBarDim()
    setNavigationBarDim()
}
fun Fragment.resetBars(){
    val window = requireActivity().window
    window.decorView
    // insets controller implementation for the running API level
    val sdk = Build.VERSION.SDK_INT
    val controller = if (sdk >= 30) f1_2(window) else if (sdk >= 26) a1_2(window) else if (sdk >= 23) z0_2(window) else y0_2(window)
    controller.t(false)
    controller.s(false)
    // A color int of 0 makes both bars fully transparent.
    window.navigationBarColor = 0
    window.statusBarColor = 0

}
/**
 * Passes null as the third FragmentViewBindingDelegate argument.
 */
inline fun <reified T> Fragment.viewBindingDelegate(noinline viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory, null)

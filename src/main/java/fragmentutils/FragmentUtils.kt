package fragmentutils

import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.main.NavigationHandler
import com.calnotro.ir.R
import com.calnotro.ir.exercise.presentations.ExerciseViewModel
import com.calnotro.ir.exercise.presentations.sound.SoundHandlerBottomSheet
import com.calnotro.ir.main.MainActivity
import event.EventObserver
import kotlin.properties.ReadOnlyProperty
import viewbinding.viewBindings

/** The binding of the fragment's view; [onViewDestroyed] runs on it when the view goes. */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T, onViewDestroyed: T.() -> Unit): ReadOnlyProperty<Fragment, T> =
    viewBindings(viewBindingFactory) { it.onViewDestroyed() }

/** Taps on [view] go to this screen. */
fun View.OnClickListener.bindButton(view: View) = view.setOnClickListener(this)

/** The player's ViewModel that the screens of the exercise graph share. */
val Fragment.exerciseViewModel: ExerciseViewModel
    get() = ViewModelProvider(findNavController().getBackStackEntry(R.id.exercise_graph), defaultViewModelProviderFactory)[ExerciseViewModel::class.java]

/** Opens the deep links that the player's ViewModel asks for. */
fun Fragment.observeAll() =
    exerciseViewModel.navigationCommand.observe(viewLifecycleOwner, EventObserver(NavigationHandler(requireActivity() as MainActivity)))

/** Shows the server's error messages. */
fun Fragment.observeEvents() = exerciseViewModel.apiErrorLiveData.observe(viewLifecycleOwner, EventObserver {
    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
})

/** Shows the messages of done actions. */
fun Fragment.observeState() = exerciseViewModel.snackSuccessLiveData.observe(viewLifecycleOwner, EventObserver {
    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
})

/** Opens the screens that the player's ViewModel asks for (an exercise's detail). */
fun Fragment.observeNavigation() =
    exerciseViewModel.exerciseEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })

/**
 * The sound item of a player screen's toolbar: opens the sound sheet (once at a time) over [host]; [onClose] runs
 * when the sheet goes. With no host the item is left to other handlers.
 */
class SoundMenuListener(
    private val host: Fragment?,
    private val onClose: (() -> Unit)?,
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (host == null || item?.itemId != R.id.sound || SoundHandlerBottomSheet.isShowing) return false
        showSoundSheet(host, onClose)
        return true
    }
}

/** Opens the older player's sound sheet over [fragment]; [onClose] runs when it goes. */
fun showSoundSheet(fragment: Fragment, onClose: (() -> Unit)?) {
    SoundHandlerBottomSheet.isShowing = true
    val sheet = SoundHandlerBottomSheet()
    sheet.show(fragment.childFragmentManager, "sound")
    fragment.childFragmentManager.executePendingTransactions()
    sheet.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
            onClose?.invoke()
        }
    })
}

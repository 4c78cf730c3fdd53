package viewbinding

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/** The binding of the fragment's view, bound on first use; [onDestroy] runs on it when the view goes. */
fun <T : ViewBinding> Fragment.viewBindings(bind: (View) -> T, onDestroy: (T) -> Unit): ReadOnlyProperty<Fragment, T> {
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        binding ?: bind(fragment.requireView()).also {
            binding = it
            fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    binding?.let(onDestroy)
                    binding = null
                }
            })
        }
    }
}

/** Marks the start of the fragment's use of its view binding (the binding itself is bound on first use). */
fun bind(fragment: Fragment) = Unit

/** Marks the end of the fragment's use of its view binding. */
fun unbind(fragment: Fragment) = Unit

/** Back on this page leaves it (navigates up) instead of reaching the screens' own back handling. */
fun disableBackListener(fragment: Fragment) {
    fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fragment.findNavController().navigateUp()
        }
    })
}

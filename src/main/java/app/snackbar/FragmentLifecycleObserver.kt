/*
 * Ties the snackbar queue to a fragment: each new view lifecycle gets its own
 * FragmentSnackBarObserver, and destroying the fragment resets the shared queue.
 */
package app.snackbar

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.Event

class FragmentLifecycleObserver(private val fragment: Fragment, private val queue: SnackBarQueue) :
    DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { newViewLifecycleOwner ->
            newViewLifecycleOwner.lifecycle
                .addObserver(FragmentSnackBarObserver(queue, newViewLifecycleOwner, fragment))
        }
    }

    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {
        // Drops pending messages, posts an empty event so observers dismiss any snackbar, and lets
        // the next enqueue show at once.
        queue.messages.clear()
        queue.current.postValue(Event(null))
        queue.canShowNext = true
    }
}

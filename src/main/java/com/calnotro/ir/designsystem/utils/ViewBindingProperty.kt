/*
 * A property delegate that builds a Fragment's view binding on the first read and caches it until
 * the view lifecycle is destroyed. When the fragment is created, each view lifecycle owner it
 * emits gets an observer that runs the optional callback with the cached binding and then clears
 * the cache. The next read after a new view has been created therefore builds a fresh binding.
 */
package com.calnotro.ir.designsystem.utils

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import androidx.viewbinding.ViewBinding

import kotlin.reflect.KProperty

class ViewBindingProperty<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
    private val onDestroyCallback: ((T) -> Unit)?
) {

    /**
     * Null before the first read and again after each view destroy.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                        viewLifecycleOwner.lifecycle.addObserver(
                            object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    // The callback runs only if a binding was built during that
                                    // view's life.
                                    binding?.let { onDestroyCallback?.invoke(it) }
                                    binding = null
                                }
                            }
                        )
                    }
                }
            }
        )
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // INITIALIZED is the lowest state other than DESTROYED, so this rejects only a destroyed
        // view lifecycle.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        val view = thisRef.requireView()
        return viewBindingFactory(view).also {
            this.binding = it
        }
    }
}

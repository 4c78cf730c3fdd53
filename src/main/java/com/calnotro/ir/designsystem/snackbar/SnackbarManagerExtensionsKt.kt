/*
 * Shows a fragment's snackbar messages from a SnackbarManager as Material snackbars while the
 * fragment's view is resumed. An outer lifecycle observer tears down the manager when the fragment
 * is destroyed. When the fragment is created, it also watches every new view lifecycle owner. For
 * each view, an inner observer dismisses the snackbar on pause, shows an indefinite one again on
 * resume, and on resume subscribes to the manager's current LiveData, scoped to that view owner.
 */
@file:JvmName("SnackbarManagerExtensionsKt")

package com.calnotro.ir.designsystem.snackbar

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.calnotro.ir.R
import gc.Event
import gc.EventObserver
import nd.SnackbarManager
import nd.SnackbarMessage

fun Fragment.bindToSnackBarManager(snackbarManager: SnackbarManager) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The queue is cleared and an empty event is posted before the manager is marked
            // destroyed. postValue hands the event to the main thread later, where a null message
            // dismisses any visible snackbar.
            snackbarManager.queue.clear()
            snackbarManager.current.postValue(Event(null))
            snackbarManager.destroyed = true
        }

        override fun onCreate(owner: LifecycleOwner) {
            // Each new fragment view gets its own snackbar holder and view-scoped observer, so a
            // recreated view never reuses a snackbar built on an old view.
            viewLifecycleOwnerLiveData.observe(this@bindToSnackBarManager) { lifecycleOwner ->
                var snackbar: Snackbar? = null
                lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        snackbar = null
                    }

                    // Dismissing on pause pairs with onResume below, which shows the snackbar
                    // again only when its duration is LENGTH_INDEFINITE, so timed snackbars are
                    // not repeated.
                    override fun onPause(owner: LifecycleOwner) {
                        snackbar?.dismiss()
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        if (snackbar?.duration == Snackbar.LENGTH_INDEFINITE) {
                            snackbar?.show()
                        }
                        val currentDataObserver = EventObserver<SnackbarMessage> { msg ->
                            when {
                                // A null message, as posted on destroy, dismisses and forgets the
                                // current snackbar.
                                msg == null -> {
                                    snackbar?.dismiss()
                                    snackbar = null
                                }
                                else -> {
                                    val duration = msg.duration
                                    val newSnackbar = when {
                                        // Literal text takes priority over textRes. A message with
                                        // neither throws NullPointerException at the forced
                                        // unwrap.
                                        msg.text != null -> {
                                            Snackbar.make(
                                                requireView(),
                                                msg.text,
                                                duration
                                            )
                                        }
                                        else -> {
                                            Snackbar.make(
                                                requireView(),
                                                msg.textRes!!,
                                                duration
                                            )
                                        }
                                    }
                                    // The action button is added only when actionRes is set.
                                    // Clicking it calls the optional action.
                                    msg.actionRes?.let { actionRes ->
                                        newSnackbar.setAction(actionRes) { msg.action?.invoke() }
                                    }
                                    newSnackbar.addCallback(
                                        SnackbarManagerCallback(
                                            snackbarManager
                                        )
                                    )
                                    snackbar = newSnackbar
                                    // If the text view is not found, the end-side error icon and
                                    // its padding are skipped.
                                    val snackbarTextView: TextView? = newSnackbar.view?.findViewById(R.id.snackbar_text)
                                    snackbarTextView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_snack_error, 0)
                                    snackbarTextView?.compoundDrawablePadding =
                                        resources.getDimensionPixelOffset(R.dimen.mtrl_snackbar_padding_horizontal)
                                    // The snackbar is stored before it is shown, so a later pause
                                    // or null message can dismiss it.
                                    snackbar?.show()
                                }
                            }
                        }
                        snackbarManager.current.observe(
                            lifecycleOwner,
                            currentDataObserver
                        )
                    }

                    override fun onStart(owner: LifecycleOwner) {
                    }

                    override fun onStop(owner: LifecycleOwner) {
                    }
                })
            }
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }
    })
}

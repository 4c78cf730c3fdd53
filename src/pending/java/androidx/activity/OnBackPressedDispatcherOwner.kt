/*
 * A contract for objects that expose a back-press dispatcher; it extends androidx.lifecycle.d0_2.
 */
package androidx.activity

interface OnBackPressedDispatcherOwner : androidx.lifecycle.d0_2 {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}

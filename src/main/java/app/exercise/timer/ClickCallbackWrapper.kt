/*
 * Wraps a no-argument click lambda so that invoking the wrapper calls onClick.
 */
package app.exercise.timer

class ClickCallbackWrapper(
    val onClick: () -> Unit,
) : Function0<Unit> by onClick

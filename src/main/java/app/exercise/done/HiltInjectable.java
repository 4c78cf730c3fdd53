/*
 * Declares the single injection call that a fragment's built component must offer.
 */
package app.exercise.done;

public interface HiltInjectable {
    void inject();
}

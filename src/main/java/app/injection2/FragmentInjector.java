/*
 * Component contract that BaseDialogFragment calls once to inject itself.
 */
package app.injection2;

public interface FragmentInjector {
    void inject();
}

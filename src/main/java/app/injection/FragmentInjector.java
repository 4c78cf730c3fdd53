/*
 * Contract a fragment's component implements so the fragment can call inject() on attach.
 */
package app.injection;

public interface FragmentInjector {

    void inject();

}

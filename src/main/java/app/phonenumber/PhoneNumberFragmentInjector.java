/*
 * Hook the fragment's generated component exposes to run its injection.
 */
package app.phonenumber;

public interface PhoneNumberFragmentInjector {
    void injectFragment();
}

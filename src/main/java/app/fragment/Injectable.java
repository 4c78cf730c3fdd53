/*
 * Contract for a component that injects dependencies through a single no-argument call.
 */
package app.fragment;

public interface Injectable {
    void inject();
}

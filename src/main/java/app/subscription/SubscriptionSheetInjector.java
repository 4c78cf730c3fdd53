/*
 * Component contract that InjectableSubscriptionSheet calls once to inject itself.
 */
package app.subscription;

public interface SubscriptionSheetInjector {
    void inject();
}

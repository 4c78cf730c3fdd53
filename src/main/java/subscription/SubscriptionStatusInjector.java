package subscription;

/**
 * Single-method interface that the fragment's component is cast to for injection.
 */
public interface SubscriptionStatusInjector {

	void inject();
}

/*
 * Base fragment for SubscriptionStatusFragment that creates its component on demand and injects
 * the fragment once it is attached. initComponentManager wraps the host context in a cp.h_2, which
 * getContext returns in place of the raw context. b builds the cp.f_2 lazily behind a lock. Both
 * onAttach overloads run the same inject step, and the injected flag limits injection to the first
 * attach.
 */
package subscription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.subscription.history.SubscriptionStatusFragment;

import i2.h0_2;

public abstract class SubscriptionBaseFragment extends Fragment
        implements fp.b_2 {

    // Initialized in initComponentManager()
    public cp.h_2 componentManager;
    public boolean contextAvailable;

    /* Lazily created component manager for this instance. */
    public volatile cp.f_2 componentCache;

    /* Protects read/write access to componentCache. */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /** Subclasses can call this constructor. */
    public SubscriptionBaseFragment() {
        super();
    }

    /** Subclasses can call this constructor to provide a layout resource for the content view. */
    public SubscriptionBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Generates (if necessary) and returns the component for this managed instance. */
    @Override
    public final Object b() {
        // Double-checked locking: the unlocked read on the volatile field is fast once set, and
        // the locked re-check stops two threads from each creating a cp.f_2.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new cp.f_2(this);
                }
            }
        }
        return componentCache.b();
    }

    public final void initComponentManager() {
        // Created only on the first call, so the wrapper keeps its first context even if the
        // fragment is later attached again.
        if (componentManager == null) {
            componentManager = new cp.h_2(super.getContext(), this);
            contextAvailable = zo.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextAvailable is set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return bp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();

        if (!injected) {
            injected = true;
            SubscriptionStatusInjector injector = ((SubscriptionStatusInjector) b());
            // Throws ClassCastException if the instance is not a SubscriptionStatusFragment; the
            // cast runs before inject.
            SubscriptionStatusFragment fragment = ((SubscriptionStatusFragment) this);

            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater and this fragment in a cp.h_2, not
        // the plain activity context.
        return layoutInflater.cloneInContext(new cp.h_2(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        cp.h_2 wrapper = componentManager;
        // The condition holds only when no wrapper exists yet or when cp.f_2.c of the wrapper is
        // this same activity; the message points to retained fragments.
        h0_2.d(
                wrapper == null || cp.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();

        if (!injected) {
            injected = true;
            SubscriptionStatusInjector injector = ((SubscriptionStatusInjector) b());
            SubscriptionStatusFragment fragment = ((SubscriptionStatusFragment) this);

            injector.inject();
        }
    }
}

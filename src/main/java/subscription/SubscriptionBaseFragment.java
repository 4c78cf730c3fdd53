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

import app.viewmodel.ViewModelFactoryProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SubscriptionBaseFragment extends Fragment
        implements GeneratedComponentManager<Object> {

    // Initialized in initComponentManager()
    public android.content.ContextWrapper componentManager;
    public boolean contextAvailable;

    /* Lazily created component manager for this instance. */
    public volatile FragmentComponentManager componentCache;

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
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read on the volatile field is fast once set, and
        // the locked re-check stops two threads from each creating a cp.f_2.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    public final void initComponentManager() {
        // Created only on the first call, so the wrapper keeps its first context even if the
        // fragment is later attached again.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        return ViewModelFactoryProvider.getFactory(requireContext(), super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();

        if (!injected) {
            injected = true;
            SubscriptionStatusInjector injector = ((SubscriptionStatusInjector) generatedComponent());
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
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = componentManager;
        // The condition holds only when no wrapper exists yet or when cp.f_2.c of the wrapper is
        // this same activity; the message points to retained fragments.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();

        if (!injected) {
            injected = true;
            SubscriptionStatusInjector injector = ((SubscriptionStatusInjector) generatedComponent());
            SubscriptionStatusFragment fragment = ((SubscriptionStatusFragment) this);

            injector.inject();
        }
    }
}

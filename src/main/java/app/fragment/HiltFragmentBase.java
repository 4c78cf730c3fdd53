/*
 * Base fragment that lazily builds a Hilt fragment component, serves a context wrapped by the
 * component manager, and injects the fragment once when it is first attached. Both onAttach
 * overloads call initContext before injectIfNeeded, so the wrapper exists before injection runs.
 * generatedComponent creates the component manager under componentLock on first use. getContext,
 * onGetLayoutInflater and the default view-model factory all go through the wrapped context, so
 * inflated views and view models see the component's context.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.subscription.shop.ShopProductFragment;

import app.inject.ComponentProvider;
import app.viewmodel.ViewModelFactoryProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements ComponentProvider
{
    /**
     * Holds the result of the get-context-fix flag check; getContext reads it to decide whether to
     * return the wrapper while the base context is null.
     */
    public boolean contextWrapped;
    public android.content.ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    /**
     * Marked volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public HiltFragmentBase()
    {
        componentLock = new Object();
        injected = false;
    }

    public HiltFragmentBase(final int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation of the component manager
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initContext() {
        if (contextWrapper == null) {
            // Created only once, so later attaches reuse the first wrapper; this is why
            // onAttach(Activity) checks that the wrapper still belongs to the same activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, the wrapper is returned only when the flag stored in
        // contextWrapped is set; otherwise the result is null, as the base Fragment would return.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFactory(requireContext(), super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    // Injects only on the first attach
    private void injectIfNeeded() {
        // The flag is set before injecting, so any later attach skips injection.
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            ShopProductFragment fragment = (ShopProductFragment) this;
            injectable.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

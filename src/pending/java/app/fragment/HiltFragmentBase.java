package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.subscription.shop.ShopProductFragment;

import app.inject.ComponentProvider;
import managers.ComponentManager;
import managers.HiltContextWrapper;
import factories.ViewModelFactoryProvider;
import checks.Preconditions;
import contexts.ContextFixChecker;

public abstract class HiltFragmentBase extends Fragment implements ComponentProvider
{
    public boolean contextWrapped;
    public HiltContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock;
    public volatile ComponentManager componentManager;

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
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextWrapped = ContextFixChecker.check(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.provideFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        Preconditions.checkArgument(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}

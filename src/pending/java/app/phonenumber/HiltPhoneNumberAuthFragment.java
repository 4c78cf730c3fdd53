/*
 * Abstract base that sets up injection for PhoneNumberAuthenticationFragment. On attach it builds
 * a context wrapper once and lazily creates a ComponentManager. It casts the generated component
 * to PhoneNumberFragmentInjector and injects exactly once per instance. getContext and the layout
 * inflater both return HiltContextWrapper instances instead of the host context.
 */
package app.phonenumber;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.authentication.phonenumber.PhoneNumberAuthenticationFragment;

import app.inject.ComponentProvider;

import checks.Conditions;

import component.ComponentManager;
import component.HiltContextWrapper;

import contextfix.ContextFixChecker;

import viewmodel.ViewModelFactoryProvider;

public abstract class HiltPhoneNumberAuthFragment
        extends Fragment implements ComponentProvider {
    /**
     * volatile together with componentManagerLock lets the double-checked creation in
     * generatedComponent publish a single, fully built manager to every thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public HiltContextWrapper componentContext;

    public boolean disableContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            // Computed only when the first wrapper is built, so a later detach leaves it
            // unchanged.
            disableContext = ContextFixChecker.check(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, null is returned unless disableContext was set; in that case the wrapper
        // from the earlier attach is still handed out.
        if (super.getContext() == null && !disableContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed to ViewModelFactoryProvider, and its result is
        // used in its place.
        return ViewModelFactoryProvider.provide(
                this, super.getDefaultViewModelProviderFactory());
    }

    public HiltPhoneNumberAuthFragment() {
        super();
    }

    public HiltPhoneNumberAuthFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean componentContextIsNull = componentContext == null;
        // A wrapper kept from a previous attach must belong to this same activity; attaching to a
        // different activity fails the check with the message below.
        Conditions.check(componentContextIsNull || ComponentManager.getActivity(
                        componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // Both onAttach overloads can run for one attach; the injected flag makes injection happen
        // at most once per instance.
        if (!injected) {
            injected = true;
            // The component must implement PhoneNumberFragmentInjector, and this instance must be
            // a PhoneNumberAuthenticationFragment; otherwise either cast throws
            // ClassCastException.
            PhoneNumberFragmentInjector injector = (PhoneNumberFragmentInjector) generatedComponent();
            // the injector only serves the concrete fragment type
            PhoneNumberAuthenticationFragment fragment = (PhoneNumberAuthenticationFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            PhoneNumberFragmentInjector injector = (PhoneNumberFragmentInjector) generatedComponent();
            // the injector only serves the concrete fragment type
            PhoneNumberAuthenticationFragment fragment = (PhoneNumberAuthenticationFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built around each inflater instead of reusing componentContext, so
        // inflated views resolve through this fragment.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }
}

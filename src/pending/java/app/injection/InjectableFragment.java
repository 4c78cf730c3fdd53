/*
 * Base fragment that lazily builds its dependency component and wraps its context and layout
 * inflater in HiltContextWrapper. It runs injection once, on the first attach. Both onAttach
 * overloads create the context wrapper, cast the component to FragmentInjector and call inject,
 * guarded by the injected flag.
 */
package app.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.feature.wizard.specialized.main.SpecializedWizardFragment;

import component.ComponentManager;
import component.HiltContextWrapper;
import factories.ViewModelFactoryProvider;
import flags.ContextFixChecker;
import app.inject.ComponentProvider;
import validation.Checks;

public abstract class InjectableFragment extends Fragment implements ComponentProvider {

    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ComponentManager componentManager;

    public InjectableFragment() {}

    public InjectableFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two racing threads from each creating a
            // manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    public HiltContextWrapper contextWrapper;

    public boolean injected = false;

    public boolean contextInjected;

    public final void initInjector() {
        // The wrapper is created only on the first call, so later calls keep it. contextInjected
        // records ContextFixChecker's verdict for that first context.
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextInjected = ContextFixChecker.check(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When super.getContext() is null, as before attach, null is returned unless the checker
        // flagged the context. Otherwise the wrapper is returned, and it may be created by this
        // call.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initInjector();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.provideFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjector();
        // The flag limits injection to one pass even if both attach overloads run.
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Because of this cast, a subclass that is not a SpecializedWizardFragment fails with
            // ClassCastException on attach.
            SpecializedWizardFragment fragment = (SpecializedWizardFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a HiltContextWrapper context rather
        // than the plain host context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    // Same injection as onAttach(Context), guarded against being attached to a different activity
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Checks.checkState(
                contextWrapper == null || ComponentManager.getActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjector();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            SpecializedWizardFragment fragment = (SpecializedWizardFragment) this;
            injector.inject();
        }
    }
}

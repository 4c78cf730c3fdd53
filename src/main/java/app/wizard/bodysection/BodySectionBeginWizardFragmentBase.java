/*
 * Abstract base that wires injection for BodySectionBeginWizardFragment. The first attach creates
 * a HiltContextWrapper. A ComponentManager is created lazily, and its component is cast to
 * BodySectionWizardInjector, whose injectWizard runs once per instance. Callers of getContext and
 * inflated views receive wrapper contexts rather than the raw host context, so lookups pass
 * through the component.
 */
package app.wizard.bodysection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.feature.wizard.begin.muscle.BodySectionBeginWizardFragment;

import app.inject.ComponentProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.viewmodel.ViewModelFactoryProvider;

public abstract class BodySectionBeginWizardFragmentBase
        extends Fragment implements ComponentProvider {
    /**
     * Read without the lock on the fast path; volatile ensures that a non-null value seen there is
     * a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public ContextWrapper componentContext;

    public boolean disableContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set only together with the first wrapper, so it stays fixed for the life of the
            // instance.
            disableContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment is not attached, callers get null, unless disableContext is true, in
        // which case the earlier wrapper is returned.
        if (super.getContext() == null && !disableContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactoryProvider receives the framework default and returns the factory actually
        // used.
        return ViewModelFactoryProvider.getFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public BodySectionBeginWizardFragmentBase() {
        super();
    }

    public BodySectionBeginWizardFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean componentContextIsNull = componentContext == null;
        // If a wrapper already exists, its activity must equal the one now attaching; a different
        // activity fails the check.
        Preconditions.checkState(componentContextIsNull || FragmentComponentManager.findActivity(
                        componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        // The flag guards against double injection when both onAttach overloads run for the same
        // attach.
        if (!injected) {
            injected = true;
            // Fails with ClassCastException if the component is not a BodySectionWizardInjector or
            // this is not a BodySectionBeginWizardFragment.
            BodySectionWizardInjector injector = (BodySectionWizardInjector) generatedComponent();
            // the injector only serves the concrete fragment type
            BodySectionBeginWizardFragment fragment = (BodySectionBeginWizardFragment) this;
            injector.injectWizard();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            BodySectionWizardInjector injector = (BodySectionWizardInjector) generatedComponent();
            // the injector only serves the concrete fragment type
            BodySectionBeginWizardFragment fragment = (BodySectionBeginWizardFragment) this;
            injector.injectWizard();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh HiltContextWrapper, so views inflated with it
        // see this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

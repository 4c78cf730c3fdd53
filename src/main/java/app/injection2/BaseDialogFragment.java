/*
 * Base dialog fragment that gets its dependencies from a component it builds lazily. On attach it
 * wraps the host context, creates the component manager on demand and runs inject once, guarded by
 * the inject flag. getContext and the layout inflater hand out wrappers tied to this fragment, and
 * the view-model factory goes through a provider that receives this fragment.
 */
package app.injection2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.viewmodel.ViewModelFactoryProvider;

public abstract class BaseDialogFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Built at most once under componentManagerLock; volatile so the unlocked check in
     * generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixNeeded;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public BaseDialogFragment(int i) {
        super(i);
    }

    public BaseDialogFragment() {
    }

    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls keep both, even
     * if the base context has changed.
     */
    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The flag is only set together with the wrapper, so with no base context null is returned
        // unless a wrapper already exists and the fix is enabled.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFactory(requireContext(), super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag limits injection to once per instance, whichever onAttach overload runs first.
        if (!this.inject) {
            this.inject = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a new wrapper, so views inflated through it get a
        // context tied to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Passes on the first attach or on a repeat attach to the same activity; a different
        // activity fails, because the instance would then be reused across hosts.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.inject) {
            this.inject = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject();
        }
    }
}

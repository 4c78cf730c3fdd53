/*
 * Base weight bottom sheet that pulls its dependencies from a lazily created component. When
 * attached it wraps the host context, builds the component manager if absent and calls inject
 * once, tracked by the inject flag. getContext, the layout inflater and the default view-model
 * factory all hand out wrappers or providers tied to this sheet.
 */
package app.weight3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.profile.weight.WeightBottomSheetDialogFragment;

import app.viewmodel.ViewModelFactoryProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableWeightSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned at most once inside the componentManagerLock block; volatile so the unlocked first
     * check in generatedComponent reads a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixNeeded;
    public android.content.ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public InjectableWeightSheet(int i) {
        super(i);
    }

    public InjectableWeightSheet() {
    }

    /**
     * The wrapper and the fix flag are set together on the first call only and kept afterwards.
     */
    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless a wrapper was built earlier and the fix
        // flag came back true.
        if (super.getContext() == null && !this.contextFixNeeded) {
            return null;
        }
        ensureComponentManager();
        return this.contextWrapper;
    }

    @Override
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
        // Ensures inject runs only once per instance, even if attach repeats or both overloads
        // run.
        if (!this.inject) {
            this.inject = true;
            WeightSheetInjector injector = (WeightSheetInjector) generatedComponent();
            WeightBottomSheetDialogFragment fragment = (WeightBottomSheetDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the cloned inflater in a fresh wrapper bound to this sheet.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper hiltContextWrapper = this.contextWrapper;
        // The first attach, or a repeat attach to the same activity, passes; a different activity
        // throws from the state check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.inject) {
            this.inject = true;
            WeightSheetInjector injector = (WeightSheetInjector) generatedComponent();
            WeightBottomSheetDialogFragment fragment = (WeightBottomSheetDialogFragment) this;
            injector.inject();
        }
    }
}

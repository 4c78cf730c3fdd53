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

import androidx.fragment.app.n_2;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.congratulation.specialized.CongratulationDoneSpecializedWorkoutDialog;

import app.component.ComponentManager;
import app.component.HiltContextWrapper;
import app.context.ContextFixChecker;
import app.inject.ComponentProvider;
import app.preconditions.Preconditions;
import app.viewmodel.ViewModelFactoryProvider;

public abstract class BaseDialogFragment extends n_2 implements ComponentProvider {
    /**
     * Built at most once under componentManagerLock; volatile so the unlocked check in
     * generatedComponent sees a fully constructed manager.
     */
    public volatile ComponentManager componentManager;
    public boolean contextFixNeeded;
    public HiltContextWrapper contextWrapper;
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
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.contextFixNeeded = ContextFixChecker.isFixEnabled(super.getContext());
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

    @Override // app.inject.ComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag limits injection to once per instance, whichever onAttach overload runs first.
        if (!this.inject) {
            this.inject = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            CongratulationDoneSpecializedWorkoutDialog dialog = (CongratulationDoneSpecializedWorkoutDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a new wrapper, so views inflated through it get a
        // context tied to this fragment.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.contextWrapper;
        // Passes on the first attach or on a repeat attach to the same activity; a different
        // activity fails, because the instance would then be reused across hosts.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.inject) {
            this.inject = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            CongratulationDoneSpecializedWorkoutDialog dialog = (CongratulationDoneSpecializedWorkoutDialog) this;
            injector.inject();
        }
    }
}

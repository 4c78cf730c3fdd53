/*
 * Base bottom sheet whose dependencies come from a component built on first use. Attaching wraps
 * the host context, creates the component manager if needed and calls inject a single time,
 * tracked by the inject flag. The context, the layout inflater and the default view-model factory
 * are all routed through wrappers or providers that receive this sheet.
 */
package app.subscription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calnotro.ir.home.purchase.SubscriptionPurchaseBottomSheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.ComponentProvider;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactoryProvider;

public abstract class InjectableSubscriptionSheet extends BottomSheetDialogFragment implements ComponentProvider {
    /**
     * Created at most once while holding componentManagerLock; volatile so the unlocked null check
     * in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixNeeded;
    public ContextWrapper contextWrapper;
    public final Object componentManagerLock = new Object();
    public boolean inject = false;

    public InjectableSubscriptionSheet(int i) {
        super(i);
    }

    public InjectableSubscriptionSheet() {
    }

    /**
     * Only the first call creates the wrapper and records the fix flag; later calls reuse both
     * unchanged.
     */
    public final void ensureComponentManager() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The fix flag is set only when a wrapper is made, so a missing base context yields null
        // unless a wrapper exists already and the fix is on.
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
                    this.componentManager = new FragmentComponentManager(this);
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
        // Guards against injecting twice, since either onAttach overload may run and attach may
        // happen again.
        if (!this.inject) {
            this.inject = true;
            SubscriptionSheetInjector injector = (SubscriptionSheetInjector) generatedComponent();
            SubscriptionPurchaseBottomSheet sheet = (SubscriptionPurchaseBottomSheet) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made on every call, so inflated views receive a context bound to this
        // sheet.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // Accepts the first attach or a later attach to the same activity; attaching to another
        // activity fails the check.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.inject) {
            this.inject = true;
            SubscriptionSheetInjector injector = (SubscriptionSheetInjector) generatedComponent();
            SubscriptionPurchaseBottomSheet sheet = (SubscriptionPurchaseBottomSheet) this;
            injector.inject();
        }
    }
}

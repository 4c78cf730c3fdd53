/*
 * A bottom-sheet base that gives its subclass a dependency-injection component and a wrapping
 * Context. The component is built lazily, once, from this fragment. The first onAttach wraps the
 * host context in a HiltContextWrapper and then runs the injector exactly once. getContext, layout
 * inflation and the default ViewModel factory all route through these wrappers, so they depend on
 * onAttach having run first.
 */
package app.congratulation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.check.StateChecks;
import app.component.ComponentManager;
import app.component.HiltContextWrapper;
import app.fragment.ContextFixChecker;
import app.inject.ComponentProvider;
import app.viewmodel.ViewModelFactoryProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calnotro.ir.congratulation.tobegin.CongratulationDoneToTaldeVexBottomSheet;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements ComponentProvider {
    /**
     * Read without locking in generatedComponent. Because it is volatile, a thread that sees it
     * non-null also sees a fully built ComponentManager.
     */
    public volatile ComponentManager component;
    public HiltContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;

    public HiltBottomSheetFragment() {
    }

    public HiltBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock means only one ComponentManager is ever created,
        // even with concurrent callers.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is unattached, unless ContextFixChecker disabled the
        // fix. Otherwise every caller gets the same wrapper rather than the raw host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentManager;
    }

    public final void initializeComponentContext() {
        // The wrapper is built only once, so later attaches reuse the first one. That is why
        // onAttach(Activity) checks that the activity has not changed.
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextFixChecker.isFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = componentManager;
        StateChecks.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both onAttach overloads can run for a single attach, so this flag keeps inject from
        // running twice.
        if (!injected) {
            injected = true;
            SheetInjector injector = ((SheetInjector) generatedComponent());
            // The cast throws ClassCastException unless this instance is a
            // CongratulationDoneToTaldeVexBottomSheet, which ties this base to that one
            // subclass.
            CongratulationDoneToTaldeVexBottomSheet sheet = (CongratulationDoneToTaldeVexBottomSheet) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SheetInjector injector = ((SheetInjector) generatedComponent());
            CongratulationDoneToTaldeVexBottomSheet sheet = (CongratulationDoneToTaldeVexBottomSheet) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a HiltContextWrapper built around the inflater,
        // not the bare host context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }
}

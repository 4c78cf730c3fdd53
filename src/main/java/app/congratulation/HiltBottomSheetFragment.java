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

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.inject.ComponentProvider;
import app.viewmodel.ViewModelFactoryProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calnotro.ir.congratulation.tobegin.CongratulationDoneToTaldeVexBottomSheet;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements ComponentProvider {
    /**
     * Read without locking in generatedComponent. Because it is volatile, a thread that sees it
     * non-null also sees a fully built ComponentManager.
     */
    public volatile FragmentComponentManager component;
    public ContextWrapper componentManager;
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
                    component = new FragmentComponentManager(this);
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
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentManager;
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return ViewModelFactoryProvider.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a HiltContextWrapper built around the inflater,
        // not the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

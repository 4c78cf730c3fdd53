/*
 * Base for a Hilt-injected bottom sheet. It lazily builds one FragmentComponentManager, wraps the
 * host context on first attach, and runs the BottomSheetEntryPoint inject hook once per instance.
 * getContext and onGetLayoutInflater hand out that wrapper, and the view-model factory also
 * receives it through requireContext. Attaching throws unless the concrete class is
 * DeclaimerBottomSheetDialogFragment.
 */
package app.quavaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calnotro.ir.daldador.bottomSheets.DeclaimerBottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.viewmodel.ViewModelFactoryProvider;

public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created at most once by generatedComponent. It is volatile so that the unlocked first null
     * check sees a manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set once by ensureComponentContext and kept across later attaches. onAttach(Activity)
     * compares its activity against the new one.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean contextFixDisabled;
    /**
     * Makes inject run once per instance, even when both onAttach overloads fire.
     */
    public boolean injected = false;

    public InjectableBottomSheetFragment() {
    }

    public InjectableBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final Context getContext() {
        // Before attach, the base context is null, so null is returned unless the flag read at
        // first attach disabled this check.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFactory(requireContext(), super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(base, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) this.generatedComponent();
            // Fails fast if this is not the expected concrete fragment.
            DeclaimerBottomSheetDialogFragment fragment = (DeclaimerBottomSheetDialogFragment) this;
            entryPoint.inject();
        }

    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = this.componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; a different
        // activity fails the check with the given message.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) this.generatedComponent();
            // Fails fast if this is not the expected concrete fragment.
            DeclaimerBottomSheetDialogFragment fragment = (DeclaimerBottomSheetDialogFragment) this;
            entryPoint.inject();
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this sheet get a context wrapped for this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

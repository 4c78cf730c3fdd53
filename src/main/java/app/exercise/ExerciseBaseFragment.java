/*
 * Base fragment for ExerciseFlowFragment that builds a per-fragment component lazily and injects
 * the fragment once on attach. initComponentManager wraps the host context in a cp.h_2, and
 * getContext returns that wrapper in place of the raw context. b creates the cp.f_2 under
 * double-checked locking. Both onAttach overloads call inject through it, and the injected flag
 * keeps a second attach from injecting again.
 */
package app.exercise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.feature.exercise.flow.ExerciseFlowFragment;

import android.content.ContextWrapper;
import app.viewmodel.ViewModelFactoryProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ExerciseBaseFragment extends Fragment
        implements GeneratedComponentManager<Object> {

    // Initialized in initComponentManager()
    public ContextWrapper componentManager;
    public boolean contextAvailable;

    /* Lazily created component manager for this instance. */
    public volatile FragmentComponentManager componentCache;

    /* Protects read/write access to componentCache. */
    public final Object componentLock = new Object();

    public boolean injected = false;

    /** Subclasses can call this constructor. */
    public ExerciseBaseFragment() {
        super();
    }

    /** Subclasses can call this constructor to provide a layout resource for the content view. */
    public ExerciseBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /** Generates (if necessary) and returns the component for this managed instance. */
    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock once it is set; the second check
        // inside the lock stops two threads from each creating an instance.
        if (componentCache == null) {
            synchronized (componentLock) {
                if (componentCache == null) {
                    componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper is built only once, so later calls keep the first context even after the
        // fragment is attached again.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextAvailable is set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();

        if (!injected) {
            injected = true;
            ExerciseFlowInjector injector = ((ExerciseFlowInjector) generatedComponent());
            // Throws ClassCastException if the instance is not an ExerciseFlowFragment, before
            // inject runs.
            ExerciseFlowFragment fragment = ((ExerciseFlowFragment) this);

            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater and this fragment in a cp.h_2, not
        // the plain activity context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // The check passes only when no wrapper exists yet or when cp.f_2.c of the wrapper is this
        // same activity; its message names retained fragments as the cause.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentManager();

        if (!injected) {
            injected = true;
            ExerciseFlowInjector injector = ((ExerciseFlowInjector) generatedComponent());
            ExerciseFlowFragment fragment = ((ExerciseFlowFragment) this);

            injector.inject();
        }
    }
}

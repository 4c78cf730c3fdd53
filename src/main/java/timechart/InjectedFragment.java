/*
 * Gives a fragment a lazily created Hilt fragment component, a context wrapped by
 * FragmentComponentManager, and a single injection on attach. Whichever onAttach overload runs
 * first builds the wrapped context with initContext. It then casts generatedComponent() to
 * FragmentInjector to inject this, so this must be a TimeChartFragment or the cast fails. After
 * that, getContext and onGetLayoutInflater hand out the wrapped context, so views and callers see
 * the component.
 */
package timechart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactoryProvider;

import com.calnotro.ir.report.time.TimeChartFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.inject.ComponentProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectedFragment extends Fragment implements ComponentProvider {
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully built
     * manager to other threads. componentLock guards only the manager's creation.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ContextWrapper componentContext;
    public boolean contextInjected;

    public final void initContext() {
        if (componentContext == null) {
            // Captures the raw context. The wrapper is created once and reused after that, because
            // this class never clears componentContext.
            final var context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While contextInjected, which holds the fix flag's result, is false, a detached fragment
        // reports null. When it is true, the old wrapper keeps being returned after detach.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.getFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Inject only once, whichever onAttach overload runs first.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((TimeChartFragment) this);
        }
    }

    @Override
    @Deprecated
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because the stored wrapper would still
        // point at the first one.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((TimeChartFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public boolean injected = false;

    public InjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public InjectedFragment() {
        super();
    }
}

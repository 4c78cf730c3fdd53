/*
 * Hilt base for WeightChartFragment: it lazily builds the fragment's component, wraps its context
 * and layout inflater in Hilt's component context, injects the fragment once on attach, and routes
 * the default ViewModel factory through ViewModelFactoryProvider. The context wrapper is made from
 * super.getContext() on first use, so the fragment must be attached by then.
 */
package weight.chart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.calnotro.ir.report.weight.WeightChartFragment;

import app.inject.ComponentProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import app.viewmodel.ViewModelFactoryProvider;

public abstract class HiltFragmentBase extends Fragment implements ComponentProvider {
  // Lazy initialized in initContextWrapper().
  public ContextWrapper contextWrapper;
  /**
   * Set from the Hilt flag when the wrapper is made; when true, getContext returns the wrapper
   * even while the fragment has no context of its own.
   */
  public boolean parentHasContext;

  /** Cached ComponentManager instance. */
  public volatile FragmentComponentManager componentManager;

  /** Lock. This is mainly used to ensure threads don't race to create the ComponentManager. */
  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltFragmentBase() {
    super();
  }

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation on the volatile field, so concurrent callers build only one
    // FragmentComponentManager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !parentHasContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentHasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryProvider.getFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching to an activity other than the one the wrapper was built for fails this check.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    // Both onAttach overloads can run for one attach, so the flag keeps injection to a single
    // call; the casts fail unless this is a WeightChartFragment.
    if (!injected) {
      injected = true;
      ((WeightChartFragmentInjector) generatedComponent()).inject((WeightChartFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WeightChartFragmentInjector) generatedComponent()).inject((WeightChartFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the Hilt wrapper as their context instead of the
    // plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

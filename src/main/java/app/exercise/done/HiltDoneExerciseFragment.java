/*
 * Gives a fragment base class a lazily built dependency-injection component through Hilt's
 * FragmentComponentManager. It also routes the fragment's context, layout inflater and default
 * ViewModel factory through that component. On attach, the host context is wrapped once. The
 * component is then built and cast to HiltInjectable, and its inject() runs a single time per
 * instance. getContext and onGetLayoutInflater both hand out wrappers built around this fragment,
 * so callers and inflated views see the component-aware context instead of the bare host.
 */
package app.exercise.done;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.inject.ComponentProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import app.viewmodel.ViewModelFactoryProvider;

public abstract class HiltDoneExerciseFragment extends Fragment implements ComponentProvider {
  /**
   * Created at most once by generatedComponent under componentManagerLock; volatile so the
   * unlocked first read sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper componentContext;

  /**
   * Set once, together with componentContext, and read by getContext to decide whether a host-less
   * fragment still returns the wrapper.
   */
  public boolean needsContextFallback;

  public HiltDoneExerciseFragment() {
    super();
  }

  public HiltDoneExerciseFragment(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer test skips the lock once the manager exists, and the inner
    // test stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * The body runs only while no wrapper exists, and it reads super.getContext(), so it must come
   * after super.onAttach has set the host.
   */
  public final void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      needsContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both attach overloads try to inject, and the flag keeps injection to one run per instance.
    if (!injected) {
      injected = true;
      ((HiltInjectable) generatedComponent()).inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    // A later attach must resolve to the same activity the existing wrapper was built on; the
    // first attach, with no wrapper yet, always passes.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initComponentContext();
    if (!injected) {
      injected = true;
      ((HiltInjectable) generatedComponent()).inject();
    }
  }

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Without a host this returns null, unless the fallback flag was set, in which case the
    // wrapper from the first attach keeps being returned.
    if (super.getContext() == null && !needsContextFallback) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new context tied to this fragment, so views inflated
    // through it receive that wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The framework's default factory goes to ViewModelFactoryProvider along with this fragment,
    // and the provider's result replaces it.
    return ViewModelFactoryProvider.getFactory(this, defaultFactory);
  }
}

/*
 * Provides Hilt wiring for a bottom sheet dialog fragment: a FragmentComponentManager is created
 * lazily, the host context is wrapped so that getContext and the layout inflater hand out a
 * component-aware context, and member injection runs once per instance through
 * QuanoTixSheetInjector when the fragment attaches.
 */
package app.obrario;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calnotro.ir.home.quanotix.QuanoTixBottomSheet;

import app.viewmodel.ViewModelFactoryProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class QuanoTixSheetBase extends BottomSheetDialogFragment
    implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the unlocked first check in generatedComponent sees a manager published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public android.content.ContextWrapper componentContext;

  public boolean disableGetContextFix;

  public boolean injected = false;

  public QuanoTixSheetBase() {
    super();
  }

  public QuanoTixSheetBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if ((componentManager == null)) {
      synchronized (componentLock) {
        if ((componentManager == null)) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Before attach there is no context, unless the context fix is disabled.
  @Override
  public final android.content.Context getContext() {
    if ((super.getContext() == null) && (!disableGetContextFix)) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /**
   * Only the first call builds the wrapper and reads the context fix flag; later calls keep both
   * values.
   */
  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity that the existing wrapper was built for;
    // otherwise checkState throws with this message.
    Preconditions.checkState(
        (componentContext == null) || (FragmentComponentManager.findActivity(componentContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    // Fragment.onAttach(Context) also calls onAttach(Activity) when there is a host activity, so
    // the injected flag keeps injection from running twice.
    if (!injected) {
      injected = true;
      QuanoTixSheetInjector injector = (QuanoTixSheetInjector) this.generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      QuanoTixSheetInjector injector = (QuanoTixSheetInjector) this.generatedComponent();
      injector.inject();
    }
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapped context means views inflated by this fragment see the
    // Hilt component context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(
            inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // requireContext goes through the overridden getContext, so this factory can only be built
    // once a context exists.
    return ViewModelFactoryProvider.getFactory(requireContext(), super.getDefaultViewModelProviderFactory());
  }
}

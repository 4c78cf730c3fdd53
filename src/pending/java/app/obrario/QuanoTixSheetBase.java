package app.obrario;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calnotro.ir.home.quanotix.QuanoTixBottomSheet;

import cp.f_2;
import cp.h_2;
import i2.h0_2;

public abstract class QuanoTixSheetBase extends BottomSheetDialogFragment
    implements fp.b_2 {
  public volatile f_2 componentManager;

  public final Object componentLock = new Object();

  public h_2 componentContext;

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
  public final Object b() {
    if ((componentManager == null)) {
      synchronized (componentLock) {
        if ((componentManager == null)) {
          componentManager = new f_2(this);
        }
      }
    }
    return componentManager.b();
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

  public final void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = new h_2(super.getContext(), this);
      disableGetContextFix = zo.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    h0_2.d(
        (componentContext == null) || (f_2.c(componentContext) == activity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    if (!injected) {
      injected = true;
      QuanoTixSheetInjector injector = (QuanoTixSheetInjector) this.b();
      QuanoTixBottomSheet bottomSheet = (QuanoTixBottomSheet) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureComponentContext();
    if (!injected) {
      injected = true;
      QuanoTixSheetInjector injector = (QuanoTixSheetInjector) this.b();
      QuanoTixBottomSheet bottomSheet = (QuanoTixBottomSheet) this;
      injector.inject();
    }
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        new h_2(
            inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return bp.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}

package app.quavaren;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.l1_2;

import com.google.android.material.bottomsheet.c_2;
import com.calnotro.ir.daldador.bottomSheets.DeclaimerBottomSheetDialogFragment;

import cp.f_2;
import cp.h_2;
import app.inject.b_2;
import i2.h0_2;

public abstract class InjectableBottomSheetFragment extends c_2 implements b_2 {
    public volatile f_2 componentManager;
    public h_2 componentContext;
    public final Object componentLock = new Object();
    public boolean contextFixDisabled;
    public boolean injected = false;

    public InjectableBottomSheetFragment() {
    }

    public InjectableBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.b();
    }

    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    public final l1_2.b_2 getDefaultViewModelProviderFactory() {
        return bp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            Context base = super.getContext();
            this.componentContext = new h_2(base, this);
            this.contextFixDisabled = zo.a_2.a(super.getContext());
        }

    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) this.b();
            // Fails fast if this is not the expected concrete fragment.
            DeclaimerBottomSheetDialogFragment fragment = (DeclaimerBottomSheetDialogFragment) this;
            entryPoint.inject();
        }

    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h_2 wrappedActivity = this.componentContext;
        h0_2.d(wrappedActivity == null || f_2.c(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            BottomSheetEntryPoint entryPoint = (BottomSheetEntryPoint) this.b();
            // Fails fast if this is not the expected concrete fragment.
            DeclaimerBottomSheetDialogFragment fragment = (DeclaimerBottomSheetDialogFragment) this;
            entryPoint.inject();
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new h_2(inflater, this));
    }
}

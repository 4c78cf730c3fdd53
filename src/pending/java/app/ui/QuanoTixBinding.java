package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.k_2;

import app.ui.binding2.BindingExtensions;
import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;
import com.calnotro.ir.home.quanotix.QuanoTixViewModel;
import model.NotificationPermitState;

public final class QuanoTixBinding extends QuanoTixBaseBinding
{
    public static final SparseIntArray sViewsWithIds;
    // 1: permit state changed, 2: view model, 4: initial bind
    public long dirtyFlags = -1L;
    
    public QuanoTixBinding(final b4.d_2 bindingComponent, final View view) {
        this(bindingComponent, view, b4.g_2.i0(bindingComponent, view, 8, null, QuanoTixBinding.sViewsWithIds));
    }

    private QuanoTixBinding(final b4.d_2 bindingComponent, final View view, final Object[] os) {
        super(bindingComponent, view, (MaterialButton) os[7], (TextView) os[1], (AppCompatImageView) os[3]);
        final AppCompatImageView gripIcon = (AppCompatImageView) os[2];
        final AppCompatImageView notifyIcon = (AppCompatImageView) os[4];
        final TextView messageText = (TextView) os[6];
        final TextView permissionTitle = (TextView) os[5];
        this.titleView.setTag(null);
        ((CoordinatorLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.g0();
    }
    
    @Override
    public final void b0() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QuanoTixViewModel viewModel = this.viewModel;
        boolean visibility = false;
        final long changed = n & 0x7L;
        if (changed != 0x0L) {
            NotificationPermitState permitState = null;
            k_2 permitStateData;
            if (viewModel != null) {
                permitStateData = viewModel.permitState;
            }
            else {
                permitStateData = null;
            }
            this.q0(0, permitStateData);
            if (permitStateData != null) {
                permitState = (NotificationPermitState) permitStateData.getValue();
            }
            if (permitState != null) {
                visibility = permitState.showDisableOption;
            }
        }
        if (changed != 0x0L) {
            BindingExtensions.setVisible(this.titleView, visibility);
        }
    }
    
    @Override
    public final boolean e0() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void g0() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.l0();
    }
    
    @Override
    public final boolean j0(final int n, final int n2, final Object o) {
        boolean b = false;
        if (n != 0) {
            return false;
        }
        final i0_2 observable = (i0_2) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }
    
    @Override
    public final boolean p0(final int n, final Object o) {
        boolean b;
        if (41 == n) {
            this.setViewModel((QuanoTixViewModel)o);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public final void setViewModel(final QuanoTixViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.Q(41);
        this.l0();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.iv_grip, 2);
        QuanoTixBinding.sViewsWithIds.put(R.id.iv_close, 3);
        QuanoTixBinding.sViewsWithIds.put(R.id.iv_notify, 4);
        QuanoTixBinding.sViewsWithIds.put(R.id.tv_permission_title, 5);
        QuanoTixBinding.sViewsWithIds.put(R.id.tv_permission_message, 6);
        QuanoTixBinding.sViewsWithIds.put(R.id.btn_activation, 7);
    }
}

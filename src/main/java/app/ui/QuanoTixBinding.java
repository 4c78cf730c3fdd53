/*
 * Binds the notification-permit sheet to a QuanoTixViewModel so that the title's visibility
 * follows the permit state. setViewModel stores the model and sets bit 2. executeBindings then
 * reads getPermitStateFlow, registers it as observed field 0, and shows the title only when the
 * current QuanoTix reports getShowDisableOption. Later LiveData updates reach onFieldChange, which
 * sets bit 1 and returns true, so another pass follows.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import app.ui.binding2.BindingExtensions;
import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;
import com.calnotro.ir.home.quanotix.QuanoTixViewModel;
import app.model.QuanoTix;

public final class QuanoTixBinding extends QuanoTixBaseBinding
{
    public static final SparseIntArray sViewsWithIds;
    // 1: permit state changed, 2: view model, 4: initial bind
    public long dirtyFlags = -1L;
    
    public QuanoTixBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, QuanoTixBinding.sViewsWithIds));
    }

    /**
     * Array slots are: 0 root, 1 title, 2 grip, 3 close, 4 notify icon, 5 permission title, 6
     * message, 7 activation button. Slots 0 and 1 have no id entry, and the base class keeps slots
     * 7, 1 and 3.
     */
    private QuanoTixBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] os) {
        super(bindingComponent, view, (MaterialButton) os[7], (TextView) os[1], (AppCompatImageView) os[3]);
        final AppCompatImageView gripIcon = (AppCompatImageView) os[2];
        final AppCompatImageView notifyIcon = (AppCompatImageView) os[4];
        final TextView messageText = (TextView) os[6];
        final TextView permissionTitle = (TextView) os[5];
        this.titleView.setTag(null);
        ((CoordinatorLayout) os[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    protected final void executeBindings() {
        long n;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made while the views
            // update are kept for the next pass.
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QuanoTixViewModel viewModel = this.viewModel;
        boolean visibility = false;
        // 0x7 covers all three bits, so any change, even just a new LiveData value, re-registers
        // slot 0 and recomputes the visibility.
        final long changed = n & 0x7L;
        if (changed != 0x0L) {
            QuanoTix permitState = null;
            LiveData permitStateData;
            // A null view model registers null for slot 0, which drops any earlier observation,
            // and leaves visibility false.
            if (viewModel != null) {
                permitStateData = viewModel.getPermitStateFlow();
            }
            else {
                permitStateData = null;
            }
            this.updateLiveDataRegistration(0, permitStateData);
            if (permitStateData != null) {
                permitState = (QuanoTix) permitStateData.getValue();
            }
            // For example, a state whose getShowDisableOption is true makes the title visible. A
            // null model, a null LiveData or a null value all hide it.
            if (permitState != null) {
                visibility = permitState.getShowDisableOption();
            }
        }
        if (changed != 0x0L) {
            BindingExtensions.setVisible(this.titleView, visibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        if (n != 0) {
            return false;
        }
        final LiveData observable = (LiveData) o;
        // Only slot 0 is registered, and LiveData changes arrive with field id 0. Any other
        // combination returns false and requests nothing.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                b = true;
            }
        }
        return b;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b;
        // 41 is the id this binding routes to setViewModel; every other id returns false.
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
        // Property 41 is announced before the rebind request, which picks up bit 2.
        this.notifyPropertyChanged(41);
        this.requestRebind();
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

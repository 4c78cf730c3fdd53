/*
 * Binds the rate dialog's three clickable views to click callbacks that forward to the view model.
 * Each callback carries an id, and onCallbackClick maps that id to rate, later or
 * do-not-show-again on whichever view model is set when the click arrives. The dirty mask only
 * controls when the listeners are attached.
 */
package app.ui.main;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnotro.ir.R;
import com.calnotro.ir.rate.RateDialogViewModel;

import app.ui.binding2.BindingExtensions;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ClickCallback;

public final class RateDialogBindingImpl extends RateDialogBinding implements ClickCallback.Listener {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 4 to 8 hold views that the binding maps but keeps no field for.
        viewIdMap.put(R.id.v_backgroundView_fragmentRateDialog, 4);
        viewIdMap.put(R.id.iv_fragmentUpdateDialog, 5);
        viewIdMap.put(R.id.tv_title_fragmentUpdateDialog, 6);
        viewIdMap.put(R.id.lav_rate_fragmentRateDialog, 7);
        viewIdMap.put(R.id.v_DialogBottomLine_fragmentRateDialog, 8);
    }
    public final ClickCallback messageClickHandler;
    public final ClickCallback positiveClickHandler;
    public final ClickCallback negativeClickHandler;
    // Bit 0: view model changed; bit 1: full rebind requested.
    public long pendingFlags = -1L;

    public RateDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 root, 1 positive button, 2 negative button, 3 message text, 4 to 8 from
        // viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
    }

    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (Button) objects[1], (Button) objects[2],
                (TextView) objects[3]);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1, 2 and 3 given here must match the cases in onCallbackClick.
        this.messageClickHandler = new ClickCallback(this, 3);
        this.positiveClickHandler = new ClickCallback(this, 1);
        this.negativeClickHandler = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Only bit 1 from invalidateAll attaches listeners. Since the callbacks read the view
        // model at click time, a later setViewModel needs no rebinding.
        if ((dirtyFlags & 2) != 0) {
            BindingExtensions.bindClickListener(this.positiveButton, positiveClickHandler);
            BindingExtensions.bindClickListener(this.negativeButton, negativeClickHandler);
            BindingExtensions.bindClickListener(this.messageView, messageClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        if (41 == variableId) {
            setViewModel((RateDialogViewModel) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setViewModel(RateDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {
        RateDialogViewModel viewModel = this.viewModel;
        // Clicks that arrive before a view model is set are ignored.
        if (viewModel == null) return;
        // Id 1 rates, id 2 postpones, and id 3, the message text, opts out; any other id does
        // nothing.
        switch (sourceId) {
            case 1: viewModel.onRateClicked(); break;
            case 2: viewModel.onLaterClicked(); break;
            case 3: viewModel.onDoNotShowAgainClicked(); break;
        }
    }
}

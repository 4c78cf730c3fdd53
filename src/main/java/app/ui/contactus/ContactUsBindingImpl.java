/*
 * Binds the contact-us bottom sheet. A 64-bit dirty mask records changes, and executeBindings
 * reads and clears it under the lock, then picks the label and message strings from the view
 * model's message type. It wires the two buttons to click handlers that call back into this
 * binding. invalidateAll and setViewModel set bits and request a rebind, so the views are updated
 * in a later executeBindings pass and not at the moment of the call.
 */
package app.ui.contactus;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;
import com.calnotro.ir.contactus.ContactUsViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding2.BindingExtensions;
import contactus.ClickHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.model.MessageType;

public final class ContactUsBindingImpl extends ContactUsBinding implements ClickHandler.Receiver {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The grip view is mapped to slot 5 of the bindings array, but no field keeps it.
        viewIdMap.put(R.id.iv_grip_fragmentLevelBottomSheetDialog, 5);
    }
    public final TextView labelView;
    public final TextView messageView;
    public final ClickHandler secondaryClickHandler;
    public final ClickHandler primaryClickHandler;
    // Bit 0: view model changed; bit 1: full rebind requested.
    public long pendingFlags = -1L;

    public ContactUsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 is the root LinearLayout, 1 the label, 2 the message, 3 the secondary
        // button, 4 the primary button, 5 the grip.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (MaterialButton) objects[4], (MaterialButton) objects[3]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.labelView = (TextView) objects[1];
        this.labelView.setTag(null);
        this.messageView = (TextView) objects[2];
        this.messageView.setTag(null);
        // Tags the root with this binding so the view can be matched back to it.
        view.setTag(R.id.dataBinding, this);
        // Each handler is built with this binding as its receiver and a distinct id: 1 for the
        // secondary button, 2 for the primary button.
        this.secondaryClickHandler = new ClickHandler(this, 1);
        this.primaryClickHandler = new ClickHandler(this, 2);
        // Runs last so that the first executeBindings sees bit 1 and wires the listeners and texts
        // once every field is assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long branchFlags;
        Object contactUsType;
        long pendingFlags;

        // The mask is copied and cleared under the lock, so any bit set by another thread after
        // this point waits for the next pass.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        ContactUsViewModel contactUsViewModel = this.viewModel;
        String textString = null;
        String textStringFinal;
        // Either bit forces the texts to be recomputed. For example, a mask of 1 from setViewModel
        // alone updates both texts, while a mask of 2 also rebinds the listeners.
        long viewModelDirty = pendingFlags & 3;
        if (viewModelDirty != 0) {
            if (contactUsViewModel != null) contactUsType = contactUsViewModel.contactUsType;
            else contactUsType = null;
            // A null view model leaves the type null, which is not FEEDBACK, so the support label
            // and message are shown.
            boolean isFeedback = contactUsType == MessageType.FEEDBACK;
            if (viewModelDirty != 0) {
                if (isFeedback) branchFlags = 40L;
                else branchFlags = 20L;
                pendingFlags |= branchFlags;
            }
            textString = this.labelView.getResources().getString(isFeedback ? R.string.label_feedback : R.string.label_support);
            if (isFeedback) textStringFinal = this.messageView.getResources().getString(R.string.msg_feedback);
            else textStringFinal = this.messageView.getResources().getString(R.string.msg_support);
        } else {
            textStringFinal = null;
        }
        // Click listeners are bound only on a full rebind; a view model swap does not rebind them.
        if ((pendingFlags & 2) != 0) {
            BindingExtensions.bindClickListener(this.primaryButton, this.primaryClickHandler);
            BindingExtensions.bindClickListener(this.secondaryButton, this.secondaryClickHandler);
        }
        if ((pendingFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelView, textString);
            TextViewBindingAdapter.setText(this.messageView, textStringFinal);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Only variable id 41 is accepted; any other id returns false and changes nothing.
        if (41 == variableId) {
            setViewModel((ContactUsViewModel) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setViewModel(ContactUsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        // The property notice is sent outside the lock, and requestRebind then schedules the pass
        // that applies bit 0.
        notifyPropertyChanged(41);
        requestRebind();
    }
}

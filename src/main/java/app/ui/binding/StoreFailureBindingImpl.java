/*
 * Implements the store failure binding: it locates the layout's views, writes message into titleTv
 * and applies window-inset spacing to the app bar and root. Bit 0x1 marks a changed message and
 * bit 0x2 a full refresh. Insets are applied only on a full refresh, while the title updates on
 * either bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.BindingExtensions;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;


public final class StoreFailureBindingImpl extends StoreFailureBinding  {

    /**
     * Maps views that have an id but no binding tag to slots 3 through 8; the root takes slot 0,
     * and the tagged app bar and title take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mt_fragmentStoreFailure, 3);
        sViewsWithIds.put(R.id.gl_thirtyPercent_fragmentStoreFailure, 4);
        sViewsWithIds.put(R.id.lav_failAnimation_fragmentStoreFailure, 5);
        sViewsWithIds.put(R.id.tv_failTitle_fragmentStoreFailure, 6);
        sViewsWithIds.put(R.id.btn_retryPurchase_fragmentStoreFailure, 7);
        sViewsWithIds.put(R.id.btn_contactSupport_fragmentStoreFailure, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public StoreFailureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, two tagged views and the six id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private StoreFailureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach base fields by position: toolbar is slot 3, retry 7 and contact support 8.
        // titleTv is the tagged slot 2, not the separate title view at slot 6.
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[7]
            , (MaterialToolbar) bindings[3]
            , (TextView) bindings[2]
            );
        // Views without bindings, cast only to check their types
        Guideline thirtyPercentGuideline = (Guideline) bindings[4];
        LottieAnimationView failAnimation = (LottieAnimationView) bindings[5];
        TextView failTitle = (TextView) bindings[6];
        this.appBar.setTag(null);
        // Only the root and the two tagged views are kept and have their binding tags cleared
        // before the first invalidate.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A fresh invalidate leaves only the full-refresh bit, which also covers the
                // message through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 matches the id setMessage reports; any other id returns false.
        if (11 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setMessage made during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String message = this.message;
        // setMessage alone gives dirtyFlags 0x1, which fails this test but passes 0x3 below, so
        // the title changes without reapplying insets.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingExtensions.applyTopInsetMargin(this.appBar);
            BindingExtensions.applyBottomInsetPadding(this.mboundView0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, message);
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Attaches to the subscription finalization layout and does one thing with it: it applies a top
 * inset margin to the app bar and bottom inset padding to the root. It declares no variables, so
 * the only dirty bit, 0x1, comes from invalidateAll. The other twelve views are located and
 * type-checked but never stored or changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.ui.binding2.BindingExtensions;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;

import androidx.databinding.DataBindingComponent;

public final class SubscriptionFinalizationBindingImpl extends SubscriptionFinalizationBinding  {

    /**
     * Twelve id-only views fill slots 2 through 13; slot 0 is the root and slot 1 the tagged app
     * bar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mt_fragmentSubscriptionFinalization, 2);
        sViewsWithIds.put(R.id.gl_twenty_Percent_fragmentSubscriptionFinalization, 3);
        sViewsWithIds.put(R.id.lav_loadingAnimation_fragmentSubscriptionFinalization, 4);
        sViewsWithIds.put(R.id.lav_animation_fragmentSubscriptionFinalization, 5);
        sViewsWithIds.put(R.id.tv_animationTitle_fragmentSubscriptionFinalization, 6);
        sViewsWithIds.put(R.id.tv_animationDetail_fragmentSubscriptionFinalization, 7);
        sViewsWithIds.put(R.id.tv_finalized_fragmentSubscriptionFinalization, 8);
        sViewsWithIds.put(R.id.pr_finalized_fragmentSubscriptionFinalization, 9);
        sViewsWithIds.put(R.id.btn_retry_fragmentSubscriptionFinalization, 10);
        sViewsWithIds.put(R.id.btn_contactSupport_fragmentSubscriptionFinalization, 11);
        sViewsWithIds.put(R.id.gr_progress_fragmentSubscriptionFinalization, 12);
        sViewsWithIds.put(R.id.gr_buttons_fragmentSubscriptionFinalization, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SubscriptionFinalizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, the app bar and the twelve views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private SubscriptionFinalizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            );
        // Views without bindings, cast only to check their types
        MaterialButton contactSupportButton = (MaterialButton) bindings[11];
        MaterialButton retryButton = (MaterialButton) bindings[10];
        Guideline twentyPercentGuideline = (Guideline) bindings[3];
        Group buttonsGroup = (Group) bindings[13];
        Group progressGroup = (Group) bindings[12];
        LottieAnimationView animation = (LottieAnimationView) bindings[5];
        LottieAnimationView loadingAnimation = (LottieAnimationView) bindings[4];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        ProgressBar finalizedProgress = (ProgressBar) bindings[9];
        TextView animationDetail = (TextView) bindings[7];
        TextView animationTitle = (TextView) bindings[6];
        TextView finalizedText = (TextView) bindings[8];
        // Clears the binding tags on the two tagged views before the first invalidate.
        this.appBar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only bit in use; without it, executeBindings would change nothing.
                mDirtyFlags = 0x1L;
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
        // With no observable fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A rebind requested for any other reason finds the flags clear and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingExtensions.applyTopInsetMargin(this.appBar);
            BindingExtensions.applyBottomInsetPadding(this.mboundView0);
        }
    }
    // dirty flag

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

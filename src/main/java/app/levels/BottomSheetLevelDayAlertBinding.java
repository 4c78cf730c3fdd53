/*
 * Binds an error onto a bottom sheet. When the error changes or everything is invalidated, it
 * picks network or server texts and an icon and writes them to the title, message and icon views.
 * Changes only set dirty bits and request a rebind. executeBindings later takes and clears those
 * bits under the lock and does the view work.
 */
package app.levels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;

import java.io.IOException;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class BottomSheetLevelDayAlertBinding extends SpecializedLevelDayBottomSheetBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_grip_fragmentSpecializedLevelDayBottomSheet, 4);
        sViewsWithIds.put(R.id.btn_cancel_fragmentSpecializedLevelDayBottomSheet, 5);
        sViewsWithIds.put(R.id.btn_tryAgain_fragmentSpecializedLevelDayBottomSheet, 6);
    }
    /**
     * Bit 1 is set by setVariable for the error and bit 2 by invalidateAll; zero means nothing is
     * pending.
     */
    public long dirtyFlags;

    public BottomSheetLevelDayAlertBinding(Object _bindingComponent, View _root, MaterialButton cancelButton, MaterialButton tryAgainButton, AppCompatImageView iconView, AppCompatImageView closeIcon, LinearLayout contentLayout, AppCompatTextView messageText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, cancelButton, tryAgainButton, iconView, closeIcon, contentLayout, messageText, titleText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setVariable that arrives
        // mid-pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Exception error = (Exception) this.error;
        // Mask 3 covers both bits, so either a new error or an invalidate recomputes all three
        // views.
        long errorFlags = dirtyFlags & 3L;
        String messageTextJavaLangObjectNull;
        String titleTextJavaLangObjectNull;
        Drawable errorIconDrawable;
        if (errorFlags != 0L) {
            // Any IOException subclass counts as network, and a null error fails instanceof and
            // gets the server texts. Example: a SocketTimeoutException gives
            // msg_check_internet_connection, label_error_in_upload_data and ic_wifi_problem. Any
            // other exception gives msg_please_try_again, label_error_in_server and
            // ic_server_error.
            boolean isNetwork = error instanceof IOException;
            if (errorFlags != 0L) {
                dirtyFlags |= isNetwork ? 168L : 84L;
            }
            // Strings are resolved through each target view's own resources, so they follow that
            // view's configuration.
            messageTextJavaLangObjectNull = ((AppCompatTextView) messageText).getResources()
                    .getString(isNetwork ? R.string.msg_check_internet_connection : R.string.msg_please_try_again);
            titleTextJavaLangObjectNull = ((AppCompatTextView) titleText).getResources()
                    .getString(isNetwork ? R.string.label_error_in_upload_data : R.string.label_error_in_server);
            Context iconContext;
            int iconRes;
            if (isNetwork) {
                iconContext = ((AppCompatImageView) iconView).getContext();
                iconRes = R.drawable.ic_wifi_problem;
            } else {
                iconContext = ((AppCompatImageView) iconView).getContext();
                iconRes = R.drawable.ic_server_error;
            }
            errorIconDrawable = AppCompatResources.getDrawable(iconContext, iconRes);
        } else {
            // With no relevant bit set these nulls are never written, because the same mask guards
            // the view updates below.
            messageTextJavaLangObjectNull = null;
            errorIconDrawable = null;
            titleTextJavaLangObjectNull = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            ((AppCompatImageView) iconView).setImageDrawable(errorIconDrawable);
            TextViewBindingAdapter.setText((AppCompatTextView) messageText, messageTextJavaLangObjectNull);
            TextViewBindingAdapter.setText((AppCompatTextView) titleText, titleTextJavaLangObjectNull);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces any pending bit 1; bit 2 alone still falls
            // within mask 3, so no view is skipped.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int n1, Object o, int n2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int idx, Object variable) {
        boolean variableSet;
        // 12 is the id of the error variable
        if (12 == idx) {
            // A value that is not an Exception throws ClassCastException here; null is accepted
            // and leads to the server texts.
            this.error = (Exception) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(12);
            requestRebind();
            variableSet = true;
        } else {
            // Any other id is reported as unhandled, and the state is left unchanged.
            variableSet = false;
        }
        return variableSet;
    }
}

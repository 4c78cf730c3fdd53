/*
 * Binds an AppVersion onto an update screen and picks one of two presentations. If the item's
 * version is above AppConstants.VERSION_CODE, it shows the new-version title and change label, the
 * item's version name and update message, and a visible button. Otherwise it shows the
 * current-version resource strings and a fixed version name, and hides the button. setVariable and
 * invalidateAll set dirty bits under the instance lock and request a rebind. executeBindings then
 * snapshots and clears those bits before it writes every view in one pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;
import com.calnotro.ir.model.AppVersion;

import app.databinding2.TextBindingBase;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.config.AppConstants;
import app.ui.binding2.BindingExtensions;

public final class AppVersionBinding extends TextBindingBase {

    @NonNull
    public final AppCompatTextView changeText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView versionNameText;

    /**
     * Dirty bit 1 means the AppVersion variable changed, and bit 2 means a full invalidation. The
     * constructor's invalidateAll overwrites the initial all-ones value before any bind runs.
     */
    public long dirtyFlags = -1L;

    public AppVersionBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The layout maps to six slots: the root at 0 and five bound views. No id index table is
        // needed.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, null));
    }

    private AppVersionBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (MaterialButton) bindings[5]);
        ((MaterialButton) this.titleView).setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);
        changeText = (AppCompatTextView) bindings[2];
        changeText.setTag(null);
        versionNameText = (AppCompatTextView) bindings[3];
        versionNameText.setTag(null);
        contentText = (AppCompatTextView) bindings[4];
        contentText.setTag(null);
        // Tagging the root lets the binding be found again from its view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        // The snapshot is taken and cleared under the lock, so a change marked during this pass
        // stays pending for the next one.
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        AppVersion appVersionItem = (AppVersion) this.text;
        boolean hasNewVersion = false;
        String versionNameValue = null;
        long versionDirty = dirtyFlagsCopy & 3L;
        String titleValue;
        String changeValue;
        if (versionDirty != 0) {
            // A null item counts as version 0, so it never beats a positive version code and gets
            // the current-version texts. For example, with a code of 744, an item version of 745
            // makes hasNewVersion true, and 744 leaves it false.
            if ((appVersionItem != null ? appVersionItem.getVersion() : 0) > safeUnbox(AppConstants.VERSION_CODE)) {
                hasNewVersion = true;
            }
            // mark which of the version-dependent values below are needed
            if (versionDirty != 0) {
                // These bits live only in the local copy and select which getters run below. 680
                // includes bits 8 and 0x200, which enable getUpdateMessage and getVersionName. 340
                // includes neither, so those getters run only for a new version.
                dirtyFlagsCopy |= hasNewVersion ? 680L : 340L;
            }
            titleValue = titleText.getResources()
                    .getString(hasNewVersion ? R.string.label_new_version_achieve : R.string.label_pulse_is_update);
            changeValue = changeText.getResources()
                    .getString(hasNewVersion ? R.string.label_new_version_change : R.string.label_current_version_change);
        }
        else {
            titleValue = null;
            changeValue = null;
        }
        String messageVersionName = (8L & dirtyFlagsCopy) != 0 && appVersionItem != null ? appVersionItem.getUpdateMessage() : null;
        String appVersionVersionName = (0x200L & dirtyFlagsCopy) != 0 && appVersionItem != null ? appVersionItem.getVersionName() : null;
        long displayDirty = dirtyFlagsCopy & 3L;
        String contentValue;
        // This mask equals the earlier one, so the branch runs exactly when the version comparison
        // ran and hasNewVersion is up to date.
        if (displayDirty != 0) {
            contentValue = hasNewVersion ? messageVersionName : contentText.getResources().getString(R.string.label_version_content);
            versionNameValue = !hasNewVersion ? "7.4.4" : appVersionVersionName;
        }
        else {
            contentValue = null;
        }
        if (displayDirty != 0) {
            BindingExtensions.setVisible((MaterialButton) this.titleView, hasNewVersion);
            TextViewBindingAdapter.setText(titleText, titleValue);
            TextViewBindingAdapter.setText(changeText, changeValue);
            TextViewBindingAdapter.setText(versionNameText, versionNameValue);
            TextViewBindingAdapter.setText(contentText, contentValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object referenceObj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object objectVal) {
        boolean valObjectCasted = false;
        // Only variable id 1 is accepted, and any other id returns false. A value that is not an
        // AppVersion fails the cast with ClassCastException.
        if (1 == variableId) {
            this.text = (AppVersion) objectVal;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
            valObjectCasted = true;
        }
        return valObjectCasted;
    }

}

/*
 * Binds the update dialog layout to an UpdateDialogViewModel: it sets the primary button label,
 * the message view's visibility, the update text and a formatted version from the model's app
 * version LiveData, and routes three click listeners back to the model. Setting the view model, or
 * a change in the observed LiveData, raises dirty bits. executeBindings re-registers the LiveData
 * in observed slot 0, reads its current AppVersion and applies the texts. Click listeners are
 * attached only on a full rebind, and each click reaches onCallbackClick with the id its
 * ClickCallback was built with.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calnotro.ir.R;
import com.calnotro.ir.model.AppVersion;
import com.calnotro.ir.update.UpdateDialogViewModel;

import callback.ClickCallback;
import app.ui.binding2.BindingExtensions;

public final class FragmentUpdateDialogBinding extends AbstractUpdateDialogBinding implements ClickCallback.Listener {

    public static final SparseIntArray sViewsWithIds;

    public final ClickCallback contentCallback;
    // Bit 0: app version changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags = -1;
    public final ClickCallback exitCallback;
    public final ClickCallback laterCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views without binding tags are mapped by id into slots 6 to 10 of the eleven-slot array;
        // slots 0 to 5 hold the tagged views.
        sparseIntArray.put(R.id.v_backgroundView_fragmentUpdateDialog, 6);
        sViewsWithIds.put(R.id.iv_fragmentUpdateDialog, 7);
        sViewsWithIds.put(R.id.tv_title_fragmentUpdateDialog, 8);
        sViewsWithIds.put(R.id.sv_versionContent_fragmentUpdateDialog, 9);
        sViewsWithIds.put(R.id.v_DialogBottomLine_fragmentUpdateDialog, 10);
    }

    public static FragmentUpdateDialogBinding bind(View view) {
        return (FragmentUpdateDialogBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_dialog);
    }

    public FragmentUpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
        );
    }

    private FragmentUpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots 3, 4, 5, 2 and 1 become the two buttons and the message, content and version
        // views; slot 0 is a ConstraintLayout whose tag is cleared along with the others.
        super(bindingComponent, root, (Button) objects[3], (Button) objects[4], (TextView) objects[5],
                (AppCompatTextView) objects[2], (AppCompatTextView) objects[1]);
        AppCompatImageView iconView = (AppCompatImageView) objects[7];
        ScrollView versionContentScroll = (ScrollView) objects[9];
        AppCompatTextView titleText = (AppCompatTextView) objects[8];
        View backgroundView = (View) objects[6];
        View bottomLine = (View) objects[10];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.messageText.setTag(null);
        this.contentText.setTag(null);
        this.versionText.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // These numbers are the source ids that onCallbackClick switches on: 1 for exit, 2 for
        // later, 3 for content.
        this.laterCallback = new ClickCallback(this, 2);
        this.contentCallback = new ClickCallback(this, 3);
        this.exitCallback = new ClickCallback(this, 1);
        // dirtyFlags starts at -1 from its initializer and is replaced here by 4, so the first
        // executeBindings both fills the texts and attaches the click listeners.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int index, Object log, int logicalIndex) {
        // Only observed slot 0, the app version LiveData, is handled, and only its field id 0 sets
        // bit 0; returning true lets the framework schedule a rebind.
        if (index != 0) {
            return false;
        }
        LiveData liveData = (LiveData) log;
        if (logicalIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean set = false;
        // Variable id 41 is the only one accepted and goes to setViewModel; other ids return
        // false.
        if (41 == variableId) {
            set = true;
            setViewModel((UpdateDialogViewModel) value);
        }
        return set;
    }

    @Override
    public final void setViewModel(UpdateDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(41);

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        AppVersion nullableScrubber;
        LiveData appVersionLiveData;
        String buttonText = null;
        String versionName;
        boolean force;
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        UpdateDialogViewModel sheetViewModel = this.viewModel;
        boolean twoButtonVisibility = false;
        String versionNameFormat = null;
        versionName = null;
        String updateMessage = null;
        long j2 = j & 7;
        if (j2 != 0) {
            if (sheetViewModel != null) {
                appVersionLiveData = sheetViewModel.getAppVersion();
            } else {
                appVersionLiveData = null;
            }
            // Registering again on each pass moves the observer to the current model's LiveData,
            // or drops it when the model is null.
            updateLiveDataRegistration(0, appVersionLiveData);

            if (appVersionLiveData != null) {
                nullableScrubber = (AppVersion) appVersionLiveData.getValue();
            } else {
                nullableScrubber = null;
            }
            // Without a model or a value, force stays false and versionName and updateMessage stay
            // null.
            if (nullableScrubber != null) {
                force = nullableScrubber.isForceUpdate();
                versionName = nullableScrubber.getVersionName();
                updateMessage = nullableScrubber.getUpdateMessage();
            } else {
                force = false;
            }
            if (j2 != 0) {
                if (force) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // Example: an AppVersion with force update set gives the label_exit text and hides
            // messageText; without it the button shows label_later and messageText is visible.
            twoButtonVisibility = !force;
            if (force) {
                buttonText = primaryButton.getResources().getString(R.string.label_exit);
            } else {
                buttonText = primaryButton.getResources().getString(R.string.label_later);
            }
            // The version is formatted even when versionName is null, so the version label is
            // rewritten on every pass that reaches here.
            versionNameFormat = versionText.getResources().getString(R.string.format_version, versionName);
        }
        if ((j & 7) != 0) {
            TextViewBindingAdapter.setText(primaryButton, buttonText);

            BindingExtensions.setVisible(messageText, twoButtonVisibility);

            TextViewBindingAdapter.setText(contentText, updateMessage);

            TextViewBindingAdapter.setText(versionText, versionNameFormat);
        }
        // Bit 4 is set only by invalidateAll, so listeners are attached once per full rebind
        // rather than on every model change.
        if ((j & 4) != 0) {

            BindingExtensions.bindClickListener(primaryButton, exitCallback);

            BindingExtensions.bindClickListener(secondaryButton, laterCallback);

            BindingExtensions.bindClickListener(messageText, contentCallback);
        }
    }

    @Override
    public void onCallbackClick(int sourceId, View view) {
        boolean updatedSecondary = false;
        boolean updatedPrimary = false;
        boolean updatedContent = false;
        // Each case reads the current view model and does nothing when it is null; an unknown
        // source id is ignored.
        switch (sourceId) {
            case 1:
                UpdateDialogViewModel vm = viewModel;
                if (vm != null) {
                    updatedPrimary = true;
                }
                if (updatedPrimary) {
                    vm.onPrimaryButtonClicked();
                }
                return;
            case 3:
                UpdateDialogViewModel vm2 = viewModel;
                if (vm2 != null) {
                    updatedContent = true;
                }
                if (updatedContent) {
                    vm2.onContentClicked();
                }
                return;
            case 2:
                UpdateDialogViewModel vm3 = viewModel;
                if (vm3 != null) {
                    updatedSecondary = true;
                }
                if (updatedSecondary) {
                    vm3.onSecondaryButtonClicked();
                }
                return;
            default:
        }
    }
}

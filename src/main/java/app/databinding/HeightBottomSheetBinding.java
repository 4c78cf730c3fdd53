/*
 * Connects a height picker and a confirm button to a HeightViewModel. Binding mirrors the model's
 * height LiveData into the picker. A click on confirm reads the picker's height and launches a
 * coroutine in the model's viewModelScope that saves it through SaveHeightCollector. Dirty bit 1
 * marks a LiveData change reported by onFieldChange, bit 2 a new view model and bit 4 a full
 * invalidation. executeBindings consumes all of them under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.R;
import com.calnotro.ir.designsystem.heightpicker.HeightPicker;
import com.calnotro.ir.profile.height.HeightViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;
import clicks.ClickListener;
import app.height.SaveHeightCollector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.binding2.BindingExtensions;

public final class HeightBottomSheetBinding extends HeightBottomSheetBindingBase implements ClickListener.Handler {

    /**
     * Gives the three views without expressions fixed slots 3 to 5 in the mapped array. Slots 0 to
     * 2 hold the root, the picker and the button.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.iv_grip_heightBottomSheet, 3);
        viewIdIndexes.put(R.id.cl_heightBottomSheet, 4);
        viewIdIndexes.put(R.id.tv_specifyYourHeight_heightBottomSheet, 5);
    }

    @NonNull
    public final ClickListener listener;

    public long dirtyFlags = -1L;

    public HeightBottomSheetBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, viewIdIndexes));
    }

    private HeightBottomSheetBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (MaterialButton) bindings[2], (HeightPicker) bindings[1]);
        MaterialButton viewConfirmButton = (MaterialButton) bindings[2];
        ConstraintLayout viewContent = (ConstraintLayout) bindings[4];
        HeightPicker viewHeightPicker = (HeightPicker) bindings[1];
        AppCompatImageView viewGrip = (AppCompatImageView) bindings[3];
        AppCompatTextView viewTitle = (AppCompatTextView) bindings[5];
        confirmButton.setTag(null);
        heightPicker.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // The listener routes clicks on the confirm button to perform.
        listener = new ClickListener(this);
        invalidateAll();
    }

    @Override
    public void perform() {
        int heightValue;
        HeightViewModel viewModelHeightSaving = viewModel;
        HeightPicker heightPickerHeightPicking = heightPicker;
        // Without a view model or a picker, the click does nothing.
        if ((viewModelHeightSaving != null) && (heightPickerHeightPicking != null)) {
            heightPickerHeightPicking.getUserHeight();
            // The height is read at click time, so the saved value is whatever the user last
            // picked, not the LiveData value.
            heightValue = heightPickerHeightPicking.getUserHeight();
            // mask 3: default context and start mode
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModelHeightSaving),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> new SaveHeightCollector(viewModelHeightSaving, heightValue).save(continuation)
            );
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        HeightViewModel viewModelToken;
        int heightToken = 0;
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }
        viewModelToken = viewModel;
        // Any of the three bits re-reads the LiveData. A newly set view model needs this so its
        // own LiveData is the one observed.
        if ((7L & dirtyFlagsCopy) != 0) {
            LiveData<Integer> heightValue = (viewModelToken != null) ? viewModelToken.getHeightFlow() : null;
            // Registering in observable slot 0 routes this LiveData's changes to onFieldChange
            // with index 0.
            updateLiveDataRegistration(0, heightValue);
            Integer heightValueValue = (heightValue != null) ? heightValue.getValue() : null;
            // A missing view model, LiveData or value unboxes to 0, which resets the picker to 0.
            // A stored value of 172 reaches setUserHeight as 172.
            heightToken = safeUnbox(heightValueValue);
        }
        // The listener never changes, so it is attached only on a full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlagsCopy & 4L) != 0) {
            BindingExtensions.bindClickListener(confirmButton, listener);
        }
        if ((7L & dirtyFlagsCopy) != 0) {
            heightPicker.setUserHeight(heightToken);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object referenceObj, int fieldId) {
        switch (index) {
            case 0: {
                LiveData<Integer> refObjCasted = (LiveData<Integer>) referenceObj;
                // Field id 0 means the LiveData's value changed. Marking bit 1 and returning true
                // makes the base schedule a rebind, while other ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object objectVal) {
        boolean valObjectCasted = false;
        // Variable id 41 carries the view model, and any other id is rejected with false.
        if (41 == variableId) {
            setViewModel((HeightViewModel) objectVal);
            valObjectCasted = true;
        }
        return valObjectCasted;
    }

    @Override
    public void setViewModel(@Nullable HeightViewModel viewModelSet) {
        this.viewModel = viewModelSet;
        synchronized (this) {
            // Bit 2 forces the height LiveData to be re-read and re-registered on the next bind.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

}

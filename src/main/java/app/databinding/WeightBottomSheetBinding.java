/*
 * Connects a weight picker and a confirm button to a WeightViewModel. Binding mirrors the model's
 * weight LiveData into the picker. A confirm click reads the picker's weight and launches
 * SaveWeightCoroutine with the model and that value in the model's viewModelScope. Dirty bit 1
 * marks a LiveData change from onFieldChange, bit 2 a new view model and bit 4 a full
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
import com.calnotro.ir.designsystem.weightpicker.WeightPicker;
import com.calnotro.ir.profile.weight.WeightViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import clicks.ClickListener;
import app.ui.binding2.BindingExtensions;
import app.weight3.SaveWeightCoroutineKt;

public final class WeightBottomSheetBinding extends WeightBottomSheetBindingBase implements ClickListener.Handler {

    /**
     * Views without expressions get slots 3 to 5. Slot 0 is the root, slot 1 the picker and slot 2
     * the confirm button.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.iv_grip_weightBottomSheetDialog, 3);
        viewIdIndexes.put(R.id.cl_weightBottomSheetDialog, 4);
        viewIdIndexes.put(R.id.tv_enterNameTitle_weightBottomSheetDialog, 5);
    }

    @NonNull
    public final ClickListener listener;

    public long dirtyFlags = -1L;

    public WeightBottomSheetBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, viewIdIndexes));
    }

    private WeightBottomSheetBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots 2 and 1 become the base's confirmButton and weightPicker, which the rest of this
        // class uses.
        super(_bindingComponent, _root, (MaterialButton) bindings[2], (WeightPicker) bindings[1]);
        MaterialButton viewConfirmButton = (MaterialButton) bindings[2];
        ConstraintLayout viewContent = (ConstraintLayout) bindings[4];
        AppCompatImageView viewGrip = (AppCompatImageView) bindings[3];
        AppCompatTextView viewTitle = (AppCompatTextView) bindings[5];
        confirmButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        weightPicker.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Built once and handed to the confirm button on the first bind, so that clicks reach
        // perform.
        listener = new ClickListener(this);
        invalidateAll();
    }

    @Override
    public void perform() {
        int weightValue;
        WeightViewModel viewModelWeightSaving = viewModel;
        WeightPicker weightPickerWeightPicking = weightPicker;
        // A null view model or picker makes the click a no-op.
        if ((viewModelWeightSaving != null) && (weightPickerWeightPicking != null)) {
            weightPickerWeightPicking.getWeight();
            weightValue = weightPickerWeightPicking.getWeight();
            // mask 3: default context and start mode
            final int weight = weightValue;
            // The picked weight is copied into an effectively final local so the coroutine lambda
            // can use it. The saved value is the picker's, not the LiveData's.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModelWeightSaving),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> SaveWeightCoroutineKt.SaveWeightCoroutine(viewModelWeightSaving, weight, continuation)
            );
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        WeightViewModel viewModelWeight;
        int weightToken = 0;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModelWeight = viewModel;
        Integer integerVal;
        // Any of the three bits re-reads the view model's weight LiveData, so a newly set model is
        // observed in place of the old one.
        if ((7L & dirtyFlagsCopy) != 0) {
            LiveData<Integer> weightLiveData = (viewModelWeight != null) ? viewModelWeight.getWeight() : null;
            // Registering in slot 0 sends changes of this LiveData to onFieldChange with index 0.
            updateLiveDataRegistration(0, weightLiveData);
            integerVal = (weightLiveData != null) ? weightLiveData.getValue() : null;
            // A missing model, LiveData or value unboxes to 0, which sets the picker to 0. A
            // stored 70 reaches setWeight as 70.
            weightToken = safeUnbox(integerVal);
        }
        // Only a full invalidation rebinds the click listener, since the listener never changes.
        if ((dirtyFlagsCopy & 4L) != 0) {
            BindingExtensions.bindClickListener(this.confirmButton, this.listener);
        }
        if ((dirtyFlagsCopy & 7L) != 0) {
            this.weightPicker.setWeight(weightToken);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object referenceObj, int fieldId) {
        // Index 0 with field id 0 marks bit 1 and returns true, so the base requests a rebind. Any
        // other field id falls through to default and returns false, as does any other index.
        switch (index) {
            case 0: {
                LiveData<Integer> refObjCasted = (LiveData<Integer>) referenceObj;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object objectVal) {
        boolean valObjectCasted = false;
        // Variable id 41 carries the view model, and other ids return false.
        if (41 == variableId) {
            setViewModel((WeightViewModel) objectVal);
            valObjectCasted = true;
        }
        return valObjectCasted;
    }

    @Override
    public void setViewModel(@Nullable WeightViewModel viewModelSet) {
        this.viewModel = viewModelSet;
        synchronized (this) {
            // Bit 2 makes the next bind re-read and re-register the new model's weight LiveData.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
}

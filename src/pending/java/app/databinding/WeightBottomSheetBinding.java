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

import bindingcore.BindingComponent;
import bindingcore.LayoutBinding;
import clicks.ClickListener;
import app.helpers.SharedHelpers;
import scopes.ViewModelScopeKt;
import app.ui.binding2.BindingExtensions;
import weight.SaveWeightCollector;

public final class WeightBottomSheetBinding extends WeightBottomSheetBindingBase implements ClickListener.Handler {

    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.iv_grip_weightBottomSheetDialog, 3);
        viewIdIndexes.put(R.id.cl_weightBottomSheetDialog, 4);
        viewIdIndexes.put(R.id.tv_enterNameTitle_weightBottomSheetDialog, 5);
    }

    @NonNull
    public final ClickListener listener;

    public long dirtyFlags = -1L;

    public WeightBottomSheetBinding(@NonNull BindingComponent _bindingComponent, @NonNull View _root) {
        Object[] bindings = LayoutBinding.mapBindings(_bindingComponent, _root, 6, null, viewIdIndexes);
        MaterialButton viewConfirmButton = (MaterialButton) bindings[2];
        ConstraintLayout viewContent = (ConstraintLayout) bindings[4];
        AppCompatImageView viewGrip = (AppCompatImageView) bindings[3];
        AppCompatTextView viewTitle = (AppCompatTextView) bindings[5];
        super(_bindingComponent, _root, viewConfirmButton, (WeightPicker) bindings[1]);
        confirmButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        weightPicker.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        listener = new ClickListener(this);
        invalidateAll();
    }

    @Override
    public void perform() {
        int weightValue;
        WeightViewModel viewModelWeightSaving = viewModel;
        WeightPicker weightPickerWeightPicking = weightPicker;
        if ((viewModelWeightSaving != null) && (weightPickerWeightPicking != null)) {
            weightPickerWeightPicking.getWeight();
            weightValue = weightPickerWeightPicking.getWeight();
            // mask 3: default context and start mode
            SharedHelpers.startCoroutine(
                    ViewModelScopeKt.viewModelScope(viewModelWeightSaving),
                    null,
                    null,
                    new SaveWeightCollector(viewModelWeightSaving, weightValue, null),
                    3
            );
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsCopy;
        WeightViewModel viewModelWeight;
        int weightToken = 0;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModelWeight = viewModel;
        Integer integerVal;
        if ((7L & dirtyFlagsCopy) != 0) {
            LiveData<Integer> weightLiveData = (viewModelWeight != null) ? viewModelWeight.weight : null;
            updateRegistration(0, weightLiveData);
            integerVal = (weightLiveData != null) ? weightLiveData.getValue() : null;
            weightToken = LayoutBinding.safeUnbox(integerVal);
        }
        if ((dirtyFlagsCopy & 4L) != 0) {
            BindingExtensions.bindClickListener(this.listener, this.confirmButton);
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
    public boolean onFieldChange(int index, int fieldId, @Nullable Object referenceObj) {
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
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
}

/*
 * Declares the weight sheet's picker, confirm button and nullable view model. Also creates the
 * concrete binding from the bottom_sheet_weight layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.designsystem.weightpicker.WeightPicker;
import com.calnotro.ir.profile.weight.WeightViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnotro.ir.R;

public abstract class WeightBottomSheetBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialButton confirmButton;

    public final WeightPicker weightPicker;

    @Nullable
    public WeightViewModel viewModel;

    public WeightBottomSheetBindingBase(Object _bindingComponent, View _root, MaterialButton confirmButton, WeightPicker weightPicker) {
        // One observable slot is reserved, and the subclass uses it for the weight LiveData.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.weightPicker = weightPicker;
    }

    public abstract void setViewModel(@Nullable WeightViewModel viewModel);

    public static WeightBottomSheetBindingBase inflate(final android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view itself.
        return new WeightBottomSheetBinding(DataBindingUtil.getDefaultComponent(),
            inflater.inflate(R.layout.bottom_sheet_weight, null, false));
    }

}

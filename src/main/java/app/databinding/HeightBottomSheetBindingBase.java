/*
 * Declares the height sheet's picker, confirm button and nullable view model. Also creates the
 * concrete binding from the bottom_sheet_height layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.designsystem.heightpicker.HeightPicker;
import com.calnotro.ir.profile.height.HeightViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnotro.ir.R;

public abstract class HeightBottomSheetBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final MaterialButton confirmButton;

    public final HeightPicker heightPicker;

    @Nullable
    public HeightViewModel viewModel;

    public HeightBottomSheetBindingBase(Object _bindingComponent, View _root, MaterialButton confirmButton, HeightPicker heightPicker) {
        // One observable slot is reserved, and the subclass uses it for the height LiveData
        // registration.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.heightPicker = heightPicker;
    }

    public abstract void setViewModel(@Nullable HeightViewModel viewModel);

    public static HeightBottomSheetBindingBase inflate(final android.view.LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view itself.
        return new HeightBottomSheetBinding(DataBindingUtil.getDefaultComponent(),
            inflater.inflate(R.layout.bottom_sheet_height, null, false));
    }

}

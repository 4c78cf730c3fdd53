package binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The rows' name for data binding's generated binding base: its static helpers (mapBindings, getColorFromResource) are ViewDataBinding's. */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}

package binding;

import androidx.databinding.DataBindingComponent;

/** The rows' name for data binding's component, which the bindings hand on to ViewDataBinding. */
public interface BindingComponent extends DataBindingComponent {
}

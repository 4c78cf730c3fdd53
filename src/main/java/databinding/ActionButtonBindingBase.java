/*
 * Abstract binding that owns the layout's action button and holds the click handler and checked
 * state that subclasses read when binding.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBindingBase extends ViewDataBinding {
    public Boolean checkedState;
    public View.OnClickListener clickHandler;
    public final Button actionButton;

    public ActionButtonBindingBase(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.actionButton = button;
    }
}

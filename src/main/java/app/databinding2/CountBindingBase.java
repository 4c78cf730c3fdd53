/*
 * Base for bindings that show one Integer in a text view. WeightWheelBinding implements setCount
 * to store into count and schedule a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CountBindingBase extends androidx.databinding.ViewDataBinding {
    public CountBindingBase(Object _bindingComponent, View _root, TextView countView) {
        super(_bindingComponent, _root, 0);
        this.countView = countView;
    }
    public static final int UNSET = 0;

    @NonNull
    public final TextView countView;

    public abstract void setCount(@Nullable Integer count);

    public Integer count;
}

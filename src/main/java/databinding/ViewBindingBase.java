/*
 * Abstract binding base that only forwards its three constructor arguments to g_2.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public static final int NO_INDEX = 0;

    public ViewBindingBase(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}

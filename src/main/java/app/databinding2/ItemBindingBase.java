/*
 * Adds an untyped data field for item rows. CountItemBinding stores an Integer there and casts it
 * back when binding.
 */
package app.databinding2;

import android.view.View;

public abstract class ItemBindingBase extends androidx.databinding.ViewDataBinding {
    public Object data;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

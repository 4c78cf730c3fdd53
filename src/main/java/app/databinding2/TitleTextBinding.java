/*
 * Binds a String to the title view. setVariable with id 28 stores the text, sets bit 0x1 and
 * requests a rebind, and executeBindings writes the text when bit 0x1 or 0x2 is set. The
 * constructor takes the view directly and calls neither mapBindings nor invalidateAll, so
 * dirtyFlags starts at 0 and nothing is bound until text is set or invalidateAll runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

public final class TitleTextBinding extends TextBindingBase  {
    public long dirtyFlags;

    public TitleTextBinding(Object bindingComponent, View root, View titleView) {
        super(bindingComponent, root, titleView);
    }
    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A non-String in text throws ClassCastException here, and titleView must be a TextView
        // for the cast below.
        String text = (String) this.text;
        if ((3L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) titleView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 3, so a full invalidate rewrites the text even if it was never
            // set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 28 is the only id accepted. Any other id returns false and leaves the flags
        // unchanged.
        if (28 == variableId) {
            text = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

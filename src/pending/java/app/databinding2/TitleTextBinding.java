package app.databinding2;

import android.view.View;
import android.widget.TextView;

public final class TitleTextBinding extends TextBindingBase  {
    public long dirtyFlags;

    public TitleTextBinding(Object bindingComponent, View root, View titleView) {
        super(bindingComponent, root, titleView);
    }
    @Override
    public final void b0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = (String) this.text;
        if ((3L & dirtyFlags) != 0) {
            c4.a_2.a((TextView) titleView, text);
        }
    }

    @Override
    public boolean e0() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void g0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        l0();
    }

    @Override
    public boolean j0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean p0(int variableId, Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            text = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            Q(28);
            l0();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Keeps up to four views as Object fields, which subclasses cast back to concrete types, as
 * GenderToggleBinding's getters do.
 */
package app.databinding2;

import android.view.View;

public abstract class MultiViewBindingBase extends androidx.databinding.ViewDataBinding {
    public Object firstView;
    public Object secondView;
    public Object thirdView;
    public Object fourthView;
    public MultiViewBindingBase(Object _bindingComponent, View _root, View firstView, View secondView, View thirdView, View fourthView) {
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;

    }

    /**
     * This constructor leaves all four fields null and forwards a caller-chosen local field count.
     */
    public MultiViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

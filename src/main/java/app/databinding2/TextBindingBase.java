/*
 * Holds a title view typed only as View, plus an untyped text value. TitleTextBinding casts both
 * to TextView and String when it binds.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TextBindingBase extends androidx.databinding.ViewDataBinding {
    public TextBindingBase(Object _bindingComponent, View _root, View titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
    @NonNull
    public final View titleView;

    public Object text;
}

/*
 * Declares the title view and the visibility, title and subtitle fields of a title/subtitle
 * binding. Its abstract setters are implemented by EmptyStateBinding, which stores the value and
 * schedules a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TitleSubtitleBindingBase extends androidx.databinding.ViewDataBinding {
    public TitleSubtitleBindingBase(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }

    @NonNull
    public final TextView titleView;

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);

    /**
     * These fields are public. Writing them directly sets no dirty bit, so the view changes only
     * when a later pass covers that bit.
     */
    public Boolean visible;

    public String titleText;

    public String subtitleText;
}

/*
 * Declares a data-binding base for a row with four views fixed at construction and four untyped
 * slots for its title, image URL, subtitle and detail values.
 */
package app.ui.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Base of a purchase-history row's binding (epoxy_item_purchase_history): an image, a title, a subtitle and a detail. */
public abstract class DetailBindingBase extends ViewDataBinding {
    @NonNull
    public final View imageView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final View titleView;
    @NonNull
    public final View subtitleView;

    /**
     * These are plain public fields with no setter, so assigning one does not refresh any view by
     * itself.
     */
    public Object titleText;
    public Object imageUrl;
    public Object subtitleText;
    public Object detailText;

    public DetailBindingBase(Object bindingComponent, View root, View imageView, TextView detailView, View titleView,
            View subtitleView) {
        // The third argument, 0, tells ViewDataBinding there are no observable fields to track.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.detailView = detailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

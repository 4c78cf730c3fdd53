/*
 * Holds an Epoxy recycler and a title view for bindings that track no observable fields, passing 0
 * as the local field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerBindingBase extends androidx.databinding.ViewDataBinding {
    public RecyclerBindingBase(Object _bindingComponent, View _root, @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    public static final int UNSET = 0;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
}

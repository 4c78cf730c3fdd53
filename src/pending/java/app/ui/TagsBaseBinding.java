package app.ui;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.home.tag.TagsViewModels;

public abstract class TagsBaseBinding extends b4.g_2 {
    public static final int DEFAULT_ID;

    public final MaterialButton actionButton;

    public final EpoxyRecyclerView tagsList;

    public final EpoxyRecyclerView tagsRecycler;

    public final TextView titleView;

    public final TextView messageView;

    public TagsViewModels viewModel;

    public TagsBaseBinding(final Object o, final View view, final MaterialButton actionButton, final EpoxyRecyclerView tagsList, final EpoxyRecyclerView tagsRecycler, final TextView titleView, final TextView messageView) {
        super(o, view, 0);
        this.actionButton = actionButton;
        this.tagsList = tagsList;
        this.tagsRecycler = tagsRecycler;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setViewModel(final TagsViewModels p0);

    static {
        DEFAULT_ID = 0;
    }
}

/*
 * Abstract binding for the tags bottom sheet. It exposes an action button, two Epoxy lists and two
 * text views plus a TagsViewModels slot, and inflate builds a TagsBottomSheetBinding over
 * fragment_tags_bottom_sheet.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.calnotro.ir.home.tag.TagsViewModels;

public abstract class TagsBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;

    public final MaterialButton actionButton;

    public final EpoxyRecyclerView tagsList;

    public final EpoxyRecyclerView tagsRecycler;

    public final TextView titleView;

    public final TextView messageView;

    public TagsViewModels viewModel;

    public TagsBaseBinding(final Object o, final View view, final MaterialButton actionButton, final EpoxyRecyclerView tagsList, final EpoxyRecyclerView tagsRecycler, final TextView titleView, final TextView messageView) {
        // Zero local fields are reserved, so nothing is observed through this class.
        super(o, view, 0);
        this.actionButton = actionButton;
        this.tagsList = tagsList;
        this.tagsRecycler = tagsRecycler;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setViewModel(final TagsViewModels p0);

    /** The cancel button (btn_cancel_fragmentTagBottomSheet), under the name the sheet reads. */
    public MaterialButton getBtnCancelFragmentTagBottomSheet() {
        // This returns the same view as actionButton, so both names refer to one button.
        return actionButton;
    }

    public static TagsBaseBinding inflate(final android.view.LayoutInflater inflater, final android.view.ViewGroup parent, final boolean attach) {
        // The default component is cast to binding.BindingComponent before the concrete binding is
        // built. A component of any other type throws ClassCastException here, while null passes
        // through.
        return new TagsBottomSheetBinding((binding.BindingComponent) androidx.databinding.DataBindingUtil.getDefaultComponent(),
            inflater.inflate(com.calnotro.ir.R.layout.fragment_tags_bottom_sheet, parent, attach));
    }

    static {
        DEFAULT_ID = 0;
    }
}

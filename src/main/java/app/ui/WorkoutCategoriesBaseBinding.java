/*
 * Abstract binding for the more-workouts category sheet. It exposes the Epoxy list and close icon,
 * and it creates a LordeRelCategoriesBottomSheetBinding from an unattached inflation of the
 * layout.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class WorkoutCategoriesBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;
    
    public final EpoxyRecyclerView recyclerView;
    
    public final AppCompatImageView closeIcon;
    
    public WorkoutCategoriesBaseBinding(final Object o, final View view, final EpoxyRecyclerView recyclerView, final AppCompatImageView closeIcon) {
        // Zero local fields, matching a subclass that observes nothing.
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.closeIcon = closeIcon;
    }
    
    public static WorkoutCategoriesBaseBinding inflate(final android.view.LayoutInflater inflater) {
        // Because the parent is null, the layout root's layout parameters are not applied at
        // inflation.
        return new LordeRelCategoriesBottomSheetBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(),
            inflater.inflate(com.calnotro.ir.R.layout.fragment_more_workouts_category_bottom_sheet, null, false));
    }

    static {
        DEFAULT_ID = 0;
    }
}

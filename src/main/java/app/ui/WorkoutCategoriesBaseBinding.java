package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class WorkoutCategoriesBaseBinding extends b4.g_2 {
    public static final int DEFAULT_ID;
    
    public final EpoxyRecyclerView recyclerView;
    
    public final AppCompatImageView closeIcon;
    
    public WorkoutCategoriesBaseBinding(final Object o, final View view, final EpoxyRecyclerView recyclerView, final AppCompatImageView closeIcon) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
        this.closeIcon = closeIcon;
    }
    
    static {
        DEFAULT_ID = 0;
    }
}

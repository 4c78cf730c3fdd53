package app.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.calnotro.ir.home.workout.WorkoutsViewModel;
import app.databinding2.TitleSubtitleBindingBase;

public abstract class WorkoutsBaseBinding extends b4.g_2 {
    public static final int DEFAULT_ID;

    public final EpoxyRecyclerView workoutsRecycler;

    public final EpoxyRecyclerView categoriesRecycler;

    public final TitleSubtitleBindingBase sectionView;

    public final MaterialToolbar toolbar;

    public final View divider;

    public WorkoutsViewModel viewModel;

    public WorkoutsBaseBinding(final Object o, final View view, final EpoxyRecyclerView workoutsRecycler, final EpoxyRecyclerView categoriesRecycler, final TitleSubtitleBindingBase sectionView, final MaterialToolbar toolbar, final View divider) {
        super(o, view, 4);
        this.workoutsRecycler = workoutsRecycler;
        this.categoriesRecycler = categoriesRecycler;
        this.sectionView = sectionView;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public abstract void setViewModel(final WorkoutsViewModel p0);

    static {
        DEFAULT_ID = 0;
    }
}

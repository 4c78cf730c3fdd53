/*
 * Abstract binding for the workouts screen. It holds two Epoxy lists, an included section binding,
 * the toolbar and a divider, plus a WorkoutsViewModel slot that subclasses fill through
 * setViewModel. Extra accessors expose the list and the model under other names, and bind wraps an
 * existing view in a WorkoutsFragmentBinding without inflating anything.
 */
package app.ui;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.calnotro.ir.home.workout.WorkoutsViewModel;
import app.databinding2.TitleSubtitleBindingBase;

public abstract class WorkoutsBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID;

    public final EpoxyRecyclerView workoutsRecycler;

    public final EpoxyRecyclerView categoriesRecycler;

    public final TitleSubtitleBindingBase sectionView;

    public final MaterialToolbar toolbar;

    public final View divider;

    public WorkoutsViewModel viewModel;

    public WorkoutsBaseBinding(final Object o, final View view, final EpoxyRecyclerView workoutsRecycler, final EpoxyRecyclerView categoriesRecycler, final TitleSubtitleBindingBase sectionView, final MaterialToolbar toolbar, final View divider) {
        // Four local field slots are reserved for values that subclasses observe.
        super(o, view, 4);
        this.workoutsRecycler = workoutsRecycler;
        this.categoriesRecycler = categoriesRecycler;
        this.sectionView = sectionView;
        this.toolbar = toolbar;
        this.divider = divider;
    }

    public abstract void setViewModel(final WorkoutsViewModel p0);

    /** The fragment's names for the list and the ViewModel (its binding's `recyclerView`, `vm`). */
    public EpoxyRecyclerView getRecyclerView() {
        // This returns workoutsRecycler, not categoriesRecycler.
        return workoutsRecycler;
    }

    public void setVm(final WorkoutsViewModel vm) {
        // This goes through the abstract setter, so whatever the subclass's setViewModel does also
        // runs, instead of only writing viewModel.
        setViewModel(vm);
    }

    public WorkoutsViewModel getVm() {
        return viewModel;
    }

    /** The older runtime's name for observing a LiveData field. */
    protected boolean updateRegistration(final int localFieldId, final androidx.lifecycle.LiveData<?> observable) {
        // It only forwards the call, and the boolean it returns is updateLiveDataRegistration's
        // own result.
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public static WorkoutsBaseBinding bind(final View view) {
        // Nothing is inflated here; the given view becomes the root, and the default component is
        // cast to binding.BindingComponent first.
        return new WorkoutsFragmentBinding((binding.BindingComponent) androidx.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    static {
        DEFAULT_ID = 0;
    }
}

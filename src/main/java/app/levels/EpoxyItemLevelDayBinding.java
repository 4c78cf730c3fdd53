/*
 * Binds one level-day item. A LevelDayView stored in motionLayout drives dot, background,
 * check-icon and text visibility and colors. A click on the root view is forwarded to an
 * ActionCallback. Setters record dirty bits and request a rebind. executeBindings snapshots and
 * clears the bits, derives every value from the view model, and writes to views only under the
 * same masks.
 */
package app.levels;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.calnotro.ir.R;

import app.binding.TextBindingAdapter;
import app.model.LevelStatus;
import app.model.level.LevelDayView;
import app.ui.binding2.BindingExtensions;
import binding.BindingBase;
import binding.BindingComponent;
import drawables.DrawableUtils;
import level.ActionCallback;
import listener.DayClickListener;

public final class EpoxyItemLevelDayBinding
        extends ItemBindingBase implements DayClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the guideline slot 7 in the mapped bindings array.
        sViewsWithIds.put(R.id.gl_50_epoxyItemLevelDay, 7);
    }

    public final DayClickListener dayClickListener;
    /**
     * Bit 1 marks a new click handler, bit 2 a new view model and bit 4 an invalidateAll; the
     * constructor's invalidateAll replaces this initial value with 4.
     */
    public long dirtyFlags = -1L;

    public EpoxyItemLevelDayBinding(BindingComponent b,
                                    View view) {
        // Eight slots are collected from the view tree: 0 root layout, 1 activeDot, 2
        // backgroundView, 3 restDot, 4 secondary text, 5 primary text, 6 check icon, 7 guideline.
        this(b, view, BindingBase.mapBindings(b, view, 8,
                null, sViewsWithIds));
    }

    private EpoxyItemLevelDayBinding(BindingComponent b,
                                     View view,
                                     Object[] bindings) {
        // The root ConstraintLayout is stored as iconView, and that is where the click listener is
        // attached.
        super(b, view, (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4]);
        Guideline guideline = (Guideline) bindings[7];
        ((ConstraintLayout) this.iconView).setTag(null);
        this.activeDot = (View) bindings[1];
        this.activeDot.setTag(null);
        this.backgroundView = (View) bindings[2];
        this.backgroundView.setTag(null);
        this.restDot = (View) bindings[3];
        this.restDot.setTag(null);
        this.checkIcon = (ImageView) bindings[6];
        this.checkIcon.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);

        // Registers this binding on the root view under R.id.dataBinding so it can be found from
        // the view.
        view.setTag(R.id.dataBinding, this);
        dayClickListener = new DayClickListener(this);
        // Guarantees that the first pass attaches the click listener and binds whatever view model
        // is present, even if none has been set.
        invalidateAll();
    }

    @Override
    public final void onClick() {
        // Read at click time, so a replaced handler takes effect without a rebind; with no handler
        // the click does nothing.
        ActionCallback holder = (ActionCallback) clickHandler;
        if (holder != null) {
            holder.onAction();
        }
    }

    public final View activeDot;
    public final View backgroundView;
    public final View restDot;
    public final ImageView checkIcon;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LevelDayView viewModel = (LevelDayView) this.motionLayout;
        LevelStatus viewModelStatus = null;
        // Mask 6 is the view-model bit or the invalidate bit; bit 1 alone changes no view, because
        // the handler is read lazily.
        long viewModelFlags = dirtyFlags & 6L;
        boolean viewViewModelSelected;
        String viewModelTitle;
        boolean textVisible;
        boolean viewModelIsNotActive;
        boolean viewModelIsActive;
        boolean viewModelIsRest;
        boolean viewModelIsNotSelected;
        int secondaryTextColor;
        int primaryTextColor;
        Drawable drawable;
        if (viewModelFlags != 0L) {
            if (viewModel != null) {
                // A null view model leaves status null, which counts as neither active nor rest:
                // the texts are shown with the inactive colors and a null title.
                viewModelStatus = viewModel.getStatus();
                viewViewModelSelected = viewModel.isSelected();
                viewModelTitle = viewModel.getTitle();
            } else {
                viewModelTitle = null;
                viewViewModelSelected = false;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= viewViewModelSelected ? 4096L : 2048L;
            }
            viewModelIsNotActive = viewModelStatus != LevelStatus.ACTIVE;
            viewModelIsActive = viewModelStatus == LevelStatus.ACTIVE;
            viewModelIsRest = viewModelStatus == LevelStatus.REST;
            textVisible = viewModelStatus != LevelStatus.REST;
            viewModelIsNotSelected = !viewViewModelSelected;
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= viewModelIsNotActive ? 320L : 160L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= viewModelIsRest ? 1024L : 512L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= viewModelIsNotSelected ? 16L : 8L;
            }
            // Inactive items use black_and_white_700 and black_and_white_900; the active item uses
            // black_and_white_200 and black_and_white_50.
            secondaryTextColor = viewModelIsNotActive
                    ? BindingBase.getColorFromResource(secondaryText, R.color.black_and_white_700)
                    : BindingBase.getColorFromResource(secondaryText, R.color.black_and_white_200);
            primaryTextColor = viewModelIsNotActive
                    ? BindingBase.getColorFromResource(primaryText, R.color.black_and_white_900)
                    : BindingBase.getColorFromResource(primaryText, R.color.black_and_white_50);
            // The status picks the rest or normal background, but whether it is shown depends on
            // backgroundVisible below.
            drawable = DrawableUtils.getDrawable(backgroundView.getContext(),
                    viewModelIsRest ? R.drawable.bg_level_day_rest_selected : R.drawable.bg_level_day_selected);
        } else {
            // These defaults are never written out, since the same mask 6 guards every view update
            // below.
            viewModelTitle = null;
            drawable = null;
            primaryTextColor = 0;
            viewViewModelSelected = false;
            viewModelIsActive = false;
            viewModelIsNotSelected = false;
            secondaryTextColor = 0;
            textVisible = false;
            viewModelIsNotActive = false;
            viewModelIsRest = false;
        }
        long bindFlags = 6L & dirtyFlags;
        boolean restDotVisible;
        boolean backgroundVisible;
        if (bindFlags != 0L) {
            // Example: status REST and not selected shows restDot and hides both texts and the
            // background. Status ACTIVE and selected shows activeDot and checkIcon, hides the
            // background because the item is active, and uses the _50 and _200 text colors.
            restDotVisible = viewModelIsNotSelected && viewModelIsRest;
            backgroundVisible = viewViewModelSelected ? viewModelIsNotActive : false;
        } else {
            backgroundVisible = false;
            restDotVisible = false;
        }
        // Only invalidateAll sets bit 4, so the listener is attached once per invalidate, not on
        // every view-model change.
        if ((dirtyFlags & 4L) != 0L) {
            ((ConstraintLayout) this.iconView).setOnClickListener(dayClickListener);
        }
        if (bindFlags != 0L) {
            BindingExtensions.setVisible(this.activeDot, viewModelIsActive);
            this.backgroundView.setBackground(drawable);
            BindingExtensions.setVisible(this.backgroundView, backgroundVisible);
            BindingExtensions.setVisible(this.restDot, restDotVisible);
            BindingExtensions.setVisible(this.checkIcon, viewViewModelSelected);
            TextBindingAdapter.setText(this.primaryText, viewModelTitle);
            this.primaryText.setTextColor(primaryTextColor);
            BindingExtensions.setVisible(this.primaryText, textVisible);
            this.secondaryText.setTextColor(secondaryTextColor);
            BindingExtensions.setVisible(this.secondaryText, textVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces pending bits 1 and 2; bit 4 still falls
            // within mask 6, so the view model is rebound.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n1, Object o, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int idx, Object variable) {
        // 31 is the id of the click handler variable, 26 the id of the view model variable
        if (31 == idx) {
            // A value that is not an ActionCallback throws ClassCastException; only the handler
            // field and bit 1 change.
            clickHandler = (ActionCallback) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        } else {
            // Ids other than 31 and 26 return false and leave the state untouched.
            if (26 != idx) {
                return false;
            }
            setViewModel((LevelDayView) variable);
        }
        return true;
    }

    public final void setViewModel(LevelDayView viewModel) {
        // The view model lives in the inherited motionLayout slot, which executeBindings casts
        // back to LevelDayView.
        this.motionLayout = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
}

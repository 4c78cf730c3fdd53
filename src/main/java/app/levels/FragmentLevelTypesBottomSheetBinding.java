/*
 * Binding for the level-type bottom sheet: inflate builds the layout, maps its views and keeps
 * only the root content layout and the Epoxy recycler view, handing them to
 * LevelBottomSheetBaseBinding. The layout has no bound variables, so executeBindings only clears
 * the dirty flags, and invalidateAll just marks one bit and requests a rebind.
 */
package app.levels;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calnotro.ir.R;

public final class FragmentLevelTypesBottomSheetBinding extends LevelBottomSheetBaseBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_grip_fragmentLevelBottomSheetDialog, 1);
    VIEWS_WITH_IDS.put(R.id.tv_chooseDifficultyTitle_fragmentLevelBottomSheetDialog, 2);
    VIEWS_WITH_IDS.put(R.id.erv_fragmentLevelBottomSheetDialog, 3);
  }

  /**
   * Starts at 0, so hasPendingBindings stays false until invalidateAll sets 0x1.
   */
  public long mDirtyFlags;
  
  public FragmentLevelTypesBottomSheetBinding(
    Object bindingComponent, 
    View root,
    LinearLayout contentLayout,
    EpoxyRecyclerView recyclerView) {
    super(bindingComponent, root, contentLayout, recyclerView);
  }

  public static FragmentLevelTypesBottomSheetBinding inflate(android.view.LayoutInflater inflater) {
    // Inflated without a parent and left unattached, so the caller has to place root in a
    // container.
    View root = inflater.inflate(R.layout.fragment_level_types_bottom_sheet, null, false);
    // Four slots: 0 is the root LinearLayout and 3 the recycler view; the grip and title at 1 and
    // 2 are mapped but not kept.
    Object[] views = mapBindings(androidx.databinding.DataBindingUtil.getDefaultComponent(), root, 4, null, VIEWS_WITH_IDS);
    return new FragmentLevelTypesBottomSheetBinding(androidx.databinding.DataBindingUtil.getDefaultComponent(), root,
        (LinearLayout) views[0], (EpoxyRecyclerView) views[3]);
  }

    @Override
    public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }


}

/*
 * Builds data-binding objects for nine layouts. A layout resource id is first translated through
 * layoutIdToViewId into a local index from 1 to 9. The root view's tag string is then checked
 * against the expected "layout/<name>_0" value, and the matching binding class is constructed.
 * getLayoutId runs the reverse path, from a tag string to a layout id via InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable index into its name via InnerBrLookup. collectDependencies
 * lists six other mappers, and all lookup tables are static and filled once at class load.
 */
package com.calnotro.ir.designsystem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding2.ActionButtonBinding;
import app.databinding2.AnimatedButtonBinding;
import app.databinding2.CountItemBinding;
import app.databinding2.DatePickerBinding;
import app.databinding2.EmptyStateBinding;
import app.databinding2.GenderToggleBinding;
import app.databinding2.HeightPickerBinding;
import app.databinding2.TitleTextBinding;
import app.databinding2.WeightWheelBinding;

import com.calnotro.ir.R;
import com.calnotro.ir.designsystem.picker.NumberPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Maps a layout resource id to the local index switched on in getDataBinder. SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not handled here; capacity 9 matches the
   * nine entries below.
   */
  public static final SparseIntArray layoutIdToViewId = new SparseIntArray(9);

  static {
    layoutIdToViewId.put(R.layout.epoxy_item_height_picker, 1);
    layoutIdToViewId.put(R.layout.epoxy_item_time_picker, 2);
    layoutIdToViewId.put(R.layout.item_weight_wheel, 3);
    layoutIdToViewId.put(R.layout.layout_gender, 4);
    layoutIdToViewId.put(R.layout.layout_height_picker, 5);
    layoutIdToViewId.put(R.layout.layout_no_workouts_exists, 6);
    layoutIdToViewId.put(R.layout.layout_progress_button, 7);
    layoutIdToViewId.put(R.layout.layout_progress_secondary_button, 8);
    layoutIdToViewId.put(R.layout.layout_time_picker, 9);
  }

  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 6 equals the number of mappers added, and every call creates fresh instances of
    // each.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.common.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    // For example, R.layout.layout_gender yields 4 and leads to GenderToggleBinding, while an id
    // absent from the table yields 0 and falls through to the null return.
    int localizedLayoutId = layoutIdToViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag string is what identifies which layout variant was inflated, so an untagged root
      // cannot be matched to any case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the exact "_0" tag for its layout and otherwise throws with the
          // received tag, so a view inflated from a different layout is never bound with this
          // class.
          if ("layout/epoxy_item_height_picker_0".equals(tag)) {
            return new CountItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_height_picker is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/epoxy_item_time_picker_0".equals(tag)) {
            // Reset dirty flags, clear the root tag, attach the binding to the view and request a rebind
            TitleTextBinding binding = new TitleTextBinding(component, view,
                (TextView) view);
            // -1L sets all 64 bits of dirtyFlags.
            binding.dirtyFlags = -1L;
            ((TextView) binding.getRoot()).setTag(null);
            // The keyed tag slot is separate from the plain tag cleared just above, so the binding
            // stays attached to the view after the layout tag string is removed.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for epoxy_item_time_picker is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_weight_wheel_0".equals(tag)) {
            return new WeightWheelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weight_wheel is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/layout_gender_0".equals(tag)) {
            return new GenderToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gender is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/layout_height_picker_0".equals(tag)) {
            return new HeightPickerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_height_picker is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/layout_no_workouts_exists_0".equals(tag)) {
            return new EmptyStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_workouts_exists is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/layout_progress_button_0".equals(tag)) {
            return new AnimatedButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_button is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/layout_progress_secondary_button_0".equals(tag)) {
            return new ActionButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress_secondary_button is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_time_picker_0".equals(tag)) {
            // mapViews is asked for four views using pickerIdMap. The array is read in reverse:
            // indices 3, 2 and 1 become the three NumberPickerView arguments, and index 0, the
            // LinearLayout, is passed last.
            Object[] boundViews = DatePickerBinding.mapViews(component, view, 4, null,
                DatePickerBinding.pickerIdMap);
            DatePickerBinding binding = new DatePickerBinding(component, view, (NumberPickerView) boundViews[3],
                (NumberPickerView) boundViews[2], (NumberPickerView) boundViews[1], (LinearLayout) boundViews[0]);
            // This follows the same preparation as the TitleTextBinding case, here on
            // pendingFlags: all bits set, the root LinearLayout's plain tag cleared, the binding
            // stored under R.id.dataBinding, then invalidateAll.
            binding.pendingFlags = -1L;
            ((LinearLayout) binding.getRoot()).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_time_picker is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIdToViewId.
    return null;
  }

  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToViewId.get(layoutId);
    // Even for a known layout whose first view is tagged, this overload returns null; it only
    // enforces that the first view carries a tag.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // This is the reverse of the tag check: "layout/layout_gender_0" returns
    // R.layout.layout_gender, while a null or unrecognised tag returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an index without an entry, so 5 gives "isLoading" while 14
    // or any negative index gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Index 0 is "_all" and indices 1 to 13 are variable names in alphabetical order; capacity 14
     * matches the entry count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "drawable");
      sKeys.put(3, "height");
      sKeys.put(4, "isEnable");
      sKeys.put(5, "isLoading");
      sKeys.put(6, "isLoadingTextEnable");
      sKeys.put(7, "isVisible");
      sKeys.put(8, "isWorkoutsExist");
      sKeys.put(9, "message");
      sKeys.put(10, "number");
      sKeys.put(11, "onClick");
      sKeys.put(12, "title");
      sKeys.put(13, "weight");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings checked in getDataBinder, each mapped to the layout whose
     * layoutIdToViewId entry leads to that check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/epoxy_item_height_picker_0", com.calnotro.ir.R.layout.epoxy_item_height_picker);
      sKeys.put("layout/epoxy_item_time_picker_0", com.calnotro.ir.R.layout.epoxy_item_time_picker);
      sKeys.put("layout/item_weight_wheel_0", com.calnotro.ir.R.layout.item_weight_wheel);
      sKeys.put("layout/layout_gender_0", com.calnotro.ir.R.layout.layout_gender);
      sKeys.put("layout/layout_height_picker_0", com.calnotro.ir.R.layout.layout_height_picker);
      sKeys.put("layout/layout_no_workouts_exists_0", com.calnotro.ir.R.layout.layout_no_workouts_exists);
      sKeys.put("layout/layout_progress_button_0", com.calnotro.ir.R.layout.layout_progress_button);
      sKeys.put("layout/layout_progress_secondary_button_0", com.calnotro.ir.R.layout.layout_progress_secondary_button);
      sKeys.put("layout/layout_time_picker_0", com.calnotro.ir.R.layout.layout_time_picker);
    }
  }
}

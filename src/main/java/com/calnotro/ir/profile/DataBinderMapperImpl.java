/*
 * Resolves this module's seven data-binding layouts to their generated binding classes. A layout
 * resource id first goes through layoutIndexes to get a local index from 1 to 7. getDataBinder
 * switches on that index, checks that the root view's tag matches the expected "layout/<name>_0"
 * string, and only then constructs the binding. ProfileLayoutIds serves the reverse lookup from
 * tag to layout id for getLayoutId, and ProfileBindingNames turns binding ids into property names
 * for convertBrIdToString. All three tables are filled in static initializers before any lookup
 * reads them.
 */
package com.calnotro.ir.profile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import profilebinding.BottomSheetVersionFragmentBinding;
import profilebinding.EpoxyItemProfileBinding;
import profilebinding.EpoxyItemProfileCategoryBinding;
import profilebinding.EpoxyItemProfileToggleBinding;
import app.databinding.HeightBottomSheetBinding;
import app.databinding.ReminderPermissionBottomSheetBinding;
import app.databinding.WeightBottomSheetBinding;

import com.calnotro.ir.R;

import mapping.LayoutIdMapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this module's local binder indexes.
  public static final SparseIntArray layoutIndexes = new SparseIntArray(7);

  static {
    // Index 0 is never assigned because SparseIntArray.get returns 0 for a missing key. The
    // positive-index check in getDataBinder depends on real entries being at least 1.
    layoutIndexes.put(R.layout.bottom_sheet_height, 1);
    layoutIndexes.put(R.layout.bottom_sheet_reminder_permission, 2);
    layoutIndexes.put(R.layout.bottom_sheet_version_fragment, 3);
    layoutIndexes.put(R.layout.bottom_sheet_weight, 4);
    layoutIndexes.put(R.layout.epoxy_item_profile, 5);
    layoutIndexes.put(R.layout.epoxy_item_profile_category, 6);
    layoutIndexes.put(R.layout.epoxy_item_profile_toggle, 7);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Each call creates a new list and eleven new mapper instances, one for each module named
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.analytics.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.compose.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.compose.ui.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.domain.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.market.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.workerjobs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Layout ids from outside this module yield 0 and go straight to the null return without
    // touching the view.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout with an untagged view throws here, before the switch, so none of the
      // seven cases ever sees a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, R.layout.bottom_sheet_weight maps to 4 and
      // builds WeightBottomSheetBinding only when the tag equals "layout/bottom_sheet_weight_0".
      // Any other tag, such as "layout/bottom_sheet_height_0", throws IllegalArgumentException
      // naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/bottom_sheet_height_0".equals(tag)) {
            return new HeightBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_height is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/bottom_sheet_reminder_permission_0".equals(tag)) {
            return new ReminderPermissionBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_reminder_permission is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/bottom_sheet_version_fragment_0".equals(tag)) {
            return new BottomSheetVersionFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_version_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/bottom_sheet_weight_0".equals(tag)) {
            return new WeightBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_weight is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/epoxy_item_profile_0".equals(tag)) {
            return new EpoxyItemProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_profile is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/epoxy_item_profile_category_0".equals(tag)) {
            return new EpoxyItemProfileCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_profile_category is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/epoxy_item_profile_toggle_0".equals(tag)) {
            return new EpoxyItemProfileToggleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_profile_toggle is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any element is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // For a registered layout, only views[0] is checked for a tag. This overload returns null on
    // every path that does not throw, so it never builds a binding.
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
    // A null tag returns early, and so does an unknown tag after the lookup. Both give 0, the same
    // value layoutIndexes uses for a layout it does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ProfileLayoutIds.tagToLayoutId.get(tag);
    // The map value is unboxed only after the null check, so a missing key cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for an id outside 0 to 21, so callers must handle a null name.
    String tmpVal = ProfileBindingNames.bindingNames.get(localizedId);
    return tmpVal;
  }

  public static final class ProfileLayoutIds {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);

    static {
      // Each helper call registers two tag-to-layout entries.
      LayoutIdMapHelper.putLayoutIds(com.calnotro.ir.R.layout.bottom_sheet_height, tagToLayoutId, "layout/bottom_sheet_height_0",
          com.calnotro.ir.R.layout.bottom_sheet_reminder_permission, "layout/bottom_sheet_reminder_permission_0");
      // Paired calls cover six layouts, from bottom_sheet_height through
      // epoxy_item_profile_category. Adding an eighth layout would require a new entry here as
      // well as in layoutIndexes and the switch.
      LayoutIdMapHelper.putLayoutIds(com.calnotro.ir.R.layout.bottom_sheet_version_fragment, tagToLayoutId, "layout/bottom_sheet_version_fragment_0",
          com.calnotro.ir.R.layout.bottom_sheet_weight, "layout/bottom_sheet_weight_0");
      LayoutIdMapHelper.putLayoutIds(com.calnotro.ir.R.layout.epoxy_item_profile, tagToLayoutId, "layout/epoxy_item_profile_0",
          com.calnotro.ir.R.layout.epoxy_item_profile_category, "layout/epoxy_item_profile_category_0");
      // With seven layouts, one is left over after the three paired helper calls, so
      // epoxy_item_profile_toggle is put directly.
      tagToLayoutId.put("layout/epoxy_item_profile_toggle_0", com.calnotro.ir.R.layout.epoxy_item_profile_toggle);
    }
  }

  public static final class ProfileBindingNames {
    /**
     * The 22 ids from 0 to 21 have no gaps and follow alphabetical order after "_all". Ids here
     * are local to this module and differ from the other modules' tables; for example, "weight" is
     * 21 here.
     */
    public static final SparseArray<String> bindingNames = new SparseArray<String>(22);

    static {
      bindingNames.put(0, "_all");
      bindingNames.put(1, "appVersion");
      bindingNames.put(2, "buttonText");
      bindingNames.put(3, "checked");
      bindingNames.put(4, "clickListener");
      bindingNames.put(5, "drawable");
      bindingNames.put(6, "editable");
      bindingNames.put(7, "hasDivider");
      bindingNames.put(8, "height");
      bindingNames.put(9, "iconID");
      bindingNames.put(10, "isEnable");
      bindingNames.put(11, "isLoading");
      bindingNames.put(12, "isLoadingTextEnable");
      bindingNames.put(13, "isVisible");
      bindingNames.put(14, "isWorkoutsExist");
      bindingNames.put(15, "message");
      bindingNames.put(16, "number");
      bindingNames.put(17, "onClick");
      bindingNames.put(18, "title");
      bindingNames.put(19, "value");
      bindingNames.put(20, "vm");
      bindingNames.put(21, "weight");
    }
  }
}

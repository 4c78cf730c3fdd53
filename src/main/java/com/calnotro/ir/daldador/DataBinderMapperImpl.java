/*
 * Builds data-binding objects for the two layouts of this package and turns binding-variable ids
 * into names. A caller passes an R.layout id and an inflated root view. getDataBinder turns the id
 * into a local case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag against the
 * one tag expected for that layout, and then builds the matching binding class. getLayoutId does
 * the reverse lookup, from tag to layout id, through LayoutIdsByTag, and convertBrIdToString reads
 * BrNames. All three tables are static and are filled in static initializers when their classes
 * load.
 */
package com.calnotro.ir.daldador;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;


import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.R;

import mapping.LayoutIdMapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.BottomSheetDeclaimerBinding;
import databinding.LayoutDaldaDorIntroductionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must stay free to mean "not a layout of this package".
   */
  private static final int LAYOUT_BOTTOMSHEETDECLAIMER = 1;

  private static final int LAYOUT_LAYOUTSPECIALIZEDPLANINTRODUCTION = 2;

  /**
   * Keys are R.layout ids and values are the case numbers above. The capacity of 2 equals the
   * number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_declaimer, LAYOUT_BOTTOMSHEETDECLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_specialized_plan_introduction, LAYOUT_LAYOUTSPECIALIZEDPLANINTRODUCTION);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Mappers of the modules this one depends on. The capacity of 11 equals the number of adds
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.analytics.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.compose.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.compose.ui.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.domain.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.workerjobs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An R.layout id that is not in the table gives 0 here, skips the whole block and reaches the
    // final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with an exact layout tag below, so a view with no tag fails here with
      // a plain RuntimeException rather than an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETDECLAIMER: {
          if ("layout/bottom_sheet_declaimer_0".equals(tag)) {
            return new BottomSheetDeclaimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_declaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSPECIALIZEDPLANINTRODUCTION: {
          // Only the tag ending in layout-h800dp/..._0 is accepted. Any other tag for this layout,
          // such as one under "layout/", throws below.
          if ("layout-h800dp/layout_specialized_plan_introduction_0".equals(tag)) {
            return new LayoutDaldaDorIntroductionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_specialized_plan_introduction is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id does not belong to this mapper.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so the method returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. When that tag is present, the method returns null
      // for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // 0 stands for "no layout" here, for a null tag and also for an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdsByTag.ids.get(tag);
    // The null check is needed because unboxing null would throw. For example,
    // "layout/bottom_sheet_declaimer_0" returns R.layout.bottom_sheet_declaimer.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 13.
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its tags must match the strings compared in
   * getDataBinder, or the two methods disagree about the same layout.
   */
  public static final class LayoutIdsByTag {
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(2);

    static {
      // Maps each layout tag to its layout id
      LayoutIdMapHelper.putLayoutIds(R.layout.bottom_sheet_declaimer, ids, "layout/bottom_sheet_declaimer_0",
          R.layout.layout_specialized_plan_introduction,
          "layout-h800dp/layout_specialized_plan_introduction_0");
    }
  }

  public static final class BrNames {
    /**
     * Binding-variable names, indexed by id. Id 0 is _all and the others follow in alphabetical
     * order, so here 13 reads "weight". The capacity of 14 equals the entry count.
     */
    public static final SparseArray<String> names = new SparseArray<String>(14);

    static {
      names.put(0, "_all");
      names.put(1, "buttonText");
      names.put(2, "drawable");
      names.put(3, "height");
      names.put(4, "isEnable");
      names.put(5, "isLoading");
      names.put(6, "isLoadingTextEnable");
      names.put(7, "isVisible");
      names.put(8, "isWorkoutsExist");
      names.put(9, "message");
      names.put(10, "number");
      names.put(11, "onClick");
      names.put(12, "title");
      names.put(13, "weight");
    }
  }

}

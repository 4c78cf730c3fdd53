/*
 * Builds data-binding objects for the splash package's three layouts and maps binding-variable ids
 * to names. getDataBinder first translates a global R.layout id into a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's single
 * expected tag before it builds the binding. getLayoutId goes from tag back to layout id using
 * LayoutIdsByTag, and convertBrIdToString reads BrNames. collectDependencies lists the mappers of
 * the modules this one relies on.
 */
package com.calnotro.ir.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import app.binding2.ActivitySplashBinding;
import app.binding2.FragmentSplashBinding;
import app.binding2.FragmentUpdateDialogBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.R;

import mapping.LayoutIdMapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because a missed SparseIntArray lookup yields 0, and getDataBinder
   * treats 0 as "not ours".
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_FRAGMENTSPLASH = 2;

  private static final int LAYOUT_FRAGMENTUPDATEDIALOG = 3;

  /**
   * Capacity 3 matches the three layouts registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_dialog, LAYOUT_FRAGMENTUPDATEDIALOG);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds eight mappers, one per add, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.domain.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.market.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.workerjobs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id from another module is absent here, reads as 0, and leads straight to the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which layout file was inflated. Without it no case can be verified, so a
      // missing tag throws a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // An exact string match is required. A tag for the right layout id but from a different
          // resource folder still throws the IllegalArgumentException below.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEDIALOG: {
          if ("layout/fragment_update_dialog_0".equals(tag)) {
            return new FragmentUpdateDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null at once, since views[0] would otherwise fail.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] must carry a tag. After that check, null is returned whatever the layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the "no layout" result.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdsByTag.ids.get(tag);
    // Guards against unboxing a missing entry. "layout/fragment_update_dialog_0", for example,
    // returns R.layout.fragment_update_dialog.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids outside 0 to 15 have no entry, and SparseArray.get then returns null.
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }

  public static final class LayoutIdsByTag {
    /**
     * Read by getLayoutId. Each tag here has to equal the string that getDataBinder compares for
     * the same layout.
     */
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(3);

    static {
      // Maps each layout tag to its layout id
      LayoutIdMapHelper.putLayoutIds(R.layout.activity_splash, ids, "layout/activity_splash_0", R.layout.fragment_splash,
          "layout/fragment_splash_0");
      // The third pair is stored directly, with tag as key and layout id as value, the same
      // direction the lookup in getLayoutId reads.
      ids.put("layout/fragment_update_dialog_0", R.layout.fragment_update_dialog);
    }
  }

  public static final class BrNames {
    /**
     * The ids are module-local, with _all at 0 and the rest sorted by name. Adding versionName and
     * vm moves "weight" to 15 here, where it is 13 in the daldador table. The capacity of 16
     * equals the entry count.
     */
    public static final SparseArray<String> names = new SparseArray<String>(16);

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
      names.put(13, "versionName");
      names.put(14, "vm");
      names.put(15, "weight");
    }
  }
}

/*
 * Serves as a mapper that handles no layouts itself. Its layout tables are empty, so getDataBinder
 * returns null for every id in both overloads, and getLayoutId returns 0 for every tag.
 * collectDependencies supplies the same ten mappers as the exercise-done module, including the
 * design-system mapper, and convertBrIdToString reads the shared fourteen-name variable table.
 */
package com.calnotro.ir.feature.exercise.flow;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * An empty table: every lookup returns 0, which skips the tag checks in both getDataBinder
   * overloads.
   */
  public static final SparseIntArray layoutIdToViewId = new SparseIntArray(0);

  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The ten entries fill the preallocated capacity exactly, and new mapper instances are created
    // per call.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
  public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdToViewId.get(layoutId);
    // This branch cannot be taken while layoutIdToViewId is empty, so the view is never inspected.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is accessed.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToViewId.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // The map has no entries, so any non-null tag also returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Index 13 gives "weight", and any index outside 0 to 13 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * Index 0 is "_all" and indices 1 to 13 are variable names in alphabetical order, matching the
     * other two tables in the same order.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}

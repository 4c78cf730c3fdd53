/*
 * Handles data binding lookups for this package and supplies the mappers of the modules it relies
 * on. Its two layout tables are empty, so both getDataBinder overloads return null for every
 * layout id and getLayoutId returns 0 for every tag. InnerBrLookup is the one filled table;
 * convertBrIdToString reads it to turn numeric binding ids into property names.
 */
package com.calnotro.ir.feature.exercise.list;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource layout ids to local case numbers. It starts empty and nothing here fills it, so
   * get returns the SparseIntArray default of 0 for every key.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below, and the list keeps them in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.analytics.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.compose.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.compose.ui.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.domain.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in layoutIds yields 0, which fails the > 0 test. The tag check is then
    // skipped and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning before views[0] is read keeps a null or empty array from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      if(views[0].getTag() == null) {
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
    // A tag that is not in the map gives null, which becomes 0 rather than failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 13 name properties, so 9 gives "message"; any other id, such as 14, gives null.
    String localVal = InnerBrLookup.sKeys.get(localId);
    return localVal;
  }

  public static final class InnerBrLookup {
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

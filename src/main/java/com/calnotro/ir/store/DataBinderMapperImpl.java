/*
 * Supplies the data binding mapper for a module that registers no bound layouts and only the
 * binding name at id 0, and lists the mappers to consult alongside it. The layout tables start
 * empty, so getDataBinder returns null and getLayoutId returns 0 for any input, while
 * collectDependencies returns four fresh mapper instances in a fixed order.
 */
package com.calnotro.ir.store;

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

  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public static final class StoreLayoutIdMap {

    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and layoutIds holds nothing, so this check
    // never passes and the view's tag is never read.
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Null or empty input returns null before view[0] is accessed.
    if(view == null || view.length == 0) {
      return null;
    }
    if (layoutIds.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag short-circuits to 0, and any other tag also yields 0 because StoreLayoutIdMap is
    // empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = StoreLayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 maps to a name, so every other id gives null.
    String tmpVal = StoreBrIdNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // New instances are created on each call. The capacity of 4 matches the four entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
    result.add(new ir.bridavio.bazaarpay.DataBinderMapperImpl());
    return result;
  }

  public static final class StoreBrIdNames {
      public static final SparseArray<String> brNames = new SparseArray<>(1);
      static {
          brNames.put(0, "_all");
      }
  }
}

/*
 * Provides the data binding mapper for a module that registers no bound layouts and only the
 * binding name at id 0, and lists the mappers to consult alongside it. Both layout tables start
 * empty, so layout lookups always end in null or 0, while collectDependencies hands back fresh
 * mapper instances in a fixed order.
 */
package com.calnotro.ir.domain;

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

  public static final class LayoutIdMap {

    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(0);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and layoutIds stays empty, so this check
    // never passes and the method returns null without reading the view's tag.
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, so the tag check below can never
    // index past the end.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered here, so any other id yields null from SparseArray.get.
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
    return result;
  }

  public static final class BrIdNames {
      public static final SparseArray<String> brNames = new SparseArray<>(1);
      static {
          brNames.put(0, "_all");
      }
  }
}

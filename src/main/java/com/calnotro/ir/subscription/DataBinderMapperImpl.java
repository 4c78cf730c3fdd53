package com.calnotro.ir.subscription;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.StoreFailureBindingImpl;

import com.calnotro.ir.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription package's data binder mapper. Of its first-commit layouts (src/pending/java copy) only the
 * store-failure screen is in the build; the purchase-history, subscription-feature and old finalization layouts
 * join with their screens.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSTOREFAILURE = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_failure, LAYOUT_FRAGMENTSTOREFAILURE);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSTOREFAILURE: {
          if ("layout/fragment_store_failure_0".equals(tag)) {
            return new StoreFailureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_failure is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    return "layout/fragment_store_failure_0".equals(tag) ? R.layout.fragment_store_failure : 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }
}

package com.calnotro.ir;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calnotro.ir.databinding.ActivityMainBindingImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's data binder mapper (data binding's generated shape): the app's own layouts; the mappers
 * of the feature packages join through {@link #collectDependencies()} as they come into the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new com.calnotro.ir.splash.DataBinderMapperImpl());
    // purchase
    result.add(new com.calnotro.ir.subscription.DataBinderMapperImpl());
    // contact us
    result.add(new com.calnotro.ir.contactus.DataBinderMapperImpl());
    // modules without binding layouts
    result.add(new com.calnotro.ir.core.common.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.compose.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.domain.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.datastore.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.domain.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.store.DataBinderMapperImpl());
    // begin wizard and its congratulation (no binding layouts; they bring the compose-ui module's mapper)
    result.add(new com.calnotro.ir.feature.wizard.begin.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.congratulation.DataBinderMapperImpl());
    // the in-app web page
    result.add(new com.calnotro.ir.webview.DataBinderMapperImpl());
    // the reports' BMI guide sheet and its range row
    result.add(new com.calnotro.ir.report.DataBinderMapperImpl());
    // the pending-allocations sheet and its row
    result.add(new com.calnotro.ir.pending.DataBinderMapperImpl());
    // the exercise list, player, done screen and search (no binding layouts of their own)
    result.add(new com.calnotro.ir.feature.exercise.list.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.feature.exercise.flow.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.feature.exercise.done.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.feature.exercise.search.DataBinderMapperImpl());
    // the profile module: the height, weight and reminder-permission sheets, and its older rows and version sheet
    result.add(new com.calnotro.ir.profile.DataBinderMapperImpl());
    // the specialized plan's disclaimer sheet and introduction
    result.add(new com.calnotro.ir.daldador.DataBinderMapperImpl());
    // the older Fragment player's screens and its sound sheet (compiled only)
    result.add(new com.calnotro.ir.exercise.DataBinderMapperImpl());
    // the older user-data wizard's step base, answers and user-data rows (compiled only)
    result.add(new com.calnotro.ir.wizard.DataBinderMapperImpl());
    return result;
  }
}

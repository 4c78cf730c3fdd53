/*
 * Resolves binding classes for the four subscription layouts and translates binding-variable ids
 * into names. In getDataBinder, a global R.layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP
 * to a local case number. The root view's tag must then equal the tag expected for that case, and
 * only then is the binding built. Two of the four layouts are bound by classes whose names differ
 * from the layout's: epoxy_item_purchase_history by ItemDetailBinding and fragment_store_failure
 * by StoreFailureBindingImpl. getLayoutId reverses the tag check via LayoutIdsByTag, and
 * convertBrIdToString reads BrNames.
 */
package com.calnotro.ir.subscription;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import app.ui.binding.ItemDetailBinding;
import app.ui.binding.StoreFailureBindingImpl;
import app.ui.binding.SubscriptionFeatureBinding;
import app.ui.binding.SubscriptionFinalizationBindingImpl;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.R;

import mapping.LayoutIdMapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering begins at 1 so that 0, the default of SparseIntArray.get for a missing key, can mark
   * a layout this mapper does not own.
   */
  private static final int LAYOUT_EPOXYITEMPURCHASEHISTORY = 1;

  private static final int LAYOUT_EPOXYITEMSUBSCRIPTIONFEATURE = 2;

  private static final int LAYOUT_FRAGMENTSTOREFAILURE = 3;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONFINALIZATION = 4;

  /**
   * Capacity 4, one slot per layout put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_purchase_history, LAYOUT_EPOXYITEMPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.epoxy_item_subscription_feature, LAYOUT_EPOXYITEMSUBSCRIPTIONFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_failure, LAYOUT_FRAGMENTSTOREFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_finalization, LAYOUT_FRAGMENTSUBSCRIPTIONFINALIZATION);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Thirteen dependency mappers are added, which equals the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.analytics.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.compose.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.compose.ui.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.domain.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.domain.shop.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.core.payment.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
    result.add(new ir.bridavio.bazaarpay.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id from outside this module, the lookup gives 0 and the method ends at return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only proof of which layout file the view came from, so it must be present
      // before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYITEMPURCHASEHISTORY: {
          // The purchase-history layout is bound by ItemDetailBinding. Any tag other than this
          // exact string throws.
          if ("layout/epoxy_item_purchase_history_0".equals(tag)) {
            return new ItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_EPOXYITEMSUBSCRIPTIONFEATURE: {
          if ("layout/epoxy_item_subscription_feature_0".equals(tag)) {
            return new SubscriptionFeatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for epoxy_item_subscription_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOREFAILURE: {
          // The store-failure layout is built with StoreFailureBindingImpl itself rather than a
          // base binding name.
          if ("layout/fragment_store_failure_0".equals(tag)) {
            return new StoreFailureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONFINALIZATION: {
          // For the finalization layout, too, the binding class built is the one ending in Impl.
          if ("layout/fragment_subscription_finalization_0".equals(tag)) {
            return new SubscriptionFinalizationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_finalization is invalid. Received: " + tag);
        }
      }
    }
    // Returned only for layout ids this mapper does not register.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // With no views there is no tag to read, so null is returned before the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected. If it has a tag, the result is null for every layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag cannot be a key here, so it returns 0 without a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdsByTag.ids.get(tag);
    // Returns 0 for an unknown tag instead of unboxing null. "layout/fragment_store_failure_0",
    // for instance, gives R.layout.fragment_store_failure.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18, because SparseArray.get has no entry to give.
    String tmpVal = BrNames.names.get(localId);
    return tmpVal;
  }

  public static final class LayoutIdsByTag {
    /**
     * Tag-to-layout table for getLayoutId. It has two helper calls with two layouts each, four
     * entries in all, matching the capacity.
     */
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(4);

    static {
      // Maps each layout tag to its layout id
      LayoutIdMapHelper.putLayoutIds(R.layout.epoxy_item_purchase_history, ids, "layout/epoxy_item_purchase_history_0",
          R.layout.epoxy_item_subscription_feature, "layout/epoxy_item_subscription_feature_0");
      // The second pair of layouts, each tag keyed to the matching R.layout id, with the same tag
      // strings getDataBinder checks.
      LayoutIdMapHelper.putLayoutIds(R.layout.fragment_store_failure, ids, "layout/fragment_store_failure_0",
          R.layout.fragment_subscription_finalization, "layout/fragment_subscription_finalization_0");
    }
  }

  public static final class BrNames {
    /**
     * Variable names for this module's binding ids, with _all at 0 and the rest in alphabetical
     * order. Extra names such as createdAtDate and status shift shared ones, so "weight" is 18
     * here but 13 and 15 in the other two tables. The capacity of 19 equals the entry count.
     */
    public static final SparseArray<String> names = new SparseArray<String>(19);

    static {
      names.put(0, "_all");
      names.put(1, "buttonText");
      names.put(2, "createdAtDate");
      names.put(3, "description");
      names.put(4, "drawable");
      names.put(5, "errorMessage");
      names.put(6, "height");
      names.put(7, "imageUrl");
      names.put(8, "isEnable");
      names.put(9, "isLoading");
      names.put(10, "isLoadingTextEnable");
      names.put(11, "isVisible");
      names.put(12, "isWorkoutsExist");
      names.put(13, "message");
      names.put(14, "number");
      names.put(15, "onClick");
      names.put(16, "status");
      names.put(17, "title");
      names.put(18, "weight");
    }
  }

}

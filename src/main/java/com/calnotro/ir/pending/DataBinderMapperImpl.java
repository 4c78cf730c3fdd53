/*
 * Connects this module's data-binding layouts to their generated binding classes. The static
 * layoutIndexes table turns a layout resource id into a local index from 1 to 2. getDataBinder
 * switches on that index, checks the view's tag and builds the matching binding. PendingLayoutIds
 * maps tags back to layout ids for getLayoutId, and PendingBindingNames maps binding ids to
 * property names for convertBrIdToString. The three tables are filled in static initializers when
 * each class is first loaded, so lookups always see complete tables.
 */
package com.calnotro.ir.pending;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;


import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PendingBottomSheetProductsBinding;
import app.binding.PendingPurchaseItemBinding;

import com.calnotro.ir.R;

import mapping.LayoutIdMapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to this module's local binder indexes.
    public static final SparseIntArray layoutIndexes = new SparseIntArray(2);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a layout id that was never
        // put. The getDataBinder methods read that 0 as a layout this mapper does not own.
        layoutIndexes.put(R.layout.bottom_sheet_pending_allocation_products, 1);
        layoutIndexes.put(R.layout.epoxy_item_pending_allocation_product, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Every call builds a new list holding nine newly created mapper instances. The capacity
        // of 9 equals the number of entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.core.domain.common.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.core.domain.shop.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.core.payment.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unregistered layout id yields 0, skips the tag check and the switch, and ends at the
        // null return.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout whose root view has no tag throws instead of returning null, so
            // a missing tag is not mistaken for an unknown layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // For example, R.layout.epoxy_item_pending_allocation_product maps to index 2,
                    // which accepts only the tag "layout/epoxy_item_pending_allocation_product_0".
                    // A tag such as "..._1" throws here rather than building a binding for the
                    // wrong view.
                    if("layout/bottom_sheet_pending_allocation_products_0".equals(tag)) {
                        return new PendingBottomSheetProductsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_pending_allocation_products is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/epoxy_item_pending_allocation_product_0".equals(tag)) {
                        return new PendingPurchaseItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_pending_allocation_product is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before views[0] is read. For a registered layout,
        // only the first view's tag is checked, and every path that does not throw returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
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
        Integer tmpVal = PendingLayoutIds.tagToLayoutId.get(tag);
        // Unboxing happens only after the null check, so a tag with no entry returns 0 instead of
        // throwing NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localizedId) {
        // SparseArray.get returns null for an id with no entry, such as 16 here, so the caller
        // receives null rather than an exception.
        String tmpVal = PendingBindingNames.bindingNames.get(localizedId);
        return tmpVal;
    }

    public static final class PendingLayoutIds {
        /**
         * Its keys are the same "layout/<name>_0" strings that getDataBinder compares against, so
         * the two lookups agree on which tag belongs to which layout.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

        static {
            // Registers two tag-to-layout entries at once.
            LayoutIdMapHelper.putLayoutIds(com.calnotro.ir.R.layout.bottom_sheet_pending_allocation_products, tagToLayoutId,
                    "layout/bottom_sheet_pending_allocation_products_0", com.calnotro.ir.R.layout.epoxy_item_pending_allocation_product,
                    "layout/epoxy_item_pending_allocation_product_0");
        }
    }

    public static final class PendingBindingNames {
        /**
         * Ids run from 0 to 15 with no gaps, with "_all" at 0 and the remaining names in
         * alphabetical order.
         */
        public static final SparseArray<String> bindingNames = new SparseArray<String>(16);

        static {
            bindingNames.put(0, "_all");
            bindingNames.put(1, "buttonText");
            bindingNames.put(2, "drawable");
            bindingNames.put(3, "height");
            bindingNames.put(4, "imageId");
            bindingNames.put(5, "isEnable");
            bindingNames.put(6, "isLoading");
            bindingNames.put(7, "isLoadingTextEnable");
            bindingNames.put(8, "isVisible");
            bindingNames.put(9, "isWorkoutsExist");
            bindingNames.put(10, "message");
            bindingNames.put(11, "number");
            bindingNames.put(12, "onClick");
            bindingNames.put(13, "onClickListener");
            bindingNames.put(14, "title");
            bindingNames.put(15, "weight");
        }
    }

}

/*
 * Routes this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is turned into a local index through layoutIndexes, and getDataBinder switches on
 * that index. It builds a binding only after the view's tag matches the expected "layout/<name>_0"
 * string. ReportLayoutIds answers the reverse query from tag to layout id for getLayoutId, and
 * ReportBindingNames turns binding ids into property names for convertBrIdToString. The static
 * initializers fill all three tables before any method reads them.
 */
package com.calnotro.ir.report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;


import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.binding.ValroVioBottomSheetBinding;
import ui.binding.EpoxyItemBmiRangeBinding;

import com.calnotro.ir.R;

import mapping.LayoutIdMapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to this module's local binder indexes.
    public static final SparseIntArray layoutIndexes = new SparseIntArray(2);

    static {
        // Indexes begin at 1 because SparseIntArray.get returns 0 for an absent key, and
        // getDataBinder treats 0 as not handled here.
        layoutIndexes.put(R.layout.chart_guide_bottom_sheet, 1);
        layoutIndexes.put(R.layout.epoxy_item_bmi_range, 2);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list with nine new mapper instances is built on every call. The initial capacity
        // of 9 equals the number of entries added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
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
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Unregistered layout ids produce 0 and reach the null return without reading the view's
        // tag.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A registered layout with no tag on its view throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // For example, R.layout.chart_guide_bottom_sheet maps to index 1 and yields
                    // ValroVioBottomSheetBinding only for the tag
                    // "layout/chart_guide_bottom_sheet_0". Passing the tag
                    // "layout/epoxy_item_bmi_range_0" with this layout id throws instead.
                    if("layout/chart_guide_bottom_sheet_0".equals(tag)) {
                        return new ValroVioBottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for chart_guide_bottom_sheet is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/epoxy_item_bmi_range_0".equals(tag)) {
                        return new EpoxyItemBmiRangeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for epoxy_item_bmi_range is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // This check runs before views[0] is read, so a null or empty array returns null without
        // an exception.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // For a registered layout, only the first view's tag is checked. Every path that does not
        // throw returns null, so no binding is built here.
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
        Integer tmpVal = ReportLayoutIds.tagToLayoutId.get(tag);
        // Unboxing happens only after the null check, so an unknown tag gives 0 rather than a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localizedId) {
        // SparseArray.get returns null for any id without an entry, for example 17 here.
        String tmpVal = ReportBindingNames.bindingNames.get(localizedId);
        return tmpVal;
    }

    public static final class ReportLayoutIds {
        /**
         * Keys match the tag strings compared in getDataBinder, so getLayoutId and getDataBinder
         * stay consistent for both layouts.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

        static {
            // Registers two tag-to-layout entries at once.
            LayoutIdMapHelper.putLayoutIds(com.calnotro.ir.R.layout.chart_guide_bottom_sheet, tagToLayoutId, "layout/chart_guide_bottom_sheet_0",
                    com.calnotro.ir.R.layout.epoxy_item_bmi_range, "layout/epoxy_item_bmi_range_0");
        }
    }

    public static final class ReportBindingNames {
        /**
         * The 17 ids from 0 to 16 have no gaps, with "_all" at 0 and the rest in alphabetical
         * order. The numbering is local to this module; for example, "weight" is 16 here.
         */
        public static final SparseArray<String> bindingNames = new SparseArray<String>(17);

        static {
            bindingNames.put(0, "_all");
            bindingNames.put(1, "buttonText");
            bindingNames.put(2, "colorId");
            bindingNames.put(3, "description");
            bindingNames.put(4, "drawable");
            bindingNames.put(5, "height");
            bindingNames.put(6, "isCurrentBmi");
            bindingNames.put(7, "isEnable");
            bindingNames.put(8, "isLoading");
            bindingNames.put(9, "isLoadingTextEnable");
            bindingNames.put(10, "isVisible");
            bindingNames.put(11, "isWorkoutsExist");
            bindingNames.put(12, "message");
            bindingNames.put(13, "number");
            bindingNames.put(14, "onClick");
            bindingNames.put(15, "title");
            bindingNames.put(16, "weight");
        }
    }

}

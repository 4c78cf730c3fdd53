/*
 * Binds views for the one layout this package declares, the contact-us bottom sheet. getDataBinder
 * maps the layout id to a case number through viewIdToLayoutId and requires the root view to carry
 * a tag. For case 1 it builds a ContactUsBindingImpl only when the tag text matches. getLayoutId
 * does the reverse lookup from that tag to the layout id. convertBrIdToString names ids from a
 * fifteen-entry table, and collectDependencies returns six further mappers.
 */
package com.calnotro.ir.contactus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.contactus.ContactUsBindingImpl;

import com.calnotro.ir.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray viewIdToLayoutId = new SparseIntArray(1);

    static {
        // The value 1 is the case matched by the switch in getDataBinder. A layout not put here
        // reads back as 0 and yields null.
        viewIdToLayoutId.put(R.layout.fragment_contact_us_bottom_sheet, 1);
    }

    public DataBinderMapperImpl() {}

    @Override
    public final ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent, View view, int layoutId) {
        int mappedId = 0;
        mappedId = viewIdToLayoutId.get(layoutId);
        if (mappedId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (mappedId) {
                case 1:
                    {
                        // Example: layoutId R.layout.fragment_contact_us_bottom_sheet gives
                        // mappedId 1. A view tagged "layout/fragment_contact_us_bottom_sheet_0"
                        // then gets a ContactUsBindingImpl.
                        if ("layout/fragment_contact_us_bottom_sheet_0".equals(tag)) {
                            return new ContactUsBindingImpl(bindingComponent, view);
                        }
                        // A tag that is non-null but different throws here instead of returning
                        // null, and the message includes the received tag.
                        throw new IllegalArgumentException("The tag for fragment_contact_us_bottom_sheet is invalid. Received: " + tag);
                    }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This layout is in the table, so an untagged first view throws. A tagged array still
        // returns null, because no multi-view binding is built here.
        if (views != null && views.length != 0 && viewIdToLayoutId.get(layoutId) > 0
                && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Only "layout/fragment_contact_us_bottom_sheet_0" is a key, and it returns
        // R.layout.fragment_contact_us_bottom_sheet. Any other tag gives 0.
        final Integer tmpVal = ContactUsLayoutIdMap.layoutTagToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // In this table 13 is "vm" and 14 is "weight", while the congratulation mapper uses 13 for
        // "weight". So an id only has meaning within its own mapper. Ids above 14 return null.
        return ContactUsBrIdNameMap.brIdToName.get(localId);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 equals the six mappers added. Each call returns a new list.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.core.domain.common.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
        result.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
        return result;
    }

    public static final class ContactUsBrIdNameMap {
        public static final SparseArray<String> brIdToName = new SparseArray<String>(15);

        static {
            brIdToName.put(0, "_all");
            brIdToName.put(
                    1,
                    "buttonText");      brIdToName.put(2, "drawable");      brIdToName.put(3, "height");      brIdToName.put(
                    4,
                    "isEnable");      brIdToName.put(5, "isLoading");      brIdToName.put(6,
                    "isLoadingTextEnable");      brIdToName.put(7, "isVisible");      brIdToName.put(
                    8,
                    "isWorkoutsExist");      brIdToName.put(9, "message");      brIdToName.put(10,
                    "number");      brIdToName.put(11, "onClick");      brIdToName.put(12,
                    "title");      brIdToName.put(13, "vm");      brIdToName.put(14, "weight");
        }
    }

    public static final class ContactUsLayoutIdMap {
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(1);

        static {
            // The key must match the tag string compared in getDataBinder. Otherwise getLayoutId
            // and the binder lookup would disagree about the same layout.
            layoutTagToId.put("layout/fragment_contact_us_bottom_sheet_0", R.layout.fragment_contact_us_bottom_sheet);
        }
    }
}

/*
 * Turns inflated layouts into their binding objects. getDataBinder converts a resource layout id
 * to a local case number through layoutIds, checks the root view's tag against the expected
 * "layout/<name>_0" string, and then builds the matching binding class. For fragment_compose and
 * layout_workout_section it wires the binding by hand: mapBindings locates the child views, fields
 * are assigned, child tags are cleared, and the binding is stored on the root and invalidated.
 * getLayoutId reads the tag-to-id table in InnerLayoutIdLookup, and convertBrIdToString reads the
 * id-to-property table in InnerBrLookup.
 */
package com.calnotro.ir.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.o_2;

import app.ui.EmptyBinding;
import app.ui.ExpandableTagBinding;
import app.ui.ItemAllWorkoutBinding;
import app.ui.ItemWorkoutBinding;
import app.ui.ItemWorkoutCompactBinding;
import app.ui.LordeRelCategoriesBottomSheetBinding;
import app.ui.QuanoTixBinding;
import app.ui.SubscriptionPurchaseBottomSheetBinding;
import app.ui.TagsBottomSheetBinding;
import app.ui.TextBinding;
import app.ui.TextDrawableBinding;
import app.ui.ToggleTagBinding;
import app.ui.WorkoutSectionTitleBinding;
import app.ui.WorkoutsFragmentBinding;

import databinding.DataBinderMapper;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.calnotro.ir.R;

import helper.LayoutIdMapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local case numbers run from 1 to 14 and start at 1, because layoutIds.get returns 0 for an
   * unlisted layout; 0 must stay free to mean that no case applies.
   */
  private static final int LAYOUT_EPOXYITEMALLWORKOUT = 1;

  private static final int LAYOUT_EPOXYITEMRECTANGLEWORKOUT = 2;

  private static final int LAYOUT_EPOXYITEMSQUAREWORKOUT = 3;

  private static final int LAYOUT_EPOXYITEMTAG = 4;

  private static final int LAYOUT_EPOXYITEMTAGWITHDIVIDER = 5;

  private static final int LAYOUT_EPOXYITEMWORKOUTCATEGORY = 6;

  private static final int LAYOUT_FRAGMENTCOMPOSE = 7;

  private static final int LAYOUT_FRAGMENTMOREWORKOUTSCATEGORYBOTTOMSHEET = 8;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPERMITBOTTOMSHEET = 9;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASEBOTTOMSHEET = 10;

  private static final int LAYOUT_FRAGMENTTAGSBOTTOMSHEET = 11;

  private static final int LAYOUT_FRAGMENTWORKOUTS = 12;

  private static final int LAYOUT_LAYOUTTAGBANNER = 13;

  private static final int LAYOUT_LAYOUTWORKOUTSECTION = 14;

  /**
   * The static block below adds one entry for each of the 14 constants, so each listed layout maps
   * to a positive case number.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    // The keys are R.layout resource ids and the values the local constants. A layout missing here
    // gets 0 from get and reaches the final null return in getDataBinder.
    layoutIds.put(R.layout.epoxy_item_all_workout, LAYOUT_EPOXYITEMALLWORKOUT);
    layoutIds.put(R.layout.epoxy_item_rectangle_workout, LAYOUT_EPOXYITEMRECTANGLEWORKOUT);
    layoutIds.put(R.layout.epoxy_item_square_workout, LAYOUT_EPOXYITEMSQUAREWORKOUT);
    layoutIds.put(R.layout.epoxy_item_tag, LAYOUT_EPOXYITEMTAG);
    layoutIds.put(R.layout.epoxy_item_tag_with_divider, LAYOUT_EPOXYITEMTAGWITHDIVIDER);
    layoutIds.put(R.layout.epoxy_item_workout_category, LAYOUT_EPOXYITEMWORKOUTCATEGORY);
    layoutIds.put(R.layout.fragment_compose, LAYOUT_FRAGMENTCOMPOSE);
    layoutIds.put(R.layout.fragment_more_workouts_category_bottom_sheet, LAYOUT_FRAGMENTMOREWORKOUTSCATEGORYBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_notification_permit_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONPERMITBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_subscription_purchase_bottom_sheet, LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASEBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_tags_bottom_sheet, LAYOUT_FRAGMENTTAGSBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_workouts, LAYOUT_FRAGMENTWORKOUTS);
    layoutIds.put(R.layout.layout_tag_banner, LAYOUT_LAYOUTTAGBANNER);
    layoutIds.put(R.layout.layout_workout_section, LAYOUT_LAYOUTWORKOUTSECTION);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added. Besides the module mappers, the list
    // includes the epoxy data binding mapper and the shop and payment mappers.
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
    result.add(new com.calnotro.ir.workerjobs.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not one of the 14 listed, so the switch is skipped and
    // null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails here with RuntimeException before any case runs, so no case has to deal
      // with a missing tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding, when the tag equals its expected string, or throws
      // IllegalArgumentException. A listed layout therefore never falls out of the switch. For
      // example, LAYOUT_EPOXYITEMTAG accepts only "layout/epoxy_item_tag_0" and builds a
      // ToggleTagBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_EPOXYITEMALLWORKOUT: {
          // The string literal receives the equals call, so a tag of any type is compared without
          // a cast; a tag that is not the expected String fails the test.
          if ("layout/epoxy_item_all_workout_0".equals(tag)) {
            return new ItemAllWorkoutBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for epoxy_item_all_workout is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMRECTANGLEWORKOUT: {
          if ("layout/epoxy_item_rectangle_workout_0".equals(tag)) {
            return new ItemWorkoutBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for epoxy_item_rectangle_workout is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMSQUAREWORKOUT: {
          if ("layout/epoxy_item_square_workout_0".equals(tag)) {
            return new ItemWorkoutCompactBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for epoxy_item_square_workout is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMTAG: {
          if ("layout/epoxy_item_tag_0".equals(tag)) {
            return new ToggleTagBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for epoxy_item_tag is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMTAGWITHDIVIDER: {
          if ("layout/epoxy_item_tag_with_divider_0".equals(tag)) {
            return new ExpandableTagBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for epoxy_item_tag_with_divider is invalid. Received: ", tag));
        }
        case  LAYOUT_EPOXYITEMWORKOUTCATEGORY: {
          if ("layout/epoxy_item_workout_category_0".equals(tag)) {
            return new TextDrawableBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for epoxy_item_workout_category is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCOMPOSE: {
          if ("layout/fragment_compose_0".equals(tag)) {
            // mapBindings is asked for 1 slot with no include or id tables. Element 0 is cast to
            // ComposeView, so a different view in that slot fails with ClassCastException.
            View composeView = (ComposeView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            // Unlike most cases, this binding is built with a third argument of 0, and its field
            // is set by hand in the lines below.
            EmptyBinding binding = new EmptyBinding(component, view, 0);
            binding.composeView = composeView;
            // -1L sets all 64 bits of dirtyFlags.
            binding.dirtyFlags = -1L;
            // The tag is cleared only after mapBindings has run, because mapBindings reads view
            // tags to find the views.
            composeView.setTag(null);
            // The binding is stored under the R.id.dataBinding key, which is separate from the
            // plain tag read above.
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll comes last, after composeView and dirtyFlags have been set.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(o_2.b("The tag for fragment_compose is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMOREWORKOUTSCATEGORYBOTTOMSHEET: {
          if ("layout/fragment_more_workouts_category_bottom_sheet_0".equals(tag)) {
            return new LordeRelCategoriesBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for fragment_more_workouts_category_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONPERMITBOTTOMSHEET: {
          if ("layout/fragment_notification_permit_bottom_sheet_0".equals(tag)) {
            return new QuanoTixBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for fragment_notification_permit_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASEBOTTOMSHEET: {
          if ("layout/fragment_subscription_purchase_bottom_sheet_0".equals(tag)) {
            return new SubscriptionPurchaseBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for fragment_subscription_purchase_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTAGSBOTTOMSHEET: {
          if ("layout/fragment_tags_bottom_sheet_0".equals(tag)) {
            return new TagsBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for fragment_tags_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWORKOUTS: {
          if ("layout/fragment_workouts_0".equals(tag)) {
            return new WorkoutsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for fragment_workouts is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTAGBANNER: {
          if ("layout/layout_tag_banner_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException(o_2.b("The tag for layout_tag_banner is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTWORKOUTSECTION: {
          if ("layout/layout_workout_section_0".equals(tag)) {
            Object viewsWithIds = WorkoutSectionTitleBinding.viewsWithIds;
            // Three slots are requested and WorkoutSectionTitleBinding.viewsWithIds is passed.
            // Slots 0, 1 and 2 are then cast to LinearLayout, TextView and EpoxyRecyclerView, and
            // a view of another type in any slot throws ClassCastException.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, WorkoutSectionTitleBinding.viewsWithIds);
            EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) bindings[2];
            View rootLayout = (LinearLayout) bindings[0];
            TextView titleView = (TextView) bindings[1];
            // This binding is also built with 0 as the third argument, and its three view fields
            // are assigned in the lines below, before dirtyFlags is set.
            WorkoutSectionTitleBinding binding = new WorkoutSectionTitleBinding(component, view, 0);
            binding.recyclerView = recyclerView;
            binding.rootLayout = rootLayout;
            binding.titleView = titleView;
            // dirtyFlags is set to all ones before invalidateAll, in the same order as in the
            // fragment_compose case.
            binding.dirtyFlags = -1L;
            // Only rootLayout and titleView have their tags cleared; the tag on recyclerView is
            // left unchanged.
            rootLayout.setTag(null);
            ((TextView) binding.titleView).setTag(null);
            // The binding goes under the keyed R.id.dataBinding slot, and invalidateAll runs after
            // every field is set.
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(o_2.b("The tag for layout_workout_section is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding is built from an array of roots: every path ends in null, apart from the
    // missing-tag exception for a listed layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // The result is the id that the static block of InnerLayoutIdLookup stored for the tag, or 0
    // for a tag it never stored.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Ids 0 to 22 give property names, so 20 gives "vm" and 22 gives "workout", while ids outside
    // that range give null. The numbering differs from the exercise list mapper: here 2 is
    // "category" and 3 is "drawable", while there 2 is "drawable".
    String localVal = InnerBrLookup.sKeys.get(localId);
    return localVal;
  }

  public static final class InnerBrLookup {
    /**
     * A capacity of 23 matches the 23 entries, ids 0 to 22.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "category");
      sKeys.put(3, "drawable");
      sKeys.put(4, "height");
      sKeys.put(5, "isEnable");
      sKeys.put(6, "isLoading");
      sKeys.put(7, "isLoadingTextEnable");
      sKeys.put(8, "isSelected");
      sKeys.put(9, "isShowDivider");
      sKeys.put(10, "isVisible");
      sKeys.put(11, "isWorkoutsExist");
      sKeys.put(12, "message");
      sKeys.put(13, "number");
      sKeys.put(14, "onClick");
      sKeys.put(15, "onTagClickListener");
      sKeys.put(16, "onWorkoutCategoryClickListener");
      sKeys.put(17, "onWorkoutClickListener");
      sKeys.put(18, "tag");
      sKeys.put(19, "title");
      sKeys.put(20, "vm");
      sKeys.put(21, "weight");
      sKeys.put(22, "workout");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * A capacity of 14 fits the tags registered by the seven calls below, one for each layout in
     * layoutIds.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    // each call registers two layout tags with their layout ids
    static {
      LayoutIdMapHelper.putPair(R.layout.epoxy_item_all_workout, sKeys, "layout/epoxy_item_all_workout_0",
          R.layout.epoxy_item_rectangle_workout, "layout/epoxy_item_rectangle_workout_0");
      LayoutIdMapHelper.putPair(R.layout.epoxy_item_square_workout, sKeys, "layout/epoxy_item_square_workout_0", R.layout.epoxy_item_tag,
          "layout/epoxy_item_tag_0");
      LayoutIdMapHelper.putPair(R.layout.epoxy_item_tag_with_divider, sKeys, "layout/epoxy_item_tag_with_divider_0",
          R.layout.epoxy_item_workout_category, "layout/epoxy_item_workout_category_0");
      LayoutIdMapHelper.putPair(R.layout.fragment_compose, sKeys, "layout/fragment_compose_0",
          R.layout.fragment_more_workouts_category_bottom_sheet,
          "layout/fragment_more_workouts_category_bottom_sheet_0");
      LayoutIdMapHelper.putPair(R.layout.fragment_notification_permit_bottom_sheet, sKeys,
          "layout/fragment_notification_permit_bottom_sheet_0",
          R.layout.fragment_subscription_purchase_bottom_sheet,
          "layout/fragment_subscription_purchase_bottom_sheet_0");
      LayoutIdMapHelper.putPair(R.layout.fragment_tags_bottom_sheet, sKeys, "layout/fragment_tags_bottom_sheet_0",
          R.layout.fragment_workouts, "layout/fragment_workouts_0");
      LayoutIdMapHelper.putPair(R.layout.layout_tag_banner, sKeys, "layout/layout_tag_banner_0", R.layout.layout_workout_section,
          "layout/layout_workout_section_0");
    }
  }
}

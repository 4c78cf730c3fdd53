/*
 * Maps three layouts to their generated binding classes: a user-data list item, a wizard answer
 * list item and the base wizard fragment. It also maps layout tag strings and binding-variable ids
 * back to resource ids and names. getDataBinder converts a resource id through layoutCodes into a
 * local code from 1 to 3, then checks the root view's tag against that layout's expected tag
 * string before building the binding. A known layout with the wrong tag throws, while an unknown
 * layout gives null. Supporting another layout requires matching entries in layoutCodes, in
 * layoutTags and a branch here.
 */
package com.calnotro.ir.wizard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calnotro.ir.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.MessageBuilder;
import wizardbinding.EpoxyItemUserDataBinding;
import wizardbinding.EpoxyItemWizardAnswerBinding;
import wizardbinding.FragmentBaseWizardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final int LAYOUT_EPOXYITEMUSERDATA = 1;
   private static final int LAYOUT_EPOXYITEMWIZARDANSWER = 2;
   private static final int LAYOUT_FRAGMENTBASEWIZARD = 3;
   /**
    * Codes 1 to 3 are the only values stored; 0 is left free because SparseIntArray.get returns it
    * for ids that are absent.
    */
   public static final SparseIntArray layoutCodes = new SparseIntArray(3);

   static {
      layoutCodes.put(R.layout.epoxy_item_user_data, LAYOUT_EPOXYITEMUSERDATA);
      layoutCodes.put(R.layout.epoxy_item_wizard_answer, LAYOUT_EPOXYITEMWIZARDANSWER);
      layoutCodes.put(R.layout.fragment_base_wizard, LAYOUT_FRAGMENTBASEWIZARD);
   }

   public DataBinderMapperImpl() {
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Eight mappers are added, matching the capacity: the base adapters mapper, the Epoxy data
      // binding mapper and six project modules.
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(8);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
      dependencies.add(new com.calnotro.ir.common.DataBinderMapperImpl());
      dependencies.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
      dependencies.add(new com.calnotro.ir.domain.DataBinderMapperImpl());
      dependencies.add(new com.calnotro.ir.model.DataBinderMapperImpl());
      dependencies.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
      dependencies.add(new com.calnotro.ir.workerjobs.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // Example: R.layout.epoxy_item_wizard_answer gives code 2, so the view's tag must equal
      // "layout/epoxy_item_wizard_answer_0" to produce an EpoxyItemWizardAnswerBinding.
      int localizedLayoutId = layoutCodes.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            // A registered layout whose root view has no tag cannot be checked, so this case
            // throws instead of returning null.
            throw new RuntimeException("view must have a tag");
         } else {
            if (localizedLayoutId == 1) {
               if ("layout/epoxy_item_user_data_0".equals(tag)) {
                  return new EpoxyItemUserDataBinding(bindingComponent, view);
               }

               // A known layout code paired with a tag for some other layout throws, so a mismatch
               // between the inflated view and the requested layout id shows up at once. The
               // prefix and the received tag are passed to MessageBuilder.build.
               throw new IllegalArgumentException(MessageBuilder.build("The tag for epoxy_item_user_data is invalid. Received: ", tag));
            } else if (localizedLayoutId == 2) {
               if ("layout/epoxy_item_wizard_answer_0".equals(tag)) {
                  return new EpoxyItemWizardAnswerBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException(MessageBuilder.build("The tag for epoxy_item_wizard_answer is invalid. Received: ", tag));
            } else {
               if (localizedLayoutId == 3) {
                  if ("layout/fragment_base_wizard_0".equals(tag)) {
                     return new FragmentBaseWizardBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException(MessageBuilder.build("The tag for fragment_base_wizard is invalid. Received: ", tag));
               }
               // Reached only if layoutCodes held a positive code other than 1, 2 or 3.
               return null;
            }
         }
      } else {
         return null;
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         // Only views[0] is inspected; when its tag is present, or the layout id is unknown, the
         // result is null.
         if (layoutCodes.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public int getLayoutId(String tag) {
      Integer tmpVal;
      // Returns 0 for a null or unregistered tag. For example, "layout/fragment_base_wizard_0"
      // returns R.layout.fragment_base_wizard.
      return tag == null ? 0 : (tmpVal = LayoutTags.layoutTags.get(tag)) != null ? tmpVal : 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Ids outside 0 to 18 give null.
      return BrIdNames.brIdNames.get(localId);
   }

   public static final class LayoutTags {
      /**
       * The keys are the same tag strings that getDataBinder compares against, each paired with
       * its layout resource id.
       */
      public static final HashMap<String, Integer> layoutTags = new HashMap<>(3);

      static {
         layoutTags.put("layout/epoxy_item_user_data_0", R.layout.epoxy_item_user_data);
         layoutTags.put("layout/epoxy_item_wizard_answer_0", R.layout.epoxy_item_wizard_answer);
         layoutTags.put("layout/fragment_base_wizard_0", R.layout.fragment_base_wizard);
      }
   }

   public static final class BrIdNames {
      /**
       * Ids are numbered per module. For example, "onClick" is 14 here but 11 in the web-view
       * module's table, and "_all" stays at 0.
       */
      public static final SparseArray<String> brIdNames = new SparseArray<>(19);

      static {
         brIdNames.put(0, "_all");
         brIdNames.put(1, "buttonText");
         brIdNames.put(2, "clickListener");
         brIdNames.put(3, "drawable");
         brIdNames.put(4, "height");
         brIdNames.put(5, "isEnable");
         brIdNames.put(6, "isLastItem");
         brIdNames.put(7, "isLoading");
         brIdNames.put(8, "isLoadingTextEnable");
         brIdNames.put(9, "isSelected");
         brIdNames.put(10, "isVisible");
         brIdNames.put(11, "isWorkoutsExist");
         brIdNames.put(12, "message");
         brIdNames.put(13, "number");
         brIdNames.put(14, "onClick");
         brIdNames.put(15, "title");
         brIdNames.put(16, "value");
         brIdNames.put(17, "vm");
         brIdNames.put(18, "weight");
      }
   }
}

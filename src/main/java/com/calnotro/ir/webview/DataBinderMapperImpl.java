/*
 * Maps the web-view fragment's layout resource id and its inflated root view to a generated
 * binding object, and maps layout tag strings and binding-variable ids back to resource ids and
 * names. getDataBinder first turns the resource id into a local code through layoutCodes, then
 * checks the root view's tag against the one expected tag string before building the binding.
 * Mappers for other modules are supplied through collectDependencies, and ids this class does not
 * know yield null or 0 rather than an exception.
 */
package com.calnotro.ir.webview;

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

import com.calnotro.ir.webview.databinding.FragmentWebViewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
   private static final int LAYOUT_FRAGMENTWEBVIEW = 1;
   /**
    * SparseIntArray.get returns 0 for a missing key, so local codes start at 1 and a result of 0
    * means the layout is not one of this module's.
    */
   public static final SparseIntArray layoutCodes = new SparseIntArray(1);

   static {
      layoutCodes.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
   }

   public DataBinderMapperImpl() {
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Capacity 4 matches the four mappers added below, one per module or library this module's
      // layouts depend on.
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(4);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      dependencies.add(new com.calnotro.ir.common.DataBinderMapperImpl());
      dependencies.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
      dependencies.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // For any layout id not registered in the static block, this yields 0 and the method falls
      // through to return null.
      int localizedLayoutId = layoutCodes.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            if (localizedLayoutId == 1) {
               // Putting the literal first makes the comparison work for any tag object; a
               // non-String tag never matches and ends in the exception below.
               if ("layout/fragment_web_view_0".equals(tag)) {
                  return new FragmentWebViewBinding(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            }
         }
      }
      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      if (views != null && views.length != 0) {
         // Only the first view's tag is checked; when that tag is present, or the layout is
         // unknown, the result is null.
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
      // A null tag or an unregistered one gives 0; "layout/fragment_web_view_0" gives
      // R.layout.fragment_web_view.
      return tag == null ? 0 : (tmpVal = LayoutTags.layoutTags.get(tag)) != null ? tmpVal : 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // SparseArray.get returns null for an id outside 0 to 14.
      return BrIdNames.brIdNames.get(localId);
   }

   public static final class LayoutTags {
      public static final HashMap<String, Integer> layoutTags = new HashMap<>(1);

      static {
         layoutTags.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      }
   }

   public static final class BrIdNames {
      /**
       * Ids run densely from 0, with 0 bound to "_all", and the capacity of 15 equals the number
       * of entries.
       */
      public static final SparseArray<String> brIdNames = new SparseArray<>(15);

      static {
         brIdNames.put(0, "_all");
         brIdNames.put(1, "buttonText");
         brIdNames.put(2, "drawable");
         brIdNames.put(3, "height");
         brIdNames.put(4, "isEnable");
         brIdNames.put(5, "isLoading");
         brIdNames.put(6, "isLoadingTextEnable");
         brIdNames.put(7, "isVisible");
         brIdNames.put(8, "isWorkoutsExist");
         brIdNames.put(9, "message");
         brIdNames.put(10, "number");
         brIdNames.put(11, "onClick");
         brIdNames.put(12, "title");
         brIdNames.put(13, "webViewClient");
         brIdNames.put(14, "weight");
      }
   }
}

/*
 * Maps this module's inflated layouts to their binding classes, turns view tags back into layout
 * resource ids, and names the binding variable ids. A layout resource id is first translated
 * through layoutIds into a small local constant, which picks a switch case that checks the root
 * view's tag before building the matching binding. ExerciseLayoutIdMap runs the reverse direction
 * from tag string to resource id, and ExerciseBrIdNames turns variable ids into names. All tables
 * are static and filled once in static initializers, then only read.
 */
package com.calnotro.ir.exercise;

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

import exercisebindings.BottomSheetExercisePreviewBinding;
import exercisebindings.BottomSheetSoundBinding;
import exercisebindings.EpoxyItemCommonMistakeBinding;
import exercisebindings.EpoxyItemExerciseBinding;
import exercisebindings.EpoxyItemInstructionBinding;
import exercisebindings.EpoxyItemMusicBinding;
import exercisebindings.FragmentCountExerciseBinding;
import exercisebindings.FragmentExerciseDoneBinding;
import exercisebindings.FragmentExerciseListBinding;
import exercisebindings.FragmentGetReadyBinding;
import exercisebindings.FragmentRestBinding;
import exercisebindings.FragmentSearchExercisesBinding;
import exercisebindings.FragmentTimerExerciseBinding;
import exercisebindings.LayoutExerciseDetailBinding;
import exercisebindings.PreviewNextExerciseBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 15 with no gaps. They must stay positive because
   * layoutIds.get returns 0 for an unknown resource id, and 0 is how the lookups below recognise a
   * layout this mapper does not own.
   */
  private static final int LAYOUT_BOTTOMSHEETEXERCISEPREVIEW = 1;
  private static final int LAYOUT_BOTTOMSHEETSOUND = 2;
  private static final int LAYOUT_EPOXYITEMCOMMONMISTAKE = 3;
  private static final int LAYOUT_EPOXYITEMEXERCISE = 4;
  private static final int LAYOUT_EPOXYITEMINSTRUCTION = 5;
  private static final int LAYOUT_EPOXYITEMMUSIC = 6;
  private static final int LAYOUT_FRAGMENTCOUNTEXERCISE = 7;
  private static final int LAYOUT_FRAGMENTEXERCISEDONE = 8;
  private static final int LAYOUT_FRAGMENTEXERCISELIST = 9;
  private static final int LAYOUT_FRAGMENTGETREADY = 10;
  private static final int LAYOUT_FRAGMENTREST = 11;
  private static final int LAYOUT_FRAGMENTSEARCHEXERCISES = 12;
  private static final int LAYOUT_FRAGMENTTIMEREXERCISE = 13;
  private static final int LAYOUT_LAYOUTEXERCISEDETAIL = 14;
  private static final int LAYOUT_PREVIEWNEXTEXERCISE = 15;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 15
   * matches the 15 entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(15);

  static {
    layoutIds.put(R.layout.bottom_sheet_exercise_preview, LAYOUT_BOTTOMSHEETEXERCISEPREVIEW);
    layoutIds.put(R.layout.bottom_sheet_sound, LAYOUT_BOTTOMSHEETSOUND);
    layoutIds.put(R.layout.epoxy_item_common_mistake, LAYOUT_EPOXYITEMCOMMONMISTAKE);
    layoutIds.put(R.layout.epoxy_item_exercise, LAYOUT_EPOXYITEMEXERCISE);
    layoutIds.put(R.layout.epoxy_item_instruction, LAYOUT_EPOXYITEMINSTRUCTION);
    layoutIds.put(R.layout.epoxy_item_music, LAYOUT_EPOXYITEMMUSIC);
    layoutIds.put(R.layout.fragment_count_exercise, LAYOUT_FRAGMENTCOUNTEXERCISE);
    layoutIds.put(R.layout.fragment_exercise_done, LAYOUT_FRAGMENTEXERCISEDONE);
    layoutIds.put(R.layout.fragment_exercise_list, LAYOUT_FRAGMENTEXERCISELIST);
    layoutIds.put(R.layout.fragment_get_ready, LAYOUT_FRAGMENTGETREADY);
    layoutIds.put(R.layout.fragment_rest, LAYOUT_FRAGMENTREST);
    layoutIds.put(R.layout.fragment_search_exercises, LAYOUT_FRAGMENTSEARCHEXERCISES);
    layoutIds.put(R.layout.fragment_timer_exercise, LAYOUT_FRAGMENTTIMEREXERCISE);
    layoutIds.put(R.layout.layout_exercise_detail, LAYOUT_LAYOUTEXERCISEDETAIL);
    layoutIds.put(R.layout.preview_next_exercise, LAYOUT_PREVIEWNEXTEXERCISE);
  }

  /**
   * Tags follow the form "layout/<layout file name>_0", and each string here must match, character
   * for character, the one compared in the same layout's switch case in getDataBinder. Adding a
   * layout means adding a constant, a layoutIds entry, an entry here and a case there, or the
   * layout resolves in one direction but not the other.
   */
  public static final class ExerciseLayoutIdMap {

    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(15);

    static {
      layoutIdsByTag.put("layout/bottom_sheet_exercise_preview_0", R.layout.bottom_sheet_exercise_preview);
      layoutIdsByTag.put("layout/bottom_sheet_sound_0", R.layout.bottom_sheet_sound);
      layoutIdsByTag.put("layout/epoxy_item_common_mistake_0", R.layout.epoxy_item_common_mistake);
      layoutIdsByTag.put("layout/epoxy_item_exercise_0", R.layout.epoxy_item_exercise);
      layoutIdsByTag.put("layout/epoxy_item_instruction_0", R.layout.epoxy_item_instruction);
      layoutIdsByTag.put("layout/epoxy_item_music_0", R.layout.epoxy_item_music);
      layoutIdsByTag.put("layout/fragment_count_exercise_0", R.layout.fragment_count_exercise);
      layoutIdsByTag.put("layout/fragment_exercise_done_0", R.layout.fragment_exercise_done);
      layoutIdsByTag.put("layout/fragment_exercise_list_0", R.layout.fragment_exercise_list);
      layoutIdsByTag.put("layout/fragment_get_ready_0", R.layout.fragment_get_ready);
      layoutIdsByTag.put("layout/fragment_rest_0", R.layout.fragment_rest);
      layoutIdsByTag.put("layout/fragment_search_exercises_0", R.layout.fragment_search_exercises);
      layoutIdsByTag.put("layout/fragment_timer_exercise_0", R.layout.fragment_timer_exercise);
      layoutIdsByTag.put("layout/layout_exercise_detail_0", R.layout.layout_exercise_detail);
      layoutIdsByTag.put("layout/preview_next_exercise_0", R.layout.preview_next_exercise);
    }
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.fragment_rest gives 11, so the LAYOUT_FRAGMENTREST case runs and
    // builds a FragmentRestBinding only if the tag is "layout/fragment_rest_0". A resource id not
    // in the table gives 0 and skips straight to the final return of null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this mapper owns must carry a tag on its root view, so a missing one is reported
      // as an error rather than returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
          // Each case compares the tag with equals on the string literal, so a non-String tag or a
          // tag of another layout fails the match. Every case either returns a binding or throws
          // an IllegalArgumentException that quotes the received tag, so no case falls through
          // into the next.
          switch(localizedLayoutId) {
              case  LAYOUT_BOTTOMSHEETEXERCISEPREVIEW: {
                if ("layout/bottom_sheet_exercise_preview_0".equals(tag)) {
                  return new BottomSheetExercisePreviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_exercise_preview is invalid. Received: " + tag);
              }
              case  LAYOUT_BOTTOMSHEETSOUND: {
                if ("layout/bottom_sheet_sound_0".equals(tag)) {
                  return new BottomSheetSoundBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_sound is invalid. Received: " + tag);
              }
              case  LAYOUT_EPOXYITEMCOMMONMISTAKE: {
                if ("layout/epoxy_item_common_mistake_0".equals(tag)) {
                  return new EpoxyItemCommonMistakeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_common_mistake is invalid. Received: " + tag);
              }
              case  LAYOUT_EPOXYITEMEXERCISE: {
                if ("layout/epoxy_item_exercise_0".equals(tag)) {
                  return new EpoxyItemExerciseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_exercise is invalid. Received: " + tag);
              }
              case  LAYOUT_EPOXYITEMINSTRUCTION: {
                if ("layout/epoxy_item_instruction_0".equals(tag)) {
                  return new EpoxyItemInstructionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_instruction is invalid. Received: " + tag);
              }
              case  LAYOUT_EPOXYITEMMUSIC: {
                if ("layout/epoxy_item_music_0".equals(tag)) {
                  return new EpoxyItemMusicBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for epoxy_item_music is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTCOUNTEXERCISE: {
                if ("layout/fragment_count_exercise_0".equals(tag)) {
                  return new FragmentCountExerciseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_count_exercise is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTEXERCISEDONE: {
                if ("layout/fragment_exercise_done_0".equals(tag)) {
                  return new FragmentExerciseDoneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exercise_done is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTEXERCISELIST: {
                if ("layout/fragment_exercise_list_0".equals(tag)) {
                  return new FragmentExerciseListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_exercise_list is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTGETREADY: {
                if ("layout/fragment_get_ready_0".equals(tag)) {
                  return new FragmentGetReadyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_get_ready is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTREST: {
                if ("layout/fragment_rest_0".equals(tag)) {
                  return new FragmentRestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rest is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTSEARCHEXERCISES: {
                if ("layout/fragment_search_exercises_0".equals(tag)) {
                  return new FragmentSearchExercisesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_exercises is invalid. Received: " + tag);
              }
              case  LAYOUT_FRAGMENTTIMEREXERCISE: {
                if ("layout/fragment_timer_exercise_0".equals(tag)) {
                  return new FragmentTimerExerciseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_timer_exercise is invalid. Received: " + tag);
              }
              case  LAYOUT_LAYOUTEXERCISEDETAIL: {
                if ("layout/layout_exercise_detail_0".equals(tag)) {
                  return new LayoutExerciseDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_exercise_detail is invalid. Received: " + tag);
              }
              case  LAYOUT_PREVIEWNEXTEXERCISE: {
                if ("layout/preview_next_exercise_0".equals(tag)) {
                  return new PreviewNextExerciseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for preview_next_exercise is invalid. Received: " + tag);
              }
          }
      }
    }
    // Reached only when layoutId is absent from layoutIds, since each of the 15 local constants
    // has a case that returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Null or empty input returns null before view[0] is read. For a registered layout only the
    // first view's tag is checked for null, and the method then returns null for every input.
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
    // Reverse lookup from a view tag to its R.layout id, for example "layout/fragment_rest_0"
    // gives R.layout.fragment_rest. A null tag or a tag not in ExerciseLayoutIdMap gives 0 rather
    // than null, since the map returns null for a missing key and the ternary replaces it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = ExerciseLayoutIdMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns the name for ids 0 to 25 and null for any other id, as SparseArray.get does for a
    // missing key.
    String tmpVal = ExerciseBrIdNames.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds new mapper instances on every call, in the order listed. The capacity of 8 matches
    // the eight entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.common.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.designsystem.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.domain.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.model.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.navigation.DataBinderMapperImpl());
    result.add(new com.calnotro.ir.workerjobs.DataBinderMapperImpl());
    return result;
  }

  public static final class ExerciseBrIdNames {
      /**
       * Ids are dense from 0 to 25, which fills the capacity of 26 exactly. Id 0 is "_all", and
       * the remaining names are listed in alphabetical order.
       */
      public static final SparseArray<String> brNames = new SparseArray<>(26);
      static {
          brNames.put(0, "_all");
          brNames.put(1, "buttonText");
          brNames.put(2, "description");
          brNames.put(3, "drawable");
          brNames.put(4, "exercise");
          brNames.put(5, "exerciseCalorie");
          brNames.put(6, "exercisesCount");
          brNames.put(7, "exercisesTime");
          brNames.put(8, "height");
          brNames.put(9, "isEnable");
          brNames.put(10, "isLoading");
          brNames.put(11, "isLoadingTextEnable");
          brNames.put(12, "isShowLevelTitle");
          brNames.put(13, "isVisible");
          brNames.put(14, "isWorkoutsExist");
          brNames.put(15, "levelTitle");
          brNames.put(16, "message");
          brNames.put(17, "music");
          brNames.put(18, "number");
          brNames.put(19, "onClick");
          brNames.put(20, "onExerciseClickListener");
          brNames.put(21, "onMusicClickListener");
          brNames.put(22, "timer");
          brNames.put(23, "title");
          brNames.put(24, "vm");
          brNames.put(25, "weight");
      }
  }
}

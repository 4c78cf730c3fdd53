/*
 * Assigns every bindable property name a fixed int id, from 0 for _all up to 43 for workout, with
 * the 43 named properties numbered consecutively in alphabetical order. The constants are
 * compile-time values, so callers compile them in directly, and any renumbering needs every user
 * rebuilt.
 */
package ir.bridavio.bazaarpay;

public class BR {
  /**
   * Id 0 is the only id that DataBinderMapperImpl.InnerBrLookup maps back to a name, so
   * convertBrIdToString returns "_all" for it.
   */
  public static final int _all = 0;

  public static final int appVersion = 1;

  public static final int buttonText = 2;

  public static final int category = 3;

  public static final int checked = 4;

  public static final int clickListener = 5;

  public static final int colorId = 6;

  public static final int createdAtDate = 7;

  public static final int description = 8;

  public static final int drawable = 9;

  public static final int editable = 10;

  public static final int errorMessage = 11;

  public static final int exception = 12;

  public static final int hasDivider = 13;

  public static final int height = 14;

  public static final int iconID = 15;

  public static final int imageId = 16;

  public static final int imageUrl = 17;

  public static final int isCurrentBmi = 18;

  public static final int isEnable = 19;

  public static final int isLoading = 20;

  public static final int isLoadingTextEnable = 21;

  public static final int isSelected = 22;

  public static final int isShowDivider = 23;

  public static final int isVisible = 24;

  public static final int isWorkoutsExist = 25;

  public static final int level = 26;

  public static final int message = 27;

  public static final int number = 28;

  public static final int onClick = 29;

  public static final int onClickListener = 30;

  public static final int onLevelDayViewClickListener = 31;

  public static final int onLevelTypeClickListener = 32;

  public static final int onTagClickListener = 33;

  public static final int onWorkoutCategoryClickListener = 34;

  public static final int onWorkoutClickListener = 35;

  public static final int status = 36;

  public static final int tag = 37;

  public static final int title = 38;

  public static final int value = 39;

  public static final int versionName = 40;

  public static final int vm = 41;

  public static final int weight = 42;

  /**
   * Highest id. The 44 constants run from 0 to 43 with no gaps, so a new property inserted
   * alphabetically shifts every later id.
   */
  public static final int workout = 43;
}

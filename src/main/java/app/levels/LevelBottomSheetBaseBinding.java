/*
 * Abstract binding base for level bottom sheets that holds the sheet's content layout and its
 * Epoxy recycler view, both set once by the constructor.
 */
package app.levels;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class LevelBottomSheetBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final LinearLayout contentLayout;

  public final EpoxyRecyclerView recyclerView;


    public LevelBottomSheetBaseBinding(Object _bindingComponent, View _root, LinearLayout contentLayout,
                                          EpoxyRecyclerView recyclerView) {
    // Passes 0 as the count of local observed fields, so none are registered.
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }
}

package com.calnotro.ir.exercise.databinding;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnotro.ir.exercise.presentations.search.SearchExercisesViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The binding of {@code fragment_search_exercises} (the older search screen), in the shape of data binding's generated code. */
public abstract class FragmentSearchExercisesBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final ListView listResults;

  @Bindable
  protected SearchExercisesViewModel mViewModel;

  protected FragmentSearchExercisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchInput, TextInputLayout searchInputLayout, ListView listResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.listResults = listResults;
  }

  public abstract void setViewModel(@Nullable SearchExercisesViewModel viewModel);

  @Nullable
  public SearchExercisesViewModel getViewModel() {
    return mViewModel;
  }

  /** Binds the screen's inflated view (the exercise module's mapper, which would look the layout up, is not built). */
  @NonNull
  public static FragmentSearchExercisesBinding bind(@NonNull View view) {
    return new exercisebindings.FragmentSearchExercisesBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}

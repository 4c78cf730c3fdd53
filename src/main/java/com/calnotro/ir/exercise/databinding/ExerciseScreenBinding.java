package com.calnotro.ir.exercise.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.calnotro.ir.exercise.presentations.ExerciseViewModel;
import profilebinding.RootBinding;

/** The bindings of the older player's screens: their layout's root and the player's ViewModel they are given. */
public abstract class ExerciseScreenBinding extends RootBinding {
  @Nullable
  protected ExerciseViewModel mViewModel;

  protected ExerciseScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  public void setViewModel(@Nullable ExerciseViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public ExerciseViewModel getViewModel() {
    return mViewModel;
  }
}

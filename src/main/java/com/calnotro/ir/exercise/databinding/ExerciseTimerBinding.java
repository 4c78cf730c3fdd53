package com.calnotro.ir.exercise.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import countdown.SecondsTimer;

/** The bindings of the older player's counting screens (get ready, timed exercise, rest): also their countdown. */
public abstract class ExerciseTimerBinding extends ExerciseScreenBinding {
  @Nullable
  protected SecondsTimer mTimer;

  protected ExerciseTimerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  public void setTimer(@Nullable SecondsTimer timer) {
    this.mTimer = timer;
  }

  @Nullable
  public SecondsTimer getTimer() {
    return mTimer;
  }
}

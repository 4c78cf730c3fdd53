package com.calnotro.ir.level.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.ir.R;
import com.calnotro.ir.level.challenge.ChallengeMelveVikViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import profilebinding.RootBinding;

/**
 * Data binding of the older challenge days screen (fragment_challenge_level_day): the top bar, the days grid, its
 * loading placeholder, the start button, and the view model (no layout expression reads it).
 */
public final class FragmentChallengeLevelDayBinding extends RootBinding {
  public final MaterialToolbar mtFragmentChallengeLevelDay;
  public final RecyclerView rvLevelDaysFragmentChallengeLevelDay;
  public final View vShimmerFragmentChallengeLevelDay;
  public final MaterialButton btnStartFragmentChallengeLevelDay;
  /** The screen's view model, which the screen's helpers read. */
  public ChallengeMelveVikViewModel vm;

  public static FragmentChallengeLevelDayBinding bind(View view) {
    return new FragmentChallengeLevelDayBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  private FragmentChallengeLevelDayBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    mtFragmentChallengeLevelDay = root.findViewById(R.id.mt_fragmentChallengeLevelDay);
    rvLevelDaysFragmentChallengeLevelDay = root.findViewById(R.id.rv_levelDays_fragmentChallengeLevelDay);
    vShimmerFragmentChallengeLevelDay = root.findViewById(R.id.v_shimmer_fragmentChallengeLevelDay);
    btnStartFragmentChallengeLevelDay = root.findViewById(R.id.btn_start_fragmentChallengeLevelDay);
  }
}

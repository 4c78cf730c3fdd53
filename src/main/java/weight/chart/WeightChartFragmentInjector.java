/*
 * Component contract that injects a WeightChartFragment's dependencies, called from
 * HiltFragmentBase.
 */
package weight.chart;

import com.calnotro.ir.report.weight.WeightChartFragment;

public interface WeightChartFragmentInjector {
  public void inject(WeightChartFragment weightChartFragment);
}

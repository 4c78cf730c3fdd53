/*
 * Injection entry point the calorie chart base fragment calls during attach.
 */
package calorie;

import com.calnotro.ir.report.calorie.CalorieChartFragment;

public interface CalorieChartInjector {

  void inject(CalorieChartFragment fragment);
}

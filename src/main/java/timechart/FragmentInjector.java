/*
 * Component contract that InjectedFragment casts to, to inject one TimeChartFragment.
 */
package timechart;

import com.calnotro.ir.report.time.TimeChartFragment;

public interface FragmentInjector {
	void inject(TimeChartFragment baseFragment);
}

package tablistener

import com.calnotro.ir.designsystem.tab.PulseTabLayout
import com.google.android.material.tabs.TabLayout

/** The tab layout's own listener: the selected tab's text turns bold, the one left goes back to normal. */
class PulseTabListener(private val layout: PulseTabLayout) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = layout.setBoldTextStyleOnTabText(tab)

    override fun onTabUnselected(tab: TabLayout.Tab) = layout.setTabToNormal(tab)

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

package app.calendar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.chart.CalorieUiState
import app.chart.TimeUiState
import app.chart.WeightChartUiState
import reports.ChartUiState as IUiState
import com.patrykandpatrick.vico.views.chart.ChartView
import com.calnotro.ir.R

// Value of the entry last shown by the marker.
var lastValue: Float = 0F

// The chart of a chart screen: the screen's layout (a Vico ChartView `cv_chart`, 200 dp high) showing the state's entries.
// Left out with the Vico stand-in: the marker (title, flag, dashed guide line and the description it reports through
// changeDescription), the axis value overrider and the axis label formatters (Vico's marker/axis/shape classes).
@SuppressLint("InflateParams")
@Composable
fun showChart(
    uiState: IUiState,
    changeDescription: (String) -> Unit,
) {
    AndroidView(
        factory = { context ->

            val layoutId: Int

            when (uiState) {
                is WeightChartUiState -> {
                    layoutId = R.layout.weight_chart
                }

                is CalorieUiState -> {
                    layoutId = R.layout.calorie_chart
                }

                is TimeUiState -> {
                    layoutId = R.layout.time_chart
                }

                else -> throw NoWhenBranchMatchedException()
            }


            val view = LayoutInflater.from(context).inflate(layoutId, null)
            view
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        update = { view ->
            view.findViewById<ChartView>(R.id.cv_chart)?.apply {
                entryProducer = uiState.chartEntryModelProducer
            }
        }
    )

}

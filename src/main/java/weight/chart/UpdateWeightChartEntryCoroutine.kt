package weight.chart

import com.calnotro.ir.report.weight.WeightChartViewModel
import app.model.RangeDate
import kotlinx.coroutines.withContext

/**
 * به‌روزرسانی داده‌های نمودار وزن کاربر
 *
 * برای بازه سالانه میانگین ماهانه وزن و برای بقیه بازه‌ها گزارش وزن بارگذاری می‌شود.
 *
 * @param rangeDate محدوده زمانی انتخابی
 */
private suspend fun WeightChartViewModel.updateWeightChartEntry(rangeDate: RangeDate) {
    val data = if(rangeStateHolder.state.value !is RangeState.Year){
        loadWeightEntries(rangeDate)
    }else{
        withContext(scope){
            averageMonthlyWeightCoroutine(rangeDate)
        }
    }

    //notify ui of change on data
    chartEntries.update(data)
    // آپدیت داده‌ها و رسم مجدد نمودار
    _selectedRange.value = chartEntries
}

package weight.chart

import com.calnotro.ir.report.weight.WeightChartViewModel
import app.model.RangeDate
import app.calendar3.RangeMode as RangeState
import kotlinx.coroutines.withContext

/**
 * به‌روزرسانی داده‌های نمودار وزن کاربر
 *
 * برای بازه سالانه میانگین ماهانه وزن و برای بقیه بازه‌ها گزارش وزن بارگذاری می‌شود.
 *
 * @param rangeDate محدوده زمانی انتخابی
 */
suspend fun WeightChartViewModel.updateWeightChartEntry(rangeDate: RangeDate) {
    val data = if(rangeStateHolder.modeState.value !is RangeState.YearRange){
        loadWeightEntries(rangeDate)
    }else{
        withContext(scope){
            averageMonthlyWeightCoroutine(rangeDate)
        }
    }

    //notify ui of change on data
    chartEntries.setEntries(data)
    // آپدیت داده‌ها و رسم مجدد نمودار
    _selectedRange.value = chartEntries
}

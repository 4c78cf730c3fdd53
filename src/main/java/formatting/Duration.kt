package formatting

import android.content.Context
import com.calnotro.ir.R

/** A workout time in minutes, as the charts' summaries show it. */
fun formatDuration(context: Context, minutes: Int): String = context.getString(R.string.format_minutes, minutes)

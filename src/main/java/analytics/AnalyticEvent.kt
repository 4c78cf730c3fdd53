/*
 * Holds an event name, its string parameters and an optional Bundle of item fields.
 */
package analytics

import android.os.Bundle

data class AnalyticEvent(
    val type: String,
    val params: List<Param>,
    val bundle: Bundle? = null,
) {

    data class Param(
        val key: String,
        val value: String
    )
}

/*
 * Overwrites the whole stored RateUsState with the given value, whatever the current value is.
 */
package app.datastore.rateus

import androidx.datastore.core.DataStore
import com.calnotro.ir.datastore.RateUsState

suspend fun DataStore<RateUsState>.setRateUsState(state: RateUsState) = updateData { state }

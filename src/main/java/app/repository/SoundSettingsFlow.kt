/*
 * Adapts a flow of stored sound settings into the SoundSettings2 model, copying the background
 * music and helper sound flags for each upstream value.
 */
package app.repository

import app.model.SoundSettings2
import com.calnotro.ir.datastore.SoundSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SoundSettingsFlow(
    private val upstream: Flow<SoundSettings>,
) : Flow<SoundSettings2> {
    override suspend fun collect(collector: FlowCollector<SoundSettings2>) {
        upstream.collect(SoundSettingsCollector(collector))
    }

    private class SoundSettingsCollector(
        private val downstream: FlowCollector<SoundSettings2>,
    ) : FlowCollector<SoundSettings> {
        override suspend fun emit(value: SoundSettings) {
            // The arguments are positional, so swapping them would silently exchange the two
            // flags.
            downstream.emit(
                SoundSettings2(
                    value.shouldPlayBackgroundMusic,
                    value.shouldPlayHelperSound,
                )
            )
        }
    }
}

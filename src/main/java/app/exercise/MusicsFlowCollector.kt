/*
 * Loads the sound list from the asset loader with a Unit argument and emits it once into the given
 * flow collector.
 */
package app.exercise

import audio.AssetMetadataLoader
import kotlinx.coroutines.flow.FlowCollector

internal class MusicsFlowCollector(
    private val collector: FlowCollector<List<Sound>>,
    private val musicRepository : AssetMetadataLoader
) {
    suspend operator fun invoke() {
        val music = musicRepository.source(Unit)
        collector.emit(music)
    }

}

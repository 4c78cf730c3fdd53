/*
 * Builds a SoundSettings protobuf message from the two flags in SoundSettings2 and stores it
 * through the repository's DataStore, using the dispatcher given to the base use case.
 */
package audio

import com.calnotro.ir.datastore.SoundSettings
import kotlinx.coroutines.CoroutineDispatcher
import app.model.SoundSettings2
import app.repository.MusicTrackRepository
import app.usecase.ExerciseUseCase as SuspendUseCase

class SoundSettingsUpdater(
    private val repository: MusicTrackRepository,
    dispatcher: CoroutineDispatcher
) : SuspendUseCase<SoundSettings2, Unit>(dispatcher) {
    override suspend fun execute(params: SoundSettings2) {
        val soundSettings = SoundSettings.newBuilder().apply {
            setShouldPlayBackgroundMusic(params.shouldPlayBackgroundMusic)
            setShouldPlayHelperSound(params.shouldPlayHelperSound)
        }.build()
        // updateData ignores the stored value and swaps in the new message whole, so any field not
        // set above goes back to its protobuf default.
        repository.soundSettingsHolder.dataStore.updateData { soundSettings }
    }
}

package audio

import app.usecase.ExerciseUseCase as UseCase
import kotlinx.coroutines.CoroutineDispatcher
import app.model.Music
import app.repository.MusicTrackRepository

class AssetMetadataLoader(
    private val repository: MusicTrackRepository,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, List<Music>>(dispatcher) {
    override suspend fun execute(params: Unit): List<Music> {
        val musics = repository.assetFileNames.mapIndexed { index, fileName ->
            val (title, artist) = repository.metadataReader.read(fileName)
            Music(index, title, artist, "file:///android_asset/$fileName")
        }
        // The retriever is created on the first read and freed once all assets are scanned
        repository.metadataReader.release()
        return musics
    }
}

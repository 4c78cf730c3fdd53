package audio

import android.content.Context
import android.media.MediaMetadataRetriever

/** Reads a bundled track's title and artist from its file's tags; one retriever serves a whole scan. */
class MusicMetadataReader(private val context: Context) {

    private var retriever: MediaMetadataRetriever? = null

    fun read(fileName: String): Pair<String?, String?> {
        val reader = retriever ?: MediaMetadataRetriever().also { retriever = it }
        return runCatching {
            context.assets.openFd(fileName).use { reader.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            reader.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) to
                reader.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
        }.getOrDefault(null to null)
    }

    fun release() {
        retriever?.release()
        retriever = null
    }
}

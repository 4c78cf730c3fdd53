package ze

import androidx.lifecycle.Observer
import app.obrario.QuanoTixSheetBase
import cg.MusicItem

/** Base of the older player's sound sheet: the app's sheet base (its ViewModels from the app's factories). */
abstract class BaseBottomSheetDialogFragment : QuanoTixSheetBase()

/** A track picked in the sound sheet. */
interface MusicListener {
    fun onMusicSelected(music: MusicItem)
}

/**
 * Hands each track picked after the sheet opened to [listener]; the track the sheet opens on (the observed value
 * when observing starts) is not a pick.
 */
class MusicCallback(private val listener: MusicListener) : Observer<MusicItem?> {
    private var opened = false

    override fun onChanged(value: MusicItem?) {
        if (opened) value?.let(listener::onMusicSelected)
        opened = true
    }
}

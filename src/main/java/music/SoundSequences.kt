package music

import androidx.annotation.RawRes

/** Raw clips played one after another under one player name (e.g. "start", then "let's go"). */
class SoundSequence(@RawRes val clips: List<Int>)

object SoundSequences {
    fun build(@RawRes clips: List<Int>) = SoundSequence(clips)
}

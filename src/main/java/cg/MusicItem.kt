package cg

/** A background music track of the older sound sheet: its asset path (e.g. "music/love.mp3"). */
data class MusicItem(val trackId: String?)

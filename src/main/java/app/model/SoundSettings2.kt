package app.model

/** The sound settings under the name their users give them (one class: [SoundSettings]). */
typealias SoundSettings2 = SoundSettings

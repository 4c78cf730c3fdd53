/*
 * Builds and remembers a PlayerState for a given ExoPlayer and sets the player's audio attributes,
 * play-when-ready flag and repeat mode in an effect. It also supplies a rememberSaveable that
 * keeps a value across saved-state restoration. That function restores from
 * LocalSaveableStateRegistry under a key derived from the call site, falls back to init, and
 * registers a provider that saves the latest value until the effect is disposed.
 */
package player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import androidx.media3.common.C
import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.ExoPlayer

@Composable
fun rememberPlayerState(
    player: ExoPlayer,
    playWhenReady: Boolean = true,
    usage: Int = 1,
    audioUsage: Int = C.USAGE_MEDIA,
    audioContentType: Int = C.AUDIO_CONTENT_TYPE_SPEECH
): PlayerState {

    val audioAttributes = remember(
        audioUsage,
        audioContentType,
    ) {
        // content type, flags, usage, capture policy, spatialization behavior
        AudioAttributes.Builder().setContentType(audioContentType).setFlags(0).setUsage(audioUsage)
            .setAllowedCapturePolicy(1).setSpatializationBehavior(0).build()
    }

    // Reruns whenever the player, playWhenReady or the remembered attributes change; the false
    // argument tells the player not to handle audio focus itself.
    LaunchedEffect(player,playWhenReady,audioAttributes){
        player.playWhenReady = playWhenReady
        player.setAudioAttributes(audioAttributes, false)
        player.setShuffleModeEnabled(false)
        player.repeatMode = usage
    }

    // Keyed only on player, so a new ExoPlayer creates a new PlayerState, and the old one's
    // onForgotten removes its listener.
    val playerState = remember(player) {
        PlayerState(player)
    }


    return playerState
}

@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T,

    ): T {
    // Automatic key generation based on call site
    val key = currentCompositeKeyHash.toString(36)
    @Suppress("UNCHECKED_CAST")
    val anySaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current

    // Step 1: Restore the value from the registry or create it
    val restored = remember(*inputs) {
        // If the registry is absent, holds nothing for the key, or the saver restores null, init
        // supplies the value.
        registry?.consumeRestored(key)?.let { anySaver.restore(it) } ?: init()
    }

    // Step 2: Register a provider to save state
    if (registry != null) {

        val savedP2 = rememberUpdatedState(anySaver)
        val restoreP2 = rememberUpdatedState(restored)
        DisposableEffect(registry, key) {
            val entry = registry.registerProvider(key) {
                with(savedP2.value) { SaverScope { registry.canBeSaved(it) }.save(restoreP2.value) }
            }
            onDispose {
                entry.unregister()

            }
        }
    }

    return restored
}

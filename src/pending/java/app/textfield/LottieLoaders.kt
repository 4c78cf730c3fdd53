package app.textfield

import android.content.Context
import android.provider.Settings
import androidx.compose.foundation.layout.f_2
import b1.g_2
import q0.i_2
import q0.s1_2
import q0.t3_2
import q0.x0_2
import w1.p0_2

fun LoadingSecondaryAnimation(
    modifier: g_2,
    composer: i_2,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val restartComposer = composer.q(-37736442)
    val useDefaultModifier = defaults and 1
    val dirty = if (useDefaultModifier != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (restartComposer.H(currentModifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((dirty and 0xb) == 2 && restartComposer.t()) {
        restartComposer.w()
    } else {
        val companion = g_2.a_2.c
        if (useDefaultModifier != 0) {
            currentModifier = companion
        }
        LottieAnimation(
            "loading_secondary.json",
            f_2.j(companion, 28f).b(currentModifier),
            restartComposer,
            6
        )
    }
    val scope = restartComposer.X()
    if (scope != null) {
        val finalModifier = currentModifier
        scope.d = { innerComposer: i_2, _: Int ->
            LoadingSecondaryAnimation(finalModifier, innerComposer, xb.a_2.N(changed or 1), defaults)
        }
    }
}

fun LoadingAnimation(
    composer: i_2,
    changed: Int
) {
    val restartComposer = composer.q(-507910256)
    if (changed == 0 && restartComposer.t()) {
        restartComposer.w()
    } else {
        LottieAnimation(
            "loading.json",
            f_2.j(g_2.a_2.c, 28f),
            restartComposer,
            54
        )
    }
    val scope = restartComposer.X()
    if (scope != null) {
        scope.d = { innerComposer: i_2, _: Int ->
            LoadingAnimation(innerComposer, xb.a_2.N(changed or 1))
        }
    }
}

fun LottieAnimation(
    lottieName: String,
    modifier: g_2,
    composer: i_2,
    changed: Int
) {
    var dirty = changed
    val restartComposer = composer.q(-648875682)
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.H(lottieName)) 4 else 2) or changed
    }
    val dirtyWithModifier = if ((changed and 0x70) == 0) {
        dirty or (if (restartComposer.H(modifier)) 32 else 16)
    } else {
        dirty
    }
    if ((dirtyWithModifier and 0x5b) == 18 && restartComposer.t()) {
        restartComposer.w()
    } else {
        val spec = b9.l_2.a_2(lottieName)

        // Load the composition for the asset
        restartComposer.e(-1248473602)
        val onRetry = b9.s_2(3, null)
        val localContext = p0_2.b_4
        val context = restartComposer.u(localContext) as Context
        restartComposer.e(1157296644)
        val specChanged = restartComposer.H(spec)
        var resultSlot = restartComposer.e0()
        val empty = i_2.a_2.a
        val policy = t3_2.a
        if (specChanged || resultSlot === empty) {
            resultSlot = b4.a_2.P(b9.k_2(), policy)
            restartComposer.H0(resultSlot)
        }
        restartComposer.U(false)
        val resultState = resultSlot as s1_2<b9.k_2>
        restartComposer.e(511388516)
        val keysChanged = restartComposer.H(spec) or restartComposer.H("__LottieInternalDefaultCacheKey__")
        val cachedTask = restartComposer.e0()
        if (keysChanged || cachedTask === empty) {
            restartComposer.H0(b9.u_2.b(context, spec, "__LottieInternalDefaultCacheKey__", true))
        }
        restartComposer.U(false)
        x0_2.c(
            spec,
            "__LottieInternalDefaultCacheKey__",
            b9.t_2(onRetry, context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", resultState, null),
            restartComposer
        )
        val result = resultState.value
        restartComposer.U(false)
        val composition = result.value

        // Animate the composition forever
        restartComposer.e(683659508)
        val cancellationBehavior = b9.i_2.Immediately
        if (1.0f.isInfinite() || 1.0f.isNaN()) {
            throw IllegalArgumentException("Speed must be a finite number. It is 1.0.")
        }
        restartComposer.e(2024497114)
        restartComposer.e(-492369756)
        var animatableSlot = restartComposer.e0()
        if (animatableSlot === empty) {
            animatableSlot = b9.f_2()
            restartComposer.H0(animatableSlot)
        }
        restartComposer.U(false)
        val animatable = animatableSlot as b9.b_2
        restartComposer.U(false)
        restartComposer.e(-492369756)
        var wasPlayingSlot = restartComposer.e0()
        if (wasPlayingSlot === empty) {
            wasPlayingSlot = b4.a_2.P(true, policy)
            restartComposer.H0(wasPlayingSlot)
        }
        restartComposer.U(false)
        val wasPlaying = wasPlayingSlot as s1_2<Boolean>
        restartComposer.e(-180606834)
        val animationContext = restartComposer.u(localContext) as Context
        // Follows the system animator duration scale
        val speed = 1.0f / Settings.Global.getFloat(animationContext.contentResolver, "animator_duration_scale", 1.0f)
        restartComposer.U(false)
        x0_2.e(
            arrayOf<Any?>(composition, true, null, speed, Int.MAX_VALUE),
            b9.a_2(true, true, animatable, composition, Int.MAX_VALUE, false, speed, null, cancellationBehavior, false, wasPlaying, null),
            restartComposer
        )
        restartComposer.U(false)

        val currentComposition = result.value
        restartComposer.e(1157296644)
        val animatableChanged = restartComposer.H(animatable)
        var progressSlot = restartComposer.e0()
        if (animatableChanged || progressSlot === empty) {
            progressSlot = { ((animatable as b9.h_2).value as Number).toFloat() }
            restartComposer.H0(progressSlot)
        }
        restartComposer.U(false)
        b9.g_2.a(
            currentComposition,
            progressSlot as () -> Float,
            modifier,
            false, false, false, null, false, null, null, null, false, null, null,
            restartComposer,
            ((dirtyWithModifier shl 3) and 0x380) or 8,
            0,
            16376
        )
    }
    val scope = restartComposer.X()
    if (scope != null) {
        scope.d = { innerComposer: i_2, _: Int ->
            LottieAnimation(lottieName, modifier, innerComposer, xb.a_2.N(changed or 1))
        }
    }
}

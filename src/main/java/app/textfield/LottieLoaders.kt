package app.textfield

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

@Composable
fun LoadingSecondaryAnimation(modifier: Modifier = Modifier) {
    LottieAnimation("loading_secondary.json", Modifier.size(28.dp).then(modifier))
}

@Composable
fun LoadingAnimation() {
    LottieAnimation("loading.json", Modifier.size(28.dp))
}

/**
 * Plays the asset's Lottie animation forever at the system animator speed. Like Lottie's Compose
 * animation, an asset that fails to load draws nothing.
 */
@Composable
fun LottieAnimation(lottieName: String, modifier: Modifier) {
    AndroidView(
        factory = { context ->
            LottieAnimationView(context).apply {
                setFailureListener { }
                setAnimation(lottieName)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        },
        modifier = modifier,
    )
}

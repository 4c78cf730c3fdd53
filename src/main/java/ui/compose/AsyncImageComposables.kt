package ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

/**
 * Displays an asynchronously loaded image inside a box clipped to [shape].
 * The error slot gets a retry callback that reloads the image.
 *
 * @param url Image URL to load
 * @param contentDescription Semantic description for accessibility
 * @param modifier Modifier applied to the image
 * @param shape Shape used to clip the box and draw its background
 * @param backgroundColor Background color of the box
 * @param alignment Image alignment within bounds
 * @param contentScale Scaling mode for the image
 * @param placeholder Composable shown while loading
 * @param error Composable shown when loading fails; receives the failure and a retry callback
 */
@Composable
fun AsyncImage(
    url: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color = Color.Transparent,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: @Composable () -> Unit = {},
    error: @Composable (Throwable, () -> Unit) -> Unit = { _, _ -> }
) {
    val retryHash = remember { mutableIntStateOf(0) }

    // Changing the "retry_hash" parameter yields a new request, which reloads the image.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(url)
        .size(Size.ORIGINAL)
        .setParameter("retry_hash", retryHash.intValue)
        .build()

    val painter = rememberAsyncImagePainter(model = imageRequest)

    Box(
        modifier = Modifier
            .background(backgroundColor, shape)
            .clip(shape),
        contentAlignment = Alignment.Center
    ) {
        when (painter.state) {
            is AsyncImagePainter.State.Loading -> placeholder()
            is AsyncImagePainter.State.Error -> {
                val throwable = (painter.state as AsyncImagePainter.State.Error).result.throwable
                val onRetry = remember(retryHash) {
                    { retryHash.intValue = retryHash.intValue + 1 }
                }
                error(throwable, onRetry)
            }
            else -> {}
        }

        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale
        )
    }
}

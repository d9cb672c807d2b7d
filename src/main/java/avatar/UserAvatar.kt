/*
 * Draws a remote image, loaded asynchronously by Coil, as a circle.
 */
package avatar

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage

/** The user's photo from [url], round, [size] wide. */
@Composable
fun UserAvatar(url: String, size: Dp) {
    // size comes before clip, so the square box is cut to a circle of that diameter. A null
    // description gives no spoken label.
    AsyncImage(model = url, contentDescription = null, modifier = Modifier.size(size).clip(CircleShape))
}

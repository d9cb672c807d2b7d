/*
 * Draws one scorecard row from a string, choosing among six layouts by an integer. The layouts are
 * plain text, spaced body text, a 2:1 cropped image loaded from the string, a highlighted row that
 * formats the string into a resource, a centred surface, and a chip for any other value.
 */
package app.scorecard.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import app.theme2.LocalThemeColors
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import content.SurfaceContent

/**
 * Renders a single [text] value; [variant] selects the layout.
 * Variant 4 is scaffold content and receives its [PaddingValues], the others are lazy list items.
 */
class ScorecardRowContent(
    private val text: String,
    private val variant: Int
) {
    /**
     * scope is typed Any so one entry point serves both callers. The cast in variant 4 throws
     * ClassCastException for anything but PaddingValues.
     */
    @Composable
    operator fun invoke(
        scope: Any
    ) {
        when (variant) {
            0 -> {
                // Takes its colour from the Material colour scheme, while the other text layouts
                // read LocalThemeColors.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    color = MaterialTheme.colorScheme.onBackground
                )
            }

            1 -> {
                // The 28dp gap and the text are both emitted into the caller's layout, which
                // decides how they stack.
                Spacer(Modifier.height(28.dp))
                Text(
                    text = text,
                    color = LocalThemeColors.current.textPrimary(),
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            2 -> {
                val context = LocalContext.current
                // Coil receives the string as the image data.
                val request = ImageRequest.Builder(context)
                    .data(text)
                    .scale(Scale.FILL)
                    .build()
                // Padding comes before aspectRatio, so the ratio applies to the inset width: in a
                // 360dp-wide item the image is 328dp wide and 164dp tall.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .aspectRatio(2f, false)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.height(20.dp))
            }

            3 -> {
                Spacer(Modifier.height(10.dp))
                // The background is applied before the vertical padding, so the 8dp bands above
                // and below the text are tinted as well.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalThemeColors.current.highlightBackground())
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // text fills the format argument of a string resource rather than being shown
                    // as is.
                    Text(
                        text = stringResource(2131888490, text),
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = LocalThemeColors.current.highlightText(),
                        style = AppTypography.highlightTextStyle(MaterialTheme.typography)
                    )
                }
            }

            4 -> {
                val contentPadding = scope as PaddingValues
                // The column fills the scaffold body minus its content padding and centres the
                // surface both ways.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Surface(color = LocalThemeColors.current.surfaceBackground()) {
                        SurfaceContent(text, 0)()
                    }
                }
            }

            else -> {
                // Reached for any variant outside 0 to 4, negatives included. The background is
                // applied before the padding, so the rounded chip colour spans the 6dp and 4dp
                // insets.
                Text(
                    text = text,
                    modifier = Modifier
                        .background(LocalThemeColors.current.chipBackground(), RoundedCornerShape(12.dp))
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = LocalThemeColors.current.chipText(),
                    style = AppTypography.chipTextStyle(MaterialTheme.typography)
                )
            }
        }
    }
}

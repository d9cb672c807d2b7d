/*
 * Draws a small colored pill that holds either white label text or an empty spacer of fixed size.
 */
package badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small rounded badge in [color] beside a header; with no [text] it is a plain solid pill. */
@Composable
fun HeaderBadge(color: Color, text: String?) {
    // background comes before padding, so the color also fills the padding around the content.
    Box(modifier = Modifier.background(color, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp)) {
        if (text != null) {
            Text(text = text, color = Color.White, style = MaterialTheme.typography.labelSmall)
        } else {
            // Without text, a 16 by 8 dp empty box keeps the pill's shape; with the padding it
            // measures 32 by 12 dp.
            Box(modifier = Modifier.size(width = 16.dp, height = 8.dp))
        }
    }
}

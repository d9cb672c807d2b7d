/*
 * Shows the no-reviews placeholder, an outlined comment icon and a message side by side in one
 * row, with each tinted by the theme's placeholder colors. The object is called like a function
 * through its invoke operator.
 */
package app.reviews

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.style14Regular
import com.regasoftware.fenvilin.R
import app.theme2.LocalThemeColors

object ReviewsPlaceholderContent {
    @Composable
    operator fun invoke() {
        // Vertical centering keeps the icon and the text aligned even when their heights differ.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the text.
            Icon(
                painter = painterResource(id = R.drawable.ic_comment_outlined),
                contentDescription = null,
                tint = LocalThemeColors.current.placeholderIcon()
            )
            // Leaves a 16 dp gap between the icon and the message.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(id = R.string.no_reviews_placeholder_text),
                color = LocalThemeColors.current.placeholderText(),
                style = MaterialTheme.typography.style14Regular
            )
        }
    }
}

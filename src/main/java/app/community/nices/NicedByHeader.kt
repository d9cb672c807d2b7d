/*
 * Draws the list header for the nices screen: a full-width label from a string resource, in the
 * theme's primary text colour and heavy 16 style.
 */
package app.community.nices

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.style16Heavy
import app.theme2.LocalThemeColors
import com.fenvilin.android.R

object NicedByHeader
{
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        val text = stringResource(R.string.nices)
        // Padding is 12dp on both sides, with 24dp above and 8dp below, so the label sits closer
        // to what follows it than to what precedes it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 8.dp),
            text = text,
            color = LocalThemeColors.current.textPrimary(),
            style = MaterialTheme.typography.style16Heavy
        )
    }
}

/*
 * Supplies the content of a lazy-list item that is either a centred progress spinner or a
 * left-aligned section title, chosen by an integer flag. The public function only wraps the
 * private composable in a LazyItemScope lambda, so a caller can hand it straight to item() as its
 * content.
 */
package app.selectplayers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import app.theme2.LocalThemeColors

// 0 shows the loading indicator, any other value the section title
fun courseItems(type: Int): @Composable LazyItemScope.() -> Unit = { CourseItemContent(type) }

@Composable
private fun CourseItemContent(type: Int) = when (type) {
    0 -> {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fixed 40dp gap drops the spinner below the header items instead of leaving it
            // flush against them.
            Spacer(modifier = Modifier.height(40.dp))
            CircularProgressIndicator(color = LocalThemeColors.current.progressColor())
        }
    }

    else -> {
        // The title fills the row width; the larger top padding (16dp against 8dp below) sets it
        // apart from whatever sits above.
        Text(
            text = stringResource(2131886453),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 8.dp),
            color = LocalThemeColors.current.textPrimary(),
            textAlign = TextAlign.Left,
            style = AppTypography.style26Tight(MaterialTheme.typography)
        )
    }
}

/*
 * Supplies a lazy-list item body as a singleton composable taking LazyItemScope. The scope
 * argument is never used, and the item consists of a single Text heading.
 */
package com.fenvilin.android.ui.course.badges

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import uistyle.sectionTitleStyle

// Content of the lazy list item that shows the "awards" heading.
private object AwardsSubtitleContent : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The color is read from the LocalAppColors composition local and the style from the
        // sectionTitleStyle extension on Material typography. The modifier puts 24 dp of padding
        // above and below the heading.
        Text(
            text = stringResource(id = R.string.awards),
            modifier = Modifier.padding(vertical = 24.dp),
            color = LocalAppColors.current.textPrimary,
            style = MaterialTheme.typography.sectionTitleStyle()
        )
    }
}

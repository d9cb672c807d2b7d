/*
 * Builds the content of a lazy-list header item: a single header row over a divider, stacked in a
 * column. One type test picks both the text from the screen state and the drawable id, so each
 * header's text and icon always stay paired.
 */
package app.selectplayers

import androidx.compose.animation.q
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import app.theme2.LocalThemeColors
import com.google.android.gms.internal.play_billing.k
import v.g_2

// 0 shows the course name, any other value the layout name
fun CourseHeaderItem(
    visibilityScope: q,
    animationScope: g_2,
    state: SelectPlayersScreenState,
    type: Int
): @Composable LazyItemScope.() -> Unit = {
    Column {
        val text = if (type == 0) state.courseName else state.layoutName
        val icon = if (type == 0) 2131231076 else 2131231267
        visibilityScope.k(animationScope, icon, text, false)
        // The divider colour is read from the current theme colours on each composition.
        HorizontalDivider(color = LocalThemeColors.current.dividerColor())
    }
}

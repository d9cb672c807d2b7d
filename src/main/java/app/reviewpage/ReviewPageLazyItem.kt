package app.reviewpage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Lazy list item content showing one player's row of the review page.
internal fun reviewPageLazyItem(
    state: ReviewPagePlayerRowState,
    onClick: (Int) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    ReviewPagePlayerRow(state, onClick, androidx.compose.foundation.layout.a_2.q(Modifier, 12.dp))
}

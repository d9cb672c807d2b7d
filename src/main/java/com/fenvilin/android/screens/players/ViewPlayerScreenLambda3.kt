/*
 * Shows the ic_fenvilin_full drawable as a lazy-list item, start-aligned by the Row's default
 * arrangement inside a full-width row inset 12dp horizontally.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R

@Composable
internal fun LazyItemScope.ViewPlayerScreenLambda3() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_fenvilin_full),
            contentDescription = null,
            modifier = Modifier
                .width(90.dp)
        )
    }
}

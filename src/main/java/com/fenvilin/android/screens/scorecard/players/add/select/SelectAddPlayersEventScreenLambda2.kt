/*
 * Draws a loading placeholder for use as a lazy list item. A full-width column with horizontally
 * centered content holds a 40 dp spacer, then a circular progress indicator colored from the app
 * theme.
 */
package com.fenvilin.android.screens.scorecard.players.add.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvilin.android.theme.ThemeLocals

@Composable
internal fun LazyItemScope.SelectAddPlayersEventScreenLambda2() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The column stacks from the top, so this spacer puts the indicator 40 dp below the item's
        // top edge.
        Spacer(Modifier.height(40.dp))
        CircularProgressIndicator(
            color = ThemeLocals.appColors.current.progressIndicator
        )
    }
}

/*
 * Renders one lazy-list item showing the cardmates_hidden message as body-styled text in the
 * theme's secondary text color.
 */
package com.fenvilin.android.screens.players

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import designsystem.bodyStyle

@Composable
internal fun LazyItemScope.PlayersScreenLambda2() {
    Text(
        text = stringResource(R.string.cardmates_hidden),
        modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 8.dp),
        color = LocalAppColors.current.secondaryText,
        style = MaterialTheme.typography.bodyStyle()
    )
}

/*
 * Holds a composable lambda, run as lazy list item content, that shows the cardmates_hidden string
 * as a full-width, left-aligned label in the theme's secondary text color.
 */
package com.fenvilin.android.screens.scorecard.players

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.appColors
import androidx.compose.ui.res.stringResource
import styles.toTextStyle

/**
 * The LazyItemScope receiver means this lambda can only run as an item inside a lazy list builder.
 * The padding is 12 dp on both sides but 16 dp above against 8 dp below, so the label sits closer
 * to whatever follows it.
 */
internal val UpdateScorecardPlayersLambda2: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 12.dp,
                top = 16.dp,
                end = 12.dp,
                bottom = 8.dp,
            ),
        text = stringResource(R.string.cardmates_hidden),
        color = appColors.current.secondaryText(),
        textAlign = TextAlign.Left,
        style = MaterialTheme.typography.toTextStyle(),
    )
}

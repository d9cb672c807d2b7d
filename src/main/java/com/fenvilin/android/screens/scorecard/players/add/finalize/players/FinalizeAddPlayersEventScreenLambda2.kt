/*
 * Draws the section header above the player list. As a LazyItemScope extension, it is emitted as
 * one item inside a lazy list.
 */
package com.fenvilin.android.screens.scorecard.players.add.finalize.players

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
import uitheme.sectionHeaderStyle

// Header item above the list of players
@Composable
fun LazyItemScope.FinalizeAddPlayersEventScreenLambda2() {
    Text(
        text = stringResource(id = R.string.scorecard_add_players_header),
        modifier = Modifier.padding(horizontal = 12.dp).padding(top = 26.dp, bottom = 14.dp),
        color = LocalAppColors.current.primaryText(),
        style = sectionHeaderStyle(MaterialTheme.typography),
    )
}

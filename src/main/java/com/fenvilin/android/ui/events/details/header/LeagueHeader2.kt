/*
 * Class form of LeagueHeader, forwarding the header model, a no-argument click callback and the
 * modifier by position.
 */
package com.fenvilin.android.ui.events.details.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eventheader.LeagueHeaderModel

class LeagueHeader2 {
    @Composable
    operator fun invoke(header: LeagueHeaderModel, onClick: () -> Unit, modifier: Modifier) {
        LeagueHeader(header, onClick, modifier)
    }
}

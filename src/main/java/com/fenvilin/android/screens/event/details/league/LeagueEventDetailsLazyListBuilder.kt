/*
 * Builds the league event details screen as a lazy list by appending items to a LazyListScope in a
 * fixed top-to-bottom order, adding each section only when the state has data for it. The
 * showRegistration flag chooses between two layouts. When it is false, the leaderboard, info,
 * scorecard, score footer and players rows appear. When it is true, a registration item and a
 * closing actions item appear instead. Permission buttons, location, contact, email and link rows
 * are added whichever layout is shown.
 */
package com.fenvilin.android.screens.event.details.league

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import buttonmodel.ButtonModel

import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import com.fenvilin.android.ui.buttons.AppButtons
import com.fenvilin.android.utils.ext.isNotNullOrEmpty

import eventdetails.LeagueEventDetailsState

/**
 * Holds one state snapshot and the callbacks, and as a Function1 over LazyListScope it can serve
 * as list content; each invocation re-emits the whole item sequence from that snapshot.
 */
private class LeagueEventDetailsLazyListBuilder(
    private val state: LeagueEventDetailsState,
    private val onEditClick: () -> Unit,
    private val onRoundItemClick: (
        Scorecard,
        LeagueScoreRelationshipValidation,
        CreateLeagueScorecardValidation
    ) -> Unit,
    private val onScoreClick: () -> Unit,
    private val onRegisterClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onLeaveClick: () -> Unit,
    private val onPlayerClick: (User) -> Unit,
    private val onAddPlayers: () -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * Items carry no keys, so they are identified by position, and toggling a section shifts
     * everything after it. For example, with no header text, no fixed scorecards, showRegistration
     * true, null permissions, blank location and no contact, email or URLs, the list is
     * DetailsHeader, spacer, PdgaItem, spacer, DetailsFooter, spacer, spacer, DetailsActionsItem:
     * eight items.
     */
    override fun invoke(scope: LazyListScope) {
        // The header and its trailing spacer are added or skipped together, so without header text
        // the list starts at DetailsHeader.
        if (state.headerText.isNotNullOrEmpty()) {
            scope.item {
                EventHeader(state)
            }
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
        scope.item {
            DetailsHeader(
                state = state,
            )
        }
        // This check ignores showRegistration, so the fixed scorecards header appears in both
        // layouts.
        if (state.fixedScorecards.isNotEmpty()) {
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            scope.item {
                ScorecardsHeader(
                    state = state
                )
            }
        }
        // These checks are the non-registration counterpart of the showRegistration checks further
        // down, so only one layout's sections are emitted.
        if (!state.showRegistration) {
            // The leaderboard button reports through onAddPlayers and the info button through
            // onEditClick.
            scope.item {
                LeaderboardButton(
                    onAddPlayers = onAddPlayers
                )
            }
            scope.item {
                InfoButton(
                    onEditClick = onEditClick
                )
            }
            // Each scorecard becomes its own item between a section header and a trailing spacer,
            // so three scorecards add five items and an empty list adds none.
            val scorecards = state.scorecards
            if (scorecards.isNotEmpty()) {
                scope.item {
                    ScoreSectionHeader(
                        state = state
                    )
                }
                scorecards.forEach { scorecard ->
                    scope.item {
                        ScorecardItem(
                            state = scorecard,
                            onCardClick = onRoundItemClick,
                        )
                    }
                }
                scope.item {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
            scope.item {
                ScoresFooter(state)
            }
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            scope.item {
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f lets the players text fill the width left over after the button
                    // column, which keeps the button at the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = state.playersText,
                            color = LocalAppColors.current.textColor,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        AppButtons.Button(
                            ButtonModel(stringResource(R.string.all_players)),
                            remember(onScoreClick) { { onScoreClick() } },
                        )
                    }
                }
            }
        }
        // Null permissions hide all three buttons, and each flag is checked separately, so any
        // combination can appear. Check-in reports through onSaveClick, delete through
        // onCancelClick and scorecard creation through onLeaveClick.
        val permissions = state.permissions
        if (permissions != null) {
            if (permissions.canCheckIn) {
                scope.item {
                    Spacer(modifier = Modifier.height(10.dp))
                }
                scope.item {
                    EventCheckInButton(
                        state,
                        onSaveClick
                    )
                }
                scope.item {
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
            if (permissions.canDelete) {
                scope.item {
                    EventDeleteButton(state, onCancelClick)
                }
            }
            if (permissions.canCreateScorecard) {
                scope.item {
                    ScorecardCreateButton(permissions, onLeaveClick)
                }
            }
        }
        if (state.showRegistration) {
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            scope.item {
                PdgaItem(
                    state,
                    onRegisterClick
                )
            }
        }
        scope.item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        scope.item {
            DetailsFooter(state)
        }
        // isBlank treats both an empty location and a whitespace-only location as absent.
        if (!state.location.isBlank()) {
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            scope.item {
                LocationItem(
                    state = state
                )
            }
        }
        // This spacer is unconditional, so it appears even when the contact item below is skipped.
        scope.item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        // The contact, email, details, primary and secondary link items all report taps through
        // onPlayerClick.
        if (state.contactUrl.isNotNullOrEmpty()) {
            scope.item {
                ContactUrlItem(
                    state = state,
                    onPlayerClick = onPlayerClick
                )
            }
        }
        // Reading nullable state into a local val lets the null check smart-cast it, so the item
        // lambda receives a non-null value.
        val email = state.email
        if (email != null) {
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            scope.item {
                EmailItem(
                    email = email,
                    onPlayerClick = onPlayerClick
                )
            }
        }
        if (state.detailsUrl.isNotNullOrEmpty()) {
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            scope.item {
                DetailsUrlItem(
                    state = state,
                    onPlayerClick = onPlayerClick
                )
            }
        }
        val primaryUrl = state.primaryUrl
        if (primaryUrl != null) {
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            scope.item {
                PrimaryUrlItem(
                    url = primaryUrl,
                    onPlayerClick = onPlayerClick
                )
            }
        }
        val secondaryUrl = state.secondaryUrl
        if (secondaryUrl != null) {
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            scope.item {
                SecondaryUrlItem(
                    url = secondaryUrl,
                    onPlayerClick = onPlayerClick
                )
            }
        }
        // In the registration layout, the actions item comes last, after all link rows.
        if (state.showRegistration) {
            scope.item {
                Spacer(modifier = Modifier.height(10.dp))
            }
            scope.item {
                DetailsActionsItem(state)
            }
        }
    }

}

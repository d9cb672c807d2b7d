/*
 * Captures the league event details state, its callbacks and two flag integers, so that
 * LeagueEventDetailsView can be run later with them when this object is called as a function of an
 * h_2 and an Int.
 */
package com.fenvilin.android.screens.event.details.league

import eventdetails.LeagueEventDetailsState

import r0.h_2
import r0.m_2

private class LeagueEventDetailsViewContent(
    private val state: LeagueEventDetailsState,
    private val onEditClick: () -> Unit,
    private val onRegisterClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val onRoundItemClick: (
        Scorecard,
        LeagueScoreRelationshipValidation,
        CreateLeagueScorecardValidation
    ) -> Unit,
    private val onScoreClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onLeaveClick: () -> Unit,
    private val onPlayerClick: (User) -> Unit,
    private val onAddPlayers: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<h_2, Int, Unit> {
    override fun invoke(
        composer: h_2,
        changed: Int
    ) {
        // Before reaching the view, changedFlags has its lowest bit forced on by or 1 (6 becomes
        // 7, 7 stays 7), while defaultFlags pass unchanged. Both are passed through m_2.n.
        LeagueEventDetailsView(
            state = state,
            onEditClick = onEditClick,
            onRegisterClick = onRegisterClick,
            onCancelClick = onCancelClick,
            onSaveClick = onSaveClick,
            onRoundItemClick = onRoundItemClick,
            onScoreClick = onScoreClick,
            onDeleteClick = onDeleteClick,
            onLeaveClick = onLeaveClick,
            onPlayerClick = onPlayerClick,
            onAddPlayers = onAddPlayers,
            composer = composer,
            changed = m_2.n(changedFlags or 1),
            defaultFlags = m_2.n(this.defaultFlags)
        )
    }

}

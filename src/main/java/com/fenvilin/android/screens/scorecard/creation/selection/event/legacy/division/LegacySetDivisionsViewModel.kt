/*
 * Builds the state for a screen that assigns a division to each player of an event, from
 * navigation arguments and a course layout flow. The init block reads the event and the players,
 * then collects the layout for the event's courseLayoutId, storing each emission and calling
 * publishState. publishState rebuilds the whole state from courseLayout, players and
 * pendingDivision. onDivisionSelected writes a division onto the player whose id matches
 * currentPlayer, clears pendingDivision and republishes. currentPlayer must be set before a
 * selection, or the division is not stored on any player.
 */
package com.fenvilin.android.screens.scorecard.creation.selection.event.legacy.division

import androidx.compose.ui.text.f_2

import com.google.gson.b_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.data.course.layout.CourseLayoutDataWrapper
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.navigation.Flows.ScorecardSetup.ParseEventMinimal
import com.fenvilin.android.navigation.Screens.ScorecardSetup.LegacySetDivisions.Args

import app.resources2.ResourceStringProvider

import divisionpicker.DivisionPicker

import events.EventEmitter

import kotlinx.coroutines.launch

import navargs.NavArgs

import p4.g0_2
import p4.o0_2
import p4.w0_2

import playerdivision.PlayerDivisionItem

import playerlabel.AvatarText
import playerlabel.PlayerLabel

import setdivisions.SetDivisionsState

import uistate.Content
import uistate.Loading
import uistate.UiState

import ur.k0

class LegacySetDivisionsViewModel(
    savedStateHandle: o0_2,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val contextWrapper: ResourceStringProvider,
) : w0_2() {

    internal val uiState = g0_2<UiState>()
    internal val eventHelper = EventEmitter()
	internal val parseEventMinimal: ParseEventMinimal
	internal val players: ArrayList<Player>
    internal var pendingDivision: DivisionPicker? = null
    private var courseLayout: CourseLayoutDataWrapper? = null
    internal var currentPlayer: Player? = null

	init {
		// checkNotNull throws when no argument is stored under this key, and the cast throws if
		// the stored value is not an Args.
		val args = checkNotNull(NavArgs.get("scorecard_setup_set_divisions", "_arg_key", savedStateHandle)) as Args
		parseEventMinimal = args.event
		// Players arrive as JSON strings in the navigation arguments
		players = args.players.map { playerString ->
			b_2().b(Player::class.java, playerString) as Player
		} as ArrayList<Player>
		// Each emitted layout replaces the stored one, and the whole state is rebuilt, not
		// patched.
		f_2.l(this).launch(k0.c) {
			courseLayoutRepository.getCourseLayoutFlow(parseEventMinimal.courseLayoutId).collect {
				courseLayout = it
				publishState()
			}
		}
	}

    fun publishState() {
		uiState.j(
			if (courseLayout == null) {
				Loading
			} else {
				// courseDataWrapper is force-unwrapped, so a layout without course data throws
				// here. The all-assigned flag is false if any division is null or empty, and true
				// for an empty player list.
				Content(
					SetDivisionsState(
						courseLayout!!.courseDataWrapper!!.course.name,
						courseLayout!!.layout.name,
						contextWrapper.context.resources.getQuantityString(
							R.plurals.profile_d_players, players.size, players.size
						),
						players.map { player ->
							PlayerDivisionItem(
								player.id,
								AvatarText(player.avatarText)
									.let {
										// A null or empty nickname falls back to name, e.g.
										// nickname "" shows name.
										PlayerLabel(
											it,
											player.nickname?.takeIf { nickname -> nickname.isNotEmpty() } ?: player.name,
											player.username
										)
									},
								player.division
							)
						},
						players.all { player ->
							player.division?.isNotEmpty() == true
						},
						pendingDivision
					)
				)
			}
		)
    }

	fun onDivisionSelected(divisionName: String) {
		f_2.l(this).launch {
			val playerIndex = players.indexOfFirst { playerData ->
				playerData.id == currentPlayer?.id
			}
			// When no player's id matches (index -1), nothing is assigned, but the pending
			// division is still cleared.
			if (playerIndex != -1) {
				players[playerIndex].division = divisionName
			}
			pendingDivision = null
			publishState()
		}
	}
}

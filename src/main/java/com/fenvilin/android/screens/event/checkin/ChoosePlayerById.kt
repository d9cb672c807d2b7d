/*
 * Handles a tap on a player row. It finds the registrant by id in the receiver's loaded players
 * and branches on the ordinal of its status. Ordinals 0 and 1 show a banner, 2 shows either a
 * re-entry sheet or an inactive banner, 3 shows a player selection when an email exists, and 4
 * starts a division fetch. Branches 0 to 3 end with updateUiState after changing bannerState,
 * dialogState or playerSelection. Branch 4 instead stores playerId and calls setLoading before
 * launching the fetch.
 */
package com.fenvilin.android.screens.event.checkin

import androidx.lifecycle.viewModelScope
import app.events.models.Player2
import app.events.models.TeamRegistrant
import app.events.models.User
import app.events.models.UserRegistrant
import app.checkin.EventReentrySheetState
import app.checkin.PlayerSelection
import com.fenvilin.android.R
import app.dialog2.OkayDialogState
import kotlinx.coroutines.launch
import app.ui.state.PlayerIdentity
import app.ui.state.VerticalPlayerDetailsState

internal class ChoosePlayerById(private val receiver: MelleNoViewModel) : (String) -> Unit {
    override fun invoke(eventRegistrantId: String) {
        with (receiver) {
            // This is a linear search, and the first match wins if ids repeat. An unknown id
            // leaves every field unchanged.
            val player = players.firstOrNull { it.id == eventRegistrantId }
            if (player != null) {
                // Branches follow the declaration order of the player's status values
                when (player.status.ordinal) {
                    // Both ordinals share one banner: the checkin_cant_check_in_title title and
                    // the checkin_cant_check_in_injured text, with null as the third argument.
                    0, 1 -> {
                        bannerState = OkayDialogState(
                            title = contextWrapper.context.getString(R.string.checkin_cant_check_in_title),
                            description = contextWrapper.context.getString(R.string.checkin_cant_check_in_injured),
                            null
                        )
                        updateUiState()
                    }
                    2 -> {
                        // Active registrants get a re-entry sheet in dialogState. Inactive ones
                        // get the inactive banner at the else branch instead.
                        if (player.isActive) {
                            when (player) {
                                is Player2 -> Unit
                                is TeamRegistrant -> {
                                    // Confirm re-entry only
                                    val avatar = PlayerIdentity(
                                        imageUrl = player.photoUrl
                                    )
                                    // Team registrants show displayName with a null username. User
                                    // registrants show name and handle.
                                    val playerDetailsState = VerticalPlayerDetailsState(
                                        roundedAvatarImageState = avatar,
                                        name = player.displayName,
                                        username = null
                                    )
                                    // Team registrants open the sheet with
                                    // receiveConfirmationEmails set to true, and user registrants
                                    // open it with false.
                                    val dialogState = EventReentrySheetState(
                                        playerDetailsState = playerDetailsState,
                                        registrantId = player.eventRegistrantId,
                                        receiveConfirmationEmails = true
                                    )
                                    // The this. prefix is required because the local val
                                    // dialogState shadows the receiver's field of the same name.
                                    // Without it the assignment would not compile.
                                    this.dialogState = dialogState
                                    updateUiState()
                                }
                                is User -> Unit
                                is UserRegistrant -> {
                                    // Confirm re-entry only
                                    val avatar = PlayerIdentity(
                                        imageUrl = player.photoUrl
                                    )
                                    val playerDetailsState = VerticalPlayerDetailsState(
                                        roundedAvatarImageState = avatar,
                                        name = player.name,
                                        username = player.handle
                                    )
                                    val dialogState = EventReentrySheetState(
                                        playerDetailsState = playerDetailsState,
                                        registrantId = player.eventRegistrantId,
                                        receiveConfirmationEmails = false
                                    )
                                    this.dialogState = dialogState
                                    updateUiState()
                                }
                            }
                        } else {
                            // This banner uses the same title as ordinals 0 and 1 but the
                            // checkin_cant_check_in_inactive text.
                            bannerState = OkayDialogState(
                                title = contextWrapper.context.getString(R.string.checkin_cant_check_in_title),
                                description = contextWrapper.context.getString(R.string.checkin_cant_check_in_inactive),
                                null
                            )
                            updateUiState()
                        }
                    }
                    // Ordinal 3 builds a PlayerSelection only when the registrant has an email. A
                    // null email assigns null, which also hides any selection already showing.
                    3 -> {
                        when (player) {
                            is Player2 -> Unit
                            is TeamRegistrant -> {
                                val email = player.email
                                val selection = if (email != null) {
                                    // showEmailFootnote is true for team registrants and false for
                                    // user registrants, matching the confirmation-email flags used
                                    // for re-entry.
                                    PlayerSelection(
                                        playerDetailsState = VerticalPlayerDetailsState(
                                            roundedAvatarImageState = PlayerIdentity(
                                                imageUrl = player.photoUrl
                                            ),
                                            name = player.displayName,
                                            username = null
                                        ),
                                        email = email,
                                        showEmailFootnote = true
                                    )
                                } else {
                                    null
                                }
                                playerSelection = selection
                                updateUiState()
                            }
                            is User -> Unit
                            is UserRegistrant -> {
                                val email = player.email
                                val selection = if (email != null) {
                                    PlayerSelection(
                                        playerDetailsState = VerticalPlayerDetailsState(
                                            roundedAvatarImageState = PlayerIdentity(
                                                imageUrl = player.photoUrl
                                            ),
                                            name = player.name,
                                            username = player.handle
                                        ),
                                        email = email,
                                        showEmailFootnote = false
                                    )
                                } else {
                                    null
                                }
                                playerSelection = selection
                                updateUiState()
                            }
                        }
                    }
                    4 -> {
                        // Identifier and phone are read from the player as declared.
                        // divisionPreference is read through a smart cast for each of the four
                        // subtypes.
                        val identifier = player.identifier
                        val phoneNumber = player.phone

                        // Any other player type throws here.
                        val preference = when (player) {
                            is Player2 -> player.divisionPreference
                            is TeamRegistrant -> player.divisionPreference
                            is User -> player.divisionPreference
                            is UserRegistrant -> player.divisionPreference
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // ConfirmCheckIn later pairs this playerId with selectedDivision, and it
                        // returns early while playerId is null.
                        playerId = identifier
                        // Loading is set synchronously, before the fetch is launched on
                        // appDispatcher.io.
                        setLoading(true)
                        // The coroutine runs in viewModelScope, so the fetch is cancelled when the
                        // view model is cleared. It receives identifier, phone and preference as
                        // values captured here.
                        viewModelScope.launch(appDispatcher.io) {
                            fetchDivisionsAndPromptSelection(
                                identifier,
                                phoneNumber,
                                preference,
                            )
                        }
                    }
                }
            }
        }
    }
}

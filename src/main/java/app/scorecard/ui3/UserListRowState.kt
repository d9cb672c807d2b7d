/*
 * DragStyle entry holding an id and a list of event registrant users.
 */
package app.scorecard.ui3

import com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User

class UserListRowState(
    val id: String,
    val users: List<User>,
) : DragStyle()

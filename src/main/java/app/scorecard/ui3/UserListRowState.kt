package app.scorecard.ui3

/**
 * A row of users that sits in the same DragStyle list as player rows.
 */
class UserListRowState(
    override val id: String,
    val users: List<User>,
) : DragStyle()

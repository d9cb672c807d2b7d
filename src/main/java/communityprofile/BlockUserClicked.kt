package communityprofile

/** Menu action: block the viewed member. */
object BlockUserClicked

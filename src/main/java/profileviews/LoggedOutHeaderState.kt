package profileviews

/** The header of the profile without an account: the local player's name. */
data class LoggedOutHeaderState(val name: String)

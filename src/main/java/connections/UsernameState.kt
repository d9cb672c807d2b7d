package connections

/** The signed-in account's username as the connections screen shows it (null while there is no account). */
data class UsernameState(val username: String?)

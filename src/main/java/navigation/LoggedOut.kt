package navigation

/** Navigation: the account logged out (the profile's log-out). */
data object LoggedOut

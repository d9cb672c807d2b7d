package profilemenu

/** Profile menu entries whose click opens the share sheet. */
data object ShareProfileAction

/** Opens profile editing. */
data object EditProfileAction

/** Opens the community settings (accounts with community access). */
data object CommunitySettingsAction

/** Opens the account preferences page. */
data object AccountPreferencesAction

/** Starts the password reset. */
data object ResetPasswordAction

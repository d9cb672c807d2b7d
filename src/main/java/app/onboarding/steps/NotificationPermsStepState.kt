package app.onboarding.steps

/** The notification step of onboarding: three sample notifications shown as a preview. */
data class NotificationPermsStepState(
    val sampleFriendRequest: String,
    val sampleTurnToHoleReminder: String,
    val sampleLeaderboardUpdate: String,
)

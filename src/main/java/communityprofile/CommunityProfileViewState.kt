package communityprofile

/** What the community profile screen shows: a loaded profile, the opt-in or opted-out prompt, or nothing (not found). */
sealed class CommunityProfileViewState {
    object Empty : CommunityProfileViewState()
}

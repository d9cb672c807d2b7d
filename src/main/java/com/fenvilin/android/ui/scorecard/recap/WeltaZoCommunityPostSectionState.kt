package com.fenvilin.android.ui.scorecard.recap

/** The recap's community post section: empty, or the round's post visibility. */
data class WeltaZoCommunityPostSectionState(
    val viewType: ViewType,
) {
    sealed interface ViewType {
        data object Empty : ViewType

        data class Visibility(val type: Type) : ViewType {
            enum class Type { PRIVATE_OR_INVITE_ONLY_COURSE, NOT_POSTED, FOLLOWERS_ONLY, EVERYONE }
        }
    }
}

package com.fenvilin.android.ui.community

/**
 * The community tab before the account has opted in: how far its access has come, and whether an
 * access request is running or has been sent.
 */
data class CommunityInfoViewState(
    val accessStage: CommunityAccessStage,
    val isRequestingAccess: Boolean,
    val hasRequestedAccess: Boolean,
) {
    enum class CommunityAccessStage { NO_ACCESS, PENDING_ACCESS, FULL_ACCESS }
}

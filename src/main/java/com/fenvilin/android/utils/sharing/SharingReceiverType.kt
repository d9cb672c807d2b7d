package com.fenvilin.android.utils.sharing

/** What a share sheet shares; its name travels as the "shareType" extra to [SharingReceiver]. */
enum class SharingReceiverType {
    ACHIEVEMENT,
    CardCast,
    COMMUNITY_INVITE,
    COMMUNITY_SHARE_PROFILE,
    COURSE,
    DISC_THROW,
    LEAGUE_EVENT,
    PLAYER_RATING_HISTORY,
    REPLAY,
    SCORECARD,
    SCORECARD_MAP,
    STORE,
}

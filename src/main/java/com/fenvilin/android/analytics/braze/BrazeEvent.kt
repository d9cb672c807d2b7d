package com.fenvilin.android.analytics.braze

/**
 * Braze custom events; each is logged under its constant's name.
 */
enum class BrazeEvent {
    account_create,
    accuracy_scorecard_finish,
    cardcast_share,
    disc_add,
    get_directions,
    join_community_waitlist,
    putting_scorecard_finish,
    rename_round,
    scorecard_add,
    scorecard_finish,
    throw_measure,
}

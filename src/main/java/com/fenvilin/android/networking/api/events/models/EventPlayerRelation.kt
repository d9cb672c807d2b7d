package com.fenvilin.android.networking.api.events.models

/** Which players an event player search lists; [value] is sent as the "relation" query parameter. */
enum class EventPlayerRelation(val value: String) {
    PLAYED_WITH("played_with"),
    ANY("any"),
}

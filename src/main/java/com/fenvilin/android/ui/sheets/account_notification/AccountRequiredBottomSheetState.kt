package com.fenvilin.android.ui.sheets.account_notification

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource

/** Asks for an account before a feature: which feature (type) and where the request came from. */
data class AccountRequiredBottomSheetState(
    val type: Type,
    val analyticsSource: MixpanelEventSource,
) {
    enum class Type {
        GENERIC,
        DIRECTORY,
        FRIENDS,
        MAP_MY_ROUNDS,
        EVENTS,
        EVENT_CHECK_IN,
        ANONYMOUS_ACCOUNT_SUPPORT_ENDING,
        ANONYMOUS_ACCOUNT_SUPPORT_EXPIRED,
    }
}

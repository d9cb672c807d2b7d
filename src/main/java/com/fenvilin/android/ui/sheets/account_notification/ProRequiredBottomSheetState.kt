package com.fenvilin.android.ui.sheets.account_notification

/** The pro-required sheet; its callers name only the kinds of feature that ask for Pro. */
class ProRequiredBottomSheetState {

    enum class Type {
        GENERIC,
        WATCH_SCORING,
        SCORECARD_VIEWING_LIMIT,
    }
}

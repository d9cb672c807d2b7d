package com.fenvilin.android.ui.sheets.mapping

import app.analytics.DismissMapMyRoundSheet

internal fun MapMyRoundBottomSheetViewModel.onDismiss() {
    // The opt-in attribute is set and the dismiss event tracked before the caller's dismissal runs.
    brazeManager.setUserAttribute(hasLocationPermission, "map_my_rounds_opt_in")
    mixpanelAnalytics.trackEventWithoutProperties(DismissMapMyRoundSheet)
}

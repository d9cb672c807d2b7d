/*
 * Passes a fixed 500f to b on the list state; animateFilterListScrollBack passes the negated
 * value.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.foundation.gestures.b
import androidx.compose.foundation.lazy.f_2

internal suspend fun animateFilterListScroll(listState: f_2) {
    listState.b(500f)
}

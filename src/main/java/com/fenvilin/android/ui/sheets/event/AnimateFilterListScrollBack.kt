/*
 * Passes -500f to b on the list state, the same size as animateFilterListScroll in the opposite
 * sign.
 */
package com.fenvilin.android.ui.sheets.event

import androidx.compose.foundation.gestures.b
import androidx.compose.foundation.lazy.f_2

internal suspend fun animateFilterListScrollBack(listState: f_2) {
    listState.b(-500f)
}

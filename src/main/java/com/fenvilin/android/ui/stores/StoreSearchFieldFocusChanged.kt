/*
 * Copies each focus change into the shared isFocused state before acting, so onFocusGained, run
 * only when focus is gained, already sees true; losing focus just stores false.
 */
package com.fenvilin.android.ui.stores

import androidx.compose.runtime.MutableState

@Suppress("ClassName")
private class `StoreSearchFieldFocusChanged`(
    private val `$onFocusGained`: Function0<Unit>,
    private val `$isFocused`: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        `$isFocused`.value = p0
        if (p0) {
            `$onFocusGained`.invoke()
        }
    }
}

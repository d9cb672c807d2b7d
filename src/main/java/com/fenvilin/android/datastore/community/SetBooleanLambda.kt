/*
 * Edit callback that writes a fixed Boolean under a key chosen by the caller, so one class serves
 * any boolean preference key.
 */
package com.fenvilin.android.datastore.community

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class SetBooleanLambda(
    private val key: Preferences.Key<Boolean>,
    private val value: Boolean
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[key] = value
    }
}

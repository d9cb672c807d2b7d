/*
 * Stores whether intro and setup are finished under the repository's key, replacing any earlier
 * value.
 */
package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.MutablePreferences

internal fun DataStoreRepositoryImpl.setFinishedIntroAndSetup(isFinished: kotlin.Boolean, preferences: MutablePreferences) {
    preferences.set(finishedIntroAndSetupProfileScreen, isFinished)
}

package com.fenvilin.android.data.datastore

import androidx.datastore.preferences.core.a_2

internal fun DataStoreRepositoryImpl.setFinishedIntroAndSetup(isFinished: kotlin.Boolean, preferences: a_2) {
    // isFinished is passed through unchanged, so false goes through the same call as true.
    preferences.d(finishedIntroAndSetupProfileScreen, isFinished)
}

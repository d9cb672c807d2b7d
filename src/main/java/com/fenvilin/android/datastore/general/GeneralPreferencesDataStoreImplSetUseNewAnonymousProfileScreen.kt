/*
 * Sets the new anonymous profile screen preference to true; this function never writes false.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.edit

suspend fun GeneralPreferencesDataStoreImpl.setUseNewAnonymousProfileScreen() =
    datastore.edit { preferences -> preferences[useNewAnonymousProfileScreenKey] = true }

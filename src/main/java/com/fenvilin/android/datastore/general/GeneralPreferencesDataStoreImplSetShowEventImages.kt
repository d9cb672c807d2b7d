/*
 * Saves whether event images are shown as one Boolean preference through a DataStore edit.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.edit

suspend fun GeneralPreferencesDataStoreImpl.setShowEventImages(
    showEventImages: Boolean,
) = datastore.edit { preferences -> preferences[showEventImagesKey] = showEventImages }

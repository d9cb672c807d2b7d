/*
 * Returns an edit lambda that stores the given MAC address string under
 * bushnellRemoteMacAddressKey when invoked.
 */
package com.fenvilin.android.datastore.general

import androidx.datastore.preferences.core.MutablePreferences

private fun GeneralPreferencesDataStoreImpl.setBushnellRemoteMacAddressEdit(
    macAddress: String
): suspend (prefs: MutablePreferences) -> Unit = { preferences ->
    preferences[bushnellRemoteMacAddressKey] = macAddress
}

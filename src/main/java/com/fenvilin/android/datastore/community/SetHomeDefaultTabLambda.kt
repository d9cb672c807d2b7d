/*
 * Edit callback that stores the tab's enum name as a String under the store's home default tab
 * key. Renaming a ViewType constant changes the text that gets stored.
 */
package com.fenvilin.android.datastore.community

import androidx.datastore.preferences.core.MutablePreferences
import com.fenvilin.android.screens.home.HomeScreenState.ViewState.ViewType

internal class SetHomeDefaultTabLambda(
    private val store: CommunityDataStore,
    private val tab: ViewType
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[store.homeDefaultTabKey] = tab.name
    }
}

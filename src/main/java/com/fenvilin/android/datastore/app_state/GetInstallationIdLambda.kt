/*
 * Edit callback that writes idRef.element under the store's installation id key. The value is read
 * when the edit runs, not when the callback is built.
 */
package com.fenvilin.android.datastore.app_state

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

internal class GetInstallationIdLambda(
    private val store: AppStateDataStoreImpl,
    private val idRef: Ref.ObjectRef<String>
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[store.installationIdKey] = idRef.element
    }
}

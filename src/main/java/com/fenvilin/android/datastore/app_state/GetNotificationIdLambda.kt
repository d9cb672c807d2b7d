/*
 * Edit callback that writes idRef.element under the store's notification id key. Because the ref
 * is read at write time, later changes to element before the edit runs are the ones stored.
 */
package com.fenvilin.android.datastore.app_state

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.jvm.internal.Ref

internal class GetNotificationIdLambda(
    private val store: AppStateDataStoreImpl,
    private val idRef: Ref.IntRef
) {
    suspend operator fun invoke(prefs: MutablePreferences) {
        prefs[store.notificationIdKey] = idRef.element
    }
}

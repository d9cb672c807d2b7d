/*
 * Re-runs StoreDetailsSections.StoreDetailsHours with the stored hours when invoked with a
 * composer. The changedArg it receives is never read, and the flags come only from the stored
 * changed value.
 */
package com.fenvilin.android.ui.stores.details

import androidx.compose.runtime.Composer
import callbacks.Callback2
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags
import results.UnitValue
import storemodels.StoreHours

/** Restarts the store hours composable with the flags it was first called with. */
internal class StoreDetailsHoursLambda(
    @JvmField val hours: StoreHours?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer?
        val flags = ChangedFlags.update(changed or 1)
        // The lowest bit of changed is forced on before update, so 2 becomes 3.
        StoreDetailsSections.StoreDetailsHours(hours, composer, flags)
        return UnitValue.INSTANCE
    }
}

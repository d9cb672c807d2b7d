/*
 * Re-runs StoreDetailsSections.StoreDetailsInfo with the stored info and its three action
 * callbacks, passed through unchanged so the restarted call gets the same callbacks as the first.
 * The changedArg argument is unused.
 */
package com.fenvilin.android.ui.stores.details

import androidx.compose.runtime.Composer
import callbacks.Callback0
import callbacks.Callback2
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags
import results.UnitValue
import storemodels.StoreInfo

/** Restarts the store info composable with the flags it was first called with. */
internal class StoreDetailsInfoLambda(
    @JvmField val info: StoreInfo?,
    @JvmField val onFirstAction: Callback0?,
    @JvmField val onSecondAction: Callback0?,
    @JvmField val onThirdAction: Callback0?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer?
        val flags = ChangedFlags.update(changed or 1)
        // changed or 1 sets the lowest bit, so 8 becomes 9 before ChangedFlags.update.
        StoreDetailsSections.StoreDetailsInfo(info, onFirstAction, onSecondAction, onThirdAction, composer, flags)
        return UnitValue.INSTANCE
    }
}

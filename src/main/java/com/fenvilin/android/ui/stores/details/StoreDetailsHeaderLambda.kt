/*
 * Re-runs StoreDetailsSections.StoreDetailsHeader with the stored header when invoked with a
 * composer. The incoming changedArg is ignored, and the flags are rebuilt from the stored changed
 * value.
 */
package com.fenvilin.android.ui.stores.details

import androidx.compose.runtime.Composer
import callbacks.Callback2
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags
import results.UnitValue
import storemodels.StoreHeader

/** Restarts the store header composable with the flags it was first called with. */
internal class StoreDetailsHeaderLambda(
    @JvmField val header: StoreHeader?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer?
        val flags = ChangedFlags.update(changed or 1)
        // The flags use changed with its lowest bit set, so 4 becomes 5 and 5 stays 5.
        StoreDetailsSections.StoreDetailsHeader(header, composer, flags)
        return UnitValue.INSTANCE
    }
}

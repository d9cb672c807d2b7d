/*
 * Re-runs StoreDetailsSections.StoreDetailsPhotos with the stored photos, then the selection
 * callback, then the add-photo callback. Only the composer argument is used, and the flags come
 * from the stored changed value.
 */
package com.fenvilin.android.ui.stores.details

import androidx.compose.runtime.Composer
import callbacks.Callback0
import callbacks.Callback1
import callbacks.Callback2
import kotlin.jvm.internal.Lambda
import recompose.ChangedFlags
import results.UnitValue
import storemodels.StorePhotos

/** Restarts the store photos composable with the flags it was first called with. */
internal class StoreDetailsPhotosLambda(
    @JvmField val photos: StorePhotos?,
    @JvmField val onPhotoSelected: Callback1?,
    @JvmField val onAddPhoto: Callback0?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Callback2 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer?
        val flags = ChangedFlags.update(changed or 1)
        // The argument order must match the StoreDetailsPhotos parameters. A changed value of 2
        // yields update(3).
        StoreDetailsSections.StoreDetailsPhotos(photos, onPhotoSelected, onAddPhoto, composer, flags)
        return UnitValue.INSTANCE
    }
}

/*
 * Repeats one StorePhoto call with the stored photo data whenever invoked with a Composer, ORing 1
 * into the stored changed flags before they go through updateChangedFlags.
 */
package com.fenvilin.android.ui.stores

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import storesmodel.StorePhotoData

@Suppress("LocalVariableName", "FunctionName", "ClassName")
private class `StorePhotoContent`(private val `$photo`: StorePhotoData, private val `$$changed`: Int) :
        Function2<Composer?, Int, Unit> {
    override fun invoke(`$composer`: Composer?, `$force`: Int) {
        StorePhoto(photo = `$photo`, `$composer` = `$composer`, `$changed` = updateChangedFlags(`$$changed` or 1))
    }
}

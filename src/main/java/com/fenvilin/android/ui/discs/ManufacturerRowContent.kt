/*
 * Holds a manufacturer, its selection callback and the changed flags of one ManufacturerRow call,
 * and invoking it with a Composer calls ManufacturerRow again with them.
 */
package com.fenvilin.android.ui.discs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import db.ManufacturerItem
import kotlin.jvm.internal.Lambda

private class ManufacturerRowContent(
    val manufacturer: ManufacturerItem,
    val onManufacturerSelected: (String) -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // No modifier is captured, so the call passes only these two values and the composer.
        ManufacturerRow(
            manufacturer,
            onManufacturerSelected,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}

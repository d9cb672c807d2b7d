/*
 * On a click, it passes the name of the captured ManufacturerItem to onManufacturerSelected, read
 * at the time of the click.
 */
package com.fenvilin.android.ui.discs

import db.ManufacturerItem
import kotlin.jvm.internal.Lambda

private class ManufacturerRowClick(
    val onManufacturerSelected: (String) -> Unit,
    val manufacturer: ManufacturerItem,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onManufacturerSelected(manufacturer.name)
    }
}

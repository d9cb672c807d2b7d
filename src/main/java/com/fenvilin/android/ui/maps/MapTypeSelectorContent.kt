/*
 * Composable lambda that captures a selected map type, a modifier and a selection callback, then
 * passes them by name to MapTypeSelector when invoked.
 */
package com.fenvilin.android.ui.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class MapTypeSelectorContent(
    private val onMapTypeSelected: (Int) -> Unit,
    private val modifier: Modifier,
    private val selectedMapType: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MapTypeSelector(
            onMapTypeSelected = onMapTypeSelected,
            modifier = modifier,
            selectedMapType = selectedMapType,
        )
    }
}

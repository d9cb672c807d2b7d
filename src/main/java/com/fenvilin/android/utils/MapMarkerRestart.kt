/*
 * Captures the twelve values of one MapMarker call and replays them on invocation, together with
 * the composer the runtime supplies.
 */
package com.fenvilin.android.utils

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import r5.f_2

import v7.j0_2

// Recomposition restart block for MapMarker
class MapMarkerRestart(
    private val context: Context,
    private val markerItem: j0_2,
    private val iconWidth: Int,
    private val iconHeight: Int,
    private val title: String,
    private val subtitle: String?,
    private val payload: Any,
    private val markerKey: Long,
    private val distance: Int?,
    private val onClick: (f_2) -> Boolean,
    private val pinColor: Int,
    private val pinIndex: Int,
): (Composer, Int) -> Unit {
    /**
     * The incoming int is ignored. The changed flags passed on are pinColor with its lowest bit
     * forced on, run through updateChangedFlags, and pinIndex follows them as the last argument.
     */
    override fun invoke(composer: Composer, integer: Int) {
        MapMarker(
            context, markerItem, iconWidth, iconHeight, title, subtitle, payload, markerKey, distance,
            onClick, composer, updateChangedFlags(pinColor or 1), pinIndex
        )
    }
}

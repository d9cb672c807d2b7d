/*
 * Builds the rows for the custom scorecard setup screen. At construction, a coroutine reads the
 * metric setting and then publishes a header followed by one distance row per option.
 */
package com.fenvilin.android.screens.accuracy.create.custom

import Me.I_2
import b2.D_2
import b2.O_2
import b2.T_2
import customcreate.DistanceItem
import customcreate.HeaderItem
import events.EventChannel
import kotlinx.coroutines.launch
import settings.SettingsDataStore

class AccuracyScorecardCreateCustomViewModel(
    val settingsDataStore: SettingsDataStore
) : T_2() {

    /**
     * Inclusive range with a step of 10, giving 28 values: 30, 40, … 300.
     */
    val distanceOptions: List<Int> = (30..300 step 10).toList()

    val scorecardItems = D_2<List<Any>>()

    val holeCountState = EventChannel<Unit>()

    val distanceState = EventChannel<Unit>()

    init {
        O_2.g(this).launch(I_2.c) {
            val isMetric = settingsDataStore.isMetric()

            // The header comes first, so the list has 29 entries and position n+1 holds
            // distanceOptions[n].
            val itemList = buildList {
                add(HeaderItem)
                addAll(distanceOptions.map {
                    DistanceItem(it, isMetric)
                })
            }

            scorecardItems.j(itemList)
        }
    }
}

/*
 * Holds the round filter selections and changes them in place. Labels, round types and conditions
 * are sets that each toggle swaps for a new immutable set, while the fun factor is a single
 * optional choice. Because this is a data class over mutable properties, its equals and hashCode
 * follow the current selections, so they change after any toggle or clear.
 */
package com.fenvilin.android.data.scorecard.utils

import com.fenvilin.android.data.label.RoundLabel
import com.fenvilin.android.data.scorecard.Condition
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.ui.sheets.rounds.RoundFilterSheetState.RoundType
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet

data class RoundFilters(
    private var roundLabels: ImmutableSet<RoundLabel>,
    private var roundTypes: ImmutableSet<RoundType>,
    private var funFactor: FunFactor?,
    private var conditions: ImmutableSet<Condition>) {

    constructor() : this(persistentSetOf(), persistentSetOf(), null, persistentSetOf())

    /**
     * Each selected item counts once, so two labels, one round type, a fun factor and no
     * conditions give 4.
     */
    fun getActiveFilterCount(): Int {
        return roundLabels.size + roundTypes.size + (if (funFactor != null) 1 else 0) + conditions.size
    }

    fun clear() {
        roundLabels = persistentSetOf()
        roundTypes = persistentSetOf()
        funFactor = null
        conditions = persistentSetOf()
    }

    fun getRoundLabels(): ImmutableSet<RoundLabel> {
        return roundLabels
    }

    /**
     * Removes the label if it is selected and adds it otherwise; a set returned earlier by
     * getRoundLabels keeps its old contents because the field is replaced, not changed.
     */
    fun toggleRoundLabel(label: RoundLabel) {
        roundLabels = if (roundLabels.contains(label)) {
            (roundLabels - label).toImmutableSet()
        } else {
            (roundLabels + label).toImmutableSet()
        }
    }

    fun getRoundTypes(): ImmutableSet<RoundType> {
        return roundTypes
    }

    fun toggleRoundType(roundType: RoundType) {
        roundTypes = if (roundTypes.contains(roundType)) {
            (roundTypes - roundType).toImmutableSet()
        } else {
            (roundTypes + roundType).toImmutableSet()
        }
    }

    fun getFunFactor(): FunFactor? {
        return funFactor
    }

    /**
     * Choosing the current fun factor again clears it, so at most one is ever selected.
     */
    fun toggleFunFactor(funFactor: FunFactor) {
        if (this.funFactor == funFactor) {
            this.funFactor = null
        } else {
            this.funFactor = funFactor
        }
    }

    fun getConditions(): ImmutableSet<Condition> {
        return conditions
    }

    fun toggleCondition(condition: Condition) {
        conditions = if (conditions.contains(condition)) {
            (conditions - condition).toImmutableSet()
        } else {
            (conditions + condition).toImmutableSet()
        }
    }
}

/*
 * Has the same behavior as DifficultyRowOptionLambda1: on any Boolean toggle it passes
 * option.difficulty to onOptionSelected. Selecting or deselecting therefore gives the callback an
 * identical value.
 */
package com.fenvilin.android.ui.course.search.filters

import com.fenvilin.android.data.course.Difficulty

import kotlin.jvm.internal.Lambda

import state.DifficultyOption

internal class DifficultyRowOptionLambda2(
    private val onOptionSelected: we.c_2<Difficulty, Unit>,
    private val option: DifficultyOption
) : Lambda<Unit>(1), we.c_2<Boolean, Unit> {
    override fun invoke(isSelected: Boolean) {
        onOptionSelected.invoke(
            option.difficulty
        )
    }
}

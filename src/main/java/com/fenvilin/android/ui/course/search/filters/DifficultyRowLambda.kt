/*
 * Calls the DifficultyRow composable again with the captured option and selection callback, as an
 * arity-2 lambda that takes a composer and an int.
 */
package com.fenvilin.android.ui.course.search.filters

import Z.j

import com.fenvilin.android.data.course.Difficulty

import kotlin.jvm.internal.Lambda

import state.DifficultyOption

internal class DifficultyRowLambda(
    private val option: DifficultyOption,
    private val onOptionSelected: we.c_2<Difficulty, Unit>,
    private val flags: Int
) : Lambda<Unit>(2), we.e_2<androidx.compose.runtime.d_2, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        DifficultyRow(
            option,
            onOptionSelected,
            composer,
            j.N(flags or 0x1)
        )
    }
}

/*
 * Stores the section data, three action callbacks, a modifier and the changed flags, and each
 * invoke passes all of them unchanged to ProfileComposables.PostPastRoundsSection with the
 * composer it is given.
 */
package com.fenvilin.android.ui.profile

import l0.n_2
import rounds.PostPastRoundsSectionData

internal class PostPastRoundsSectionLambda2(
    val data: PostPastRoundsSectionData,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val modifier: n_2,
    val changed: Int
) : Function2<androidx.compose.runtime.d_2, Int, Unit> {

    override fun invoke(composer: androidx.compose.runtime.d_2, i: Int) {
        // Bit 0 is forced on before the flags go to Z.j.N, so 0 becomes 1 and 6 becomes 7.
        ProfileComposables.PostPastRoundsSection(data, onFirstAction, onSecondAction, onThirdAction, modifier, composer, Z.j.N(changed or 1))
    }
}

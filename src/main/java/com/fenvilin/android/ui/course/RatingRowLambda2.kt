/*
 * Composer callback that calls RatingRow again with the captured rating, state, onClick and count,
 * and it ignores the incoming Int.
 */
package com.fenvilin.android.ui.course

import model.RatingState
import Z.j
import androidx.compose.runtime.Composer
import l0.n_2
import kotlin.jvm.internal.Lambda

internal class RatingRowLambda2(private val rating: RatingState, private val state: n_2,
private val onClick: () -> Unit, private val changed: Int, private val count: Int) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> { override fun invoke(composer: Composer?, i: Int) {
        // changed gets bit 0x1 before j.N, while count is passed unchanged as the last argument.
        RatingRow(rating, state, onClick, composer, j.N(changed or 0x1), count)
    }

}

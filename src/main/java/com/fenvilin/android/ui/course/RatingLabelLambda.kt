/*
 * Composer callback that calls RatingLabel again with the captured rating. It ignores the incoming
 * Int and passes changed, with 0x1 set, through j.N.
 */
package com.fenvilin.android.ui.course

import model.Rating
import Z.j
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class RatingLabelLambda(private val rating: Rating, private val changed: Int) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> { override fun invoke(composer: Composer?, i: Int) {
        RatingLabel(rating, composer, j.N(changed or 0x1))
    }

}

/*
 * Composable content lambda that renders the review sheet's description string, using the theme's
 * description color and the text style taken from the J0_2.a local.
 */
package com.fenvilin.android.screens.course.ratings

import U.B0_2
import Yf.c_2
import androidx.compose.material3.A0_2
import androidx.compose.material3.J0_2
import androidx.compose.runtime.d_2
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import palette.AppColors

internal object CourseReviewBottomSheetLambda1 : Function2<d_2, Int, Unit> {
    override fun invoke(composer: d_2, changed: Int) {
        // This is the usual Compose skip check; when the change flags show no changed input and
        // the composer allows skipping, the content is not recomposed.
        if ((changed and 0xb) == 2 && composer.D()) {
            composer.Q()
        } else {
            val text = c_2.I(R.string.course_review_share_your_experience_description, composer)
            val textStyle = (composer.k(J0_2.a) as B0_2).k
            // Y with this key and q(false) bracket the theme color lookup, so keep the two calls
            // paired around it.
            composer.Y(1576339633)
            val colors = composer.k(ThemeLocals.colors) as AppColors
            composer.q(false)
            // Only the text, the color and the style are given; the other options keep their
            // defaults, and 65530 is the bitmask that tells the call which arguments take
            // defaults.
            A0_2.b(
                    text,
                    null,
                    colors.descriptionTextColor(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65530
            )
        }
    }
}

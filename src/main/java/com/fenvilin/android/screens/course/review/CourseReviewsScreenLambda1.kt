package com.fenvilin.android.screens.course.review

import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBar
import resources.stringResource

/**
 * Holds no state, so one shared object serves every composition of the reviews app bar.
 */
internal object CourseReviewsScreenLambda1 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer may skip: leave the app bar as it is.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppBar(
                title = stringResource(id = R.string.course_ratings_title, composer = composer),
                composer = composer,
                changed = 0
            )
        }
    }
}

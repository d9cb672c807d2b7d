/*
 * Holds one reusable composable body that shows the course details title in the app bar, skipping
 * the work when the composer allows it.
 */
package com.fenvilin.android.screens.course.details

import androidx.compose.runtime.Composer
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.app_bar.AppBarTitle
import kotlin.jvm.internal.Lambda
import resources.textResource

internal class ComposableSingletonsCourseDetailsScreenKtLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when the inputs are unchanged
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The title string is looked up through the current composer first, then passed to
            // AppBarTitle.
            AppBarTitle(0, composer, textResource(R.string.course_details_course_overview, composer))
        }
    }

    companion object {
        /**
         * Callers reuse this one shared instance, a plain static field, instead of creating a new
         * lambda on each composition.
         */
        @JvmField
        val instance = ComposableSingletonsCourseDetailsScreenKtLambda1()
    }
}

/*
 * Picks what to compose for one map marker. CourseMarker and StoreMarker each go to the matching
 * CourseSearchUi function with a null modifier and 8 as flags. Any other MapMarker emits nothing
 * between its Y and q calls, and each branch passes its own key to Y.
 */
package com.fenvilin.android.screens.course.search

import androidx.compose.runtime.d_2
import kotlin.jvm.internal.Lambda
import models.CourseMarker
import models.MapMarker
import models.StoreMarker
import we.f_2

internal object CourseStoreClusterMapLambda2 : Lambda<Any?>(3), f_2 {

    override fun d(
        marker: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val clusterMarker = marker as MapMarker
        val composer = composerArg as d_2
        val changed = (changedArg as Number).toInt()
        var int = changed
        // When bits 1 to 3 of changed are all zero, they get 4 if composer.f(marker) is true and 2
        // otherwise.
        if ((changed and 0b1110) == 0) {
            int = int or
                    (if (composer.f(clusterMarker)) 4 else 2)
        }
        // Skips when the marker is unchanged and the composer allows skipping
        if ((int and 0b1011011) == 0b010010 && composer.D()) {
            composer.Q()
            return ie.q.a
        }
        when (clusterMarker) {
            is CourseMarker -> {
                composer.Y(965143196)
                CourseSearchUi.CourseMarker(clusterMarker, null, composer, 8)
                composer.q(false)
            }

            is StoreMarker -> {
                composer.Y(965143259)
                CourseSearchUi.StoreMarker(clusterMarker, null, composer, 8)
                composer.q(false)
            }

            else -> {
                composer.Y(965143300)
                composer.q(false)
            }
        }
        return ie.q.a
    }
}

/*
 * Draws one map marker for each played course location, each with the same stroked basket icon and
 * a click handler that calls the captured onClick. When the composer can skip and the flags show
 * no change, the whole group is skipped. Otherwise the loop runs in list order, so the remembered
 * marker state and click lambdas fill their slots in that order.
 */
package com.fenvilin.android.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.utils.drawableToBitmapDescriptor
import kotlin.jvm.internal.Lambda
import profilemodels.PlayedCourses

private class ProfilePlayedCoursesRowMarkersLambda(
    private val playedCourses: PlayedCourses,
    private val onClick: Function0<Unit>,
    changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // nothing changed since the last composition
        if ((value and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (latLng: LatLng in playedCourses.courseLocations) {
                val markerState = rememberMarkerState(null, latLng, composer, 64, 1)
                // The icon is rebuilt from the context on every pass through the loop and is not
                // remembered.
                val bitmap = drawableToBitmapDescriptor(composer.consume(LocalContext), R.drawable.ic_basket_stroked_18, 75, null)
                val onClick = this.onClick
                // The click lambda is rebuilt only when onClick changed or its slot is still
                // empty, so an unchanged handler keeps the same instance across recompositions.
                val onClickChanged = composer.changed(onClick)
                var markerClick = composer.rememberedValue()
                if (onClickChanged || markerClick == Composer.Empty) {
                    markerClick = ProfilePlayedCoursesRowMarkerClickLambda(onClick)
                    composer.updateRememberedValue(markerClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onMarkerClick = markerClick as (com.google.android.gms.maps.model.Marker) -> Boolean
                Marker(
                    markerState,
                    null,
                    0.0f,
                    0L,
                    false,
                    false,
                    bitmap,
                    0L,
                    0.0f,
                    null,
                    null,
                    null,
                    false,
                    0.0f,
                    onMarkerClick,
                    null,
                    null,
                    null,
                    composer,
                    0x200000,
                    0,
                    245694
                )
            }
        }
    }
}

/*
 * Checks small rules on route classes: when a course search counts as a deeplink, when a measure
 * start point is absent, and which finalize args carry a layout id. It also checks that the custom
 * nav types turn a value into a route string and parse it back to an equal value.
 */
package com.fenvilin.android.navigation

import android.net.Uri
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import com.google.android.gms.maps.model.LatLng
import navigation.serializers.NavGraphHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteRulesTest {

    @Test
    fun routeRules() {
        assertFalse(ComposeScreens.Course.Search().isDeeplink())
        // Any filter value, even an empty string, makes the search a deeplink; the default search
        // has none.
        assertTrue(ComposeScreens.Course.Search(deeplinkHoleCountFilter = "").isDeeplink())
        // A zero coordinate means the point is not set.
        assertNull(ComposeScreens.Disc.Throws.Measure(startLatitude = 0f, startLongitude = 10f).getStartCoordinate())
        // When both coordinates are non-zero, a LatLng is returned, with the floats widened to
        // doubles.
        assertEquals(LatLng(1.5, 2.5), ComposeScreens.Disc.Throws.Measure(1.5f, 2.5f).getStartCoordinate())
        // A custom round has no layout id; a rec round returns the id it was given.
        assertNull(FinalizeArgs.CustomRound("Field", 9, emptyList()).determineLayoutId())
        assertEquals(5, FinalizeArgs.RecRound(5, emptyList()).determineLayoutId())
    }

    @Test
    fun customNavTypesRoundTripTheirArguments() {
        val args = FinalizeArgs.RecRound(5, emptyList())
        val finalizeType = NavGraphHelper.finalizeArgsType
        // The navigation library percent-decodes a route's value before parseValue gets it.
        assertEquals(args, finalizeType.parseValue(Uri.decode(finalizeType.serializeAsValue(args))))
        val featureType = NavGraphHelper.featureHighlightType
        val feature = UpgradeScreenState.FeatureHighlight.Ratings
        // Feature highlights go through the same serialize, decode and parse path as the finalize
        // args.
        assertEquals(feature, featureType.parseValue(Uri.decode(featureType.serializeAsValue(feature))))
    }
}

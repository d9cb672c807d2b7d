/*
 * Checks how MixpanelAnalytics turns events and properties into what Mixpanel receives. Event
 * names come from an event object, an event-source enum's value, a plain enum or a string.
 * Property maps are merged from fields, lists, maps and pairs, and values are converted to JSON
 * for dates, lists, enums and nulls. Each test calls one helper on MixpanelAnalytics directly, so
 * no client is set up.
 */
package com.fenvilin.android.analytics.mixpanel

import app.analytics.TapPushNotification
import app.analytics.ViewField
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How an event and its fields become the name and properties Mixpanel receives. */
@RunWith(RobolectricTestRunner::class)
class MixpanelAnalyticsTest {

    @Test
    fun eventNamesComeFromKeysSourcesEnumsAndStrings() {
        assertEquals("Tap Push Notification", MixpanelAnalytics.eventName(TapPushNotification.INSTANCE))
        assertEquals(MixpanelEventSource.HOME_SCREEN.value, MixpanelAnalytics.eventName(MixpanelEventSource.HOME_SCREEN))
        // Kind has no name of its own, so the expected "Round Finished" shows how a plain enum
        // constant becomes the event name: its words are split at underscores and capitalised.
        assertEquals("Round Finished", MixpanelAnalytics.eventName(Kind.ROUND_FINISHED))
        assertEquals("Rename Round", MixpanelAnalytics.eventName("Rename Round"))
    }

    @Test
    fun fieldsListsMapsAndPairsMergeInOrderWithTheLastNameWinning() {
        // Worked through: the ViewField sets "Total Holes" to 3, the null is skipped, and the
        // nested list adds "Putts". The map adds "Mode", and the final pair replaces 3 with 18
        // while "Total Holes" keeps its first position.
        val map = MixpanelAnalytics.buildPropertyMap(
            listOf(
                ViewField(3, "Total Holes"),
                null,
                listOf(ViewField(9, "Putts")),
                mapOf("Mode" to "Strokes"),
                "Total Holes" to 18,
            ),
        )
        assertEquals(listOf("Total Holes", "Putts", "Mode"), map.keys.toList())
        assertEquals(18, map["Total Holes"])
    }

    @Test(expected = IllegalArgumentException::class)
    fun somethingThatIsNoPropertyIsRefused() {
        // A bare Int is none of the accepted kinds (field, list, map or pair), so the merge throws
        // instead of skipping it.
        MixpanelAnalytics.buildPropertyMap(listOf(42))
    }

    @Test
    fun jsonCarriesDatesInMixpanelFormatListsAsArraysAndNulls() {
        val json = MixpanelAnalytics.toJsonObject(
            mapOf("Last Disc Added" to Date(0), "Labels" to listOf("a", "b"), "Kind" to Kind.ROUND_FINISHED, "Gone" to null),
        )
        // Date(0) is the epoch instant, and it is expected as second-precision text with no zone
        // or milliseconds.
        assertEquals("1970-01-01T00:00:00", json.getString("Last Disc Added"))
        assertEquals(2, json.getJSONArray("Labels").length())
        assertEquals("Round Finished", json.getString("Kind"))
        // A null value is kept as JSONObject.NULL rather than dropped, so the key still appears in
        // the JSON.
        assertSame(JSONObject.NULL, json.get("Gone"))
    }

    private enum class Kind { ROUND_FINISHED }
}

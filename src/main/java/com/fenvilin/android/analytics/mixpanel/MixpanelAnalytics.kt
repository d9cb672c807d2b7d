/*
 * Sends the app's analytics to Mixpanel. Every tracking and people method ends in the same path.
 * Its vararg properties are flattened by buildPropertyMap into an ordered name-to-value map,
 * toJsonObject converts that map's dates, collections, enums and nulls into JSON, and the result
 * goes to a MixpanelAPI call, with events named by eventName. The many short methods are aliases
 * that delegate to track, setUserProperty, setUserPropertyOnce or incrementPeopleProperty, so a
 * change to those four reaches all of them.
 */
package com.fenvilin.android.analytics.mixpanel

import android.content.Context
import app.analytics.AnalyticsTracker
import app.analytics.FieldValue
import app.course.map2.RouteKey
import app.notifications.PermissionChecker
import com.fenvilin.android.R
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.course.list.CourseListRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.celebration.ScorecardCelebration
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONObject

/**
 * The app's analytics tracker: turns events and their fields into Mixpanel events and people
 * properties. The project token is the string resource mixpanel_token.
 */
open class MixpanelAnalytics(
    val context: Context,
    val discRepository: DiscRepository,
    val ralteRenRepository: RalteRenRepository,
    val playerRepository: PlayerRepository,
    val scorecardRepository: ScorecardRepository,
    val courseListRepository: CourseListRepository,
    val courseRepository: CourseRepository,
    val dataStoreRepository: DataStoreRepository,
    val permissionHandler: PermissionChecker,
    val accountHandler: AccountHandler,
) : AnalyticsTracker {

    /**
     * Obtained once when the object is built, using the token from the string resources.
     */
    val mixpanel: MixpanelAPI = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), false)

    override fun track(event: Any, vararg properties: Any?) {
        // Example: track(BrazeEvent.scorecard_finish, "Holes" to 18) sends the event "Scorecard
        // Finish" with the properties {"Holes": 18}.
        mixpanel.track(eventName(event), toJsonObject(buildPropertyMap(properties.asList())))
    }

    override fun trackEvent(event: Any, vararg properties: Any?) = track(event, *properties)

    /**
     * With no properties, the map is empty and the event is sent with an empty JSON object.
     */
    override fun trackEventWithoutProperties(event: Any) = track(event)

    override fun trackEventWithProperty(event: Any, property: Any?) = track(event, property)

    override fun setUserProperty(vararg properties: Any?) {
        // In Mixpanel, set overwrites people properties, while setOnce below writes only those not
        // yet set.
        mixpanel.people.set(toJsonObject(buildPropertyMap(properties.asList())))
    }

    override fun setUserPropertyOnce(vararg properties: Any?) {
        mixpanel.people.setOnce(toJsonObject(buildPropertyMap(properties.asList())))
    }

    override fun setPeopleProperty(vararg properties: Any?) = setUserProperty(*properties)

    override fun incrementPeopleProperty(vararg properties: Any?) {
        // Increments skip toJsonObject, and each value is cast to Number. A null, text or other
        // non-number value throws instead of being sent.
        val increments = buildPropertyMap(properties.asList()).mapValues { (_, value) -> value as Number }
        mixpanel.people.increment(increments)
    }

    override fun incrementUserProperty(vararg properties: Any?) = incrementPeopleProperty(*properties)

    override fun registerSuperProperty(vararg properties: Any?) {
        mixpanel.registerSuperProperties(toJsonObject(buildPropertyMap(properties.asList())))
    }

    fun setProperty(vararg properties: Any?) = setUserProperty(*properties)

    fun setPropertyOnce(vararg properties: Any?) = setUserPropertyOnce(*properties)

    fun set(vararg properties: Any?) = setUserProperty(*properties)

    fun setOnce(vararg properties: Any?) = setUserPropertyOnce(*properties)

    fun increment(vararg properties: Any?) = incrementPeopleProperty(*properties)

    fun trackTap(event: Any, vararg properties: Any?) = track(event, *properties)

    fun trackScreen(screen: Any) = track(screen)

    /**
     * The fields go in as one Iterable argument, which buildPropertyMap flattens by a recursive
     * call.
     */
    fun trackFilters(trackable: Any, fields: Iterable<Any?>) = track(trackable, fields)

    /** Tracks the source's own event: the page or sheet it names was opened. */
    fun trackEventSource(source: MixpanelEventSource) = track(source)

    /** The event leaderboard was opened, with where from. */
    fun trackEventLeaderboardClicked(source: MixpanelEventSource) = track("Event Leaderboard Clicked", SOURCE to source.value)

    /** A nice given (isNice) or taken back on a community post, with what the post shows. */
    fun trackNiceClicked(
        isNice: Boolean,
        celebrations: List<ScorecardCelebration>,
        celebrationVisibility: ScorecardCelebration.Visibility,
        photoCount: Int,
        hasMap: Boolean,
        source: MixpanelEventSource,
    ) = track(
        "Community Post Nice Clicked", "Niced" to isNice, "Celebration Count" to celebrations.size,
        "Celebrations Visible" to (celebrationVisibility == ScorecardCelebration.Visibility.VISIBLE),
        "Photo Count" to photoCount, "Has Map" to hasMap, SOURCE to source.value,
    )
    /**
     * Sends the source's value under the Source property, as the other source-taking events do.
     */
    fun trackProFeaturesRatings(source: MixpanelEventSource) = track("Pro Features Ratings Clicked", SOURCE to source.value)

    /** Every later event carries this source until another is set. */
    fun setEventSource(source: MixpanelEventSource) = registerSuperProperty(SOURCE to source.value)

    /** Sends the events queued so far. */
    fun sendPending() = mixpanel.flush()

    /** The kind of prompt an upgrade prompt event names. */
    enum class PromptType { MATRIX, LEGACY_SHEET }

    /** How an upgrade prompt was shown. */
    enum class PromptStyle { FULL_SCREEN, SHEET }

    /**
     * Static helpers, shared by every instance and reachable from Java. In eventName, String,
     * RouteKey and MixpanelEventSource are tested before the Enum branch, so a source sends its
     * value even if it is an enum. Other enums become title case word by word, so scorecard_finish
     * becomes "Scorecard Finish", and anything else falls back to toString.
     */
    companion object {
        /** Mixpanel's date format, in UTC. */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        /** The property an event's source goes under. */
        const val SOURCE = "Source"

        /** The name an event is sent under. */
        @JvmStatic
        fun eventName(event: Any): String = when (event) {
            is String -> event
            is RouteKey -> event.name
            is MixpanelEventSource -> event.value
            is Enum<*> -> event.name.split('_').joinToString(" ") { word ->
                word.lowercase().replaceFirstChar { it.titlecase(Locale.US) }
            }
            else -> event.toString()
        }

        /** Field name to value for each field, in order; a later field of the same name wins. */
        @JvmStatic
        fun buildPropertyMap(properties: Iterable<Any?>): Map<String, Any?> {
            // A LinkedHashMap keeps first-seen order. A repeated name replaces the value but keeps
            // its first position.
            val map = LinkedHashMap<String, Any?>()
            // Example: [listOf("A" to 1, "B" to 2), "A" to 3] flattens to {A=3, B=2}, with the
            // nested list read by a recursive call.
            for (property in properties) {
                when (property) {
                    // A null property is skipped, so optional fields can be passed as null. A
                    // value of any unlisted type, such as a bare String, throws
                    // IllegalArgumentException.
                    null -> Unit
                    is FieldValue -> map[property.fieldName] = property.data
                    is Pair<*, *> -> map[property.first.toString()] = property.second
                    is Map<*, *> -> property.forEach { (key, value) -> map[key.toString()] = value }
                    is JSONObject -> property.keys().forEach { key -> map[key] = property.opt(key) }
                    is Iterable<*> -> map.putAll(buildPropertyMap(property))
                    is Array<*> -> map.putAll(buildPropertyMap(property.asList()))
                    else -> throw IllegalArgumentException("Not an analytics property: $property")
                }
            }
            return map
        }

        /**
         * Another name for buildPropertyMap, giving identical results.
         */
        @JvmStatic
        fun mergeProperties(properties: Iterable<Any?>): Map<String, Any?> = buildPropertyMap(properties)

        /** The map as Mixpanel properties: dates in Mixpanel's format, lists as JSON arrays. */
        @JvmStatic
        fun toJsonObject(properties: Map<String, Any?>): JSONObject {
            // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is
            // shared. Dates print in UTC to the second, with no zone suffix.
            val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val json = JSONObject()
            for ((key, value) in properties) {
                // Collections become JSON arrays, and enum values are named the way eventName
                // names events, so a value scorecard_finish is sent as "Scorecard Finish". Other
                // values go in as they are.
                json.put(
                    key,
                    when (value) {
                        is Date -> dateFormat.format(value)
                        is Collection<*> -> org.json.JSONArray(value)
                        is Enum<*> -> eventName(value)
                        // org.json's put removes the key when given a null value, so
                        // JSONObject.NULL keeps the property and sends it as JSON null.
                        null -> JSONObject.NULL
                        else -> value
                    },
                )
            }
            return json
        }
    }
}

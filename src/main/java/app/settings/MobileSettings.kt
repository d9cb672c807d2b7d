/*
 * Holds 22 nullable user preferences and counters, each bound to its snake_case wire name. No
 * property has a default, so null is a valid value but every argument must still be supplied at
 * construction. MobileSettingsSerializer maps the properties by position, from index 0 for
 * playerRatingRevealed through index 21 for showEventAdminsTooltip.
 */
package app.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two Int? properties are the lifetime_view keys and the other twenty are Boolean? flags.
 * Three Kotlin names differ from their keys: hideCourseImagesFromList, conditionPromptDisabled and
 * showEventAdminsTooltip.
 */
@Serializable
data class MobileSettings(
    @SerialName("player_rating_revealed")
    val playerRatingRevealed: Boolean?,
    @SerialName("lifetime_view_start_trial_page")
    val lifetimeViewStartTrialPage: Int?,
    @SerialName("lifetime_view_purchase_page")
    val lifetimeViewPurchasePage: Int?,
    @SerialName("has_seen_player_ratings_walkthrough_prompt")
    val hasSeenPlayerRatingsWalkthroughPrompt: Boolean?,
    @SerialName("hide_stores_on_courses_map")
    val hideStoresOnCoursesMap: Boolean?,
    @SerialName("hide_object_courses")
    val hideObjectCourses: Boolean?,
    @SerialName("hide_unavailable_courses")
    val hideUnavailableCourses: Boolean?,
    @SerialName("hide_special_event_courses")
    val hideSpecialEventCourses: Boolean?,
    @SerialName("hide_limited_access_courses")
    val hideLimitedAccessCourses: Boolean?,
    @SerialName("hide_cover_image_on_courses_list")
    val hideCourseImagesFromList: Boolean?,
    @SerialName("show_cover_images_on_events_list")
    val showCoverImagesOnEventsList: Boolean?,
    @SerialName("has_interacted_with_league_info_banner")
    val hasInteractedWithLeagueInfoBanner: Boolean?,
    @SerialName("has_interacted_with_watch_app")
    val hasInteractedWithWatchApp: Boolean?,
    @SerialName("hide_overall_score")
    val hideOverallScore: Boolean?,
    @SerialName("order_players_by_tee_order")
    val orderPlayersByTeeOrder: Boolean?,
    @SerialName("scorecard_talking_disabled")
    val scorecardTalkingDisabled: Boolean?,
    @SerialName("rating_prompt_disabled")
    val ratingPromptDisabled: Boolean?,
    @SerialName("conditions_prompt_disabled")
    val conditionPromptDisabled: Boolean?,
    @SerialName("use_metric_system")
    val useMetricSystem: Boolean?,
    @SerialName("show_hole_distances_in_feet")
    val showHoleDistancesInFeet: Boolean?,
    @SerialName("has_claimed_free_watch_round")
    val hasClaimedFreeWatchRound: Boolean?,
    @SerialName("show_event_admin_tools_tip")
    val showEventAdminsTooltip: Boolean?
) {
    // The empty companion lets code attach extension members to MobileSettings.Companion.
    companion object
}

/*
 * Keeps the app's local preferences in nine named Preferences DataStore files, which are reached
 * through extension properties on Context, and exposes typed getters, setters, flows, toggles and
 * resets over their keys. Most reads take one snapshot with data.first(). The Flow members instead
 * map each store's whole Preferences stream down to one value, often with distinctUntilChanged.
 * Many setters write the local value first and then send the choice to the server through
 * updateRemoteSetting, often under a server key whose meaning is the opposite of the local one.
 * syncMobileSettings works in the other direction: it fetches MobileSettings at most once per
 * calendar day unless forced, and copies every non-null field into the matching store. The later
 * members map each DataStoreRepository member onto these same keys, and the private helpers at the
 * end hold the shared get, set and remove steps.
 */
package com.fenvilin.android.data.datastore

import com.parse.ParseConfig
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import api.UserApi
import app.date.DateFormatter
import app.discs.selectors.DiscSortSelectorState
import app.discs.selectors.DiscSortSelectorState.Sort as DiscSort
import app.discs.selectors.ThrowSortSelectorState
import app.discs.selectors.ThrowSortSelectorState.Sort as ThrowSort
import app.network.ApiSuccess
import app.scorecard.details.ScorecardSortSelectorState
import app.scorecard.details.ScorecardSortSelectorState.Sort as ScorecardSort
import app.settings.MobileSettings
import braze.BrazeManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.fenvilin.android.R
import com.fenvilin.android.data.datastore.DataStoreRepository.DarkModeSelection
import com.fenvilin.android.networking.api.user.UserApiImpl
import com.fenvilin.android.networking.events.search.EventSearchFilters
import com.fenvilin.android.networking.events.search.EventSearchFilters.Distance
import com.fenvilin.android.prompting.ProPromptingManager.PromptTypes
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.UUID
import com.fenvilin.android.data.course.util.CourseSearchFilters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import oc.SetMobileSettingsRequest
import util.parseAsISO8601Date

/**
 * Every store lookup and string resource goes through context. Each server write casts userApi to
 * UserApiImpl, so any other UserApi implementation passed in makes those calls throw
 * ClassCastException. brazeManager is used only when the map-my-rounds default is set.
 */
class DataStoreRepositoryImpl(
    internal val context: Context,
    internal val userApi: UserApi,
    private val brazeManager: BrazeManager,
) : DataStoreRepository {
    /**
     * The preferencesDataStore delegate gives one file-backed store per name. This file,
     * "settings_datastore", holds the watch-related keys and is separate from the legacy
     * "settings" file declared further down. Changing a name string points the delegate at a new,
     * empty file, so every value saved under the old name stops being read.
     */
    private val Context.settingsDataStore by preferencesDataStore(name = "settings_datastore")

    /**
     * setHasInteractedWithWatchApp only ever turns this on, while updateSettingsDataStore and
     * saveHasInteractedWithWatchApp can write false as well.
     */
    private val hasInteractedWithWatchApp = booleanPreferencesKey("has_interacted_with_watch_app")
    private val freeWatchScorecardId = intPreferencesKey("free_watch_scorecard_id")
    private val hasClaimedFreeWatchRound = booleanPreferencesKey("has_claimed_free_watch_round")
    private val numTimesFreeWatchRoundOffered = intPreferencesKey("num_times_free_watch_round_offered")

    /**
     * Most tooltip flags here read as true (show) when unset and are written false once dismissed.
     * clearTooltipsData and clearOnboardingData wipe this whole file, so afterwards every tooltip
     * reads its default again.
     */
    private val Context.tooltipDataStore by preferencesDataStore(name = "tooltips")
    private val showActivityRoundScorecardTooltip = booleanPreferencesKey("show_activity_round_scorecard_tooltip")
    private val shouldShowScoringTooltip = booleanPreferencesKey("should_show_scoring_tooltip")
    private val shouldShowTrialTooltip = booleanPreferencesKey("should_show_trial_tooltip")
    private val shouldShowHoleTooltip = booleanPreferencesKey("should_show_hole_tooltip")
    /**
     * This key is declared among the tooltip keys, but getFreeWearOsRoundsPlayed reads it from the
     * settings store. A key object is not bound to a file; the value lives in whichever store the
     * call passes.
     */
    private val freeWearOsRoundsPlayed = intPreferencesKey("free_wear_os_rounds_played")
    private val hasBeenPromptedForPlayerRatingsTour = booleanPreferencesKey("has_been_prompted_for_player_ratings_tour")
    private val showEventAdminToolsScoringTooltip = booleanPreferencesKey("show_event_admin_tools_scoring_tooltip")
    private val hasShownMapThisRoundTooltip = booleanPreferencesKey("has_shown_map_this_round_tooltip")
    private val hasShownMyEventsTooltip = booleanPreferencesKey("has_shown_my_events_tooltip")
    private val showCourseSearchFilterTooltip = booleanPreferencesKey("show_course_search_filter_tooltip")
    private val showHoleAveragesHighlight = booleanPreferencesKey("show_hole_averages_highlight")

    /**
     * This is the widest store. clearGeneralDataStore clears everything in it at once, including
     * the login flag, the player-ratings counters, every prompt timestamp and the lifetime page
     * counters.
     */
    private val Context.generalDataStore by preferencesDataStore(name = "generalPreferences")
    internal val finishedIntroAndSetupProfileScreen = booleanPreferencesKey("is_finished_intro_and_setup_profile_screen")
    /**
     * Counts calls to setFinishedIntroAndSetup. The other setter,
     * setFinishedIntoAndSetupProfileScreen, changes only the flag and leaves this count alone.
     */
    private val finishedIntroAndSetupProfileScreenCounter = intPreferencesKey("finished_intro_and_setup_profile_screen_counter")
    private val hasRunInitialBrazeSetup = booleanPreferencesKey("has_run_initial_braze_setup")
    private val disabledStepTracking = booleanPreferencesKey("disabled_step_tracking")
    private val coursesTabShowListView = booleanPreferencesKey("courses_tab_show_list_view")
    private val numberScorecardsWhenLastPromptedForInAppReview = intPreferencesKey("number_scorecards_when_last_prompted_for_in_app_review")
    private val promptedForInAppReview = booleanPreferencesKey("prompted_for_in_app_review")
    /**
     * Holds a device MAC address as plain text; getBushnellRemoteMacAddress returns "" when
     * nothing has been saved.
     */
    private val bushnellRemoteMacAddress = stringPreferencesKey("bushnell_remote_mac_address")
    private val hasPromptedForTizen = booleanPreferencesKey("has_prompted_to_install_fenvilin_tizen_app")
    private val eventSearchShowImages = booleanPreferencesKey("event_search_show_images")
    /**
     * Stores the distance in miles (Distance.miles), not the enum's ordinal or name. Readers map
     * it back by finding the constant with the same miles value.
     */
    private val eventSearchDistanceFilter = intPreferencesKey("event_search_distance_filter")
    /**
     * Epoch milliseconds, written by setLoggedOutPromptDateToNow and compared against a 7-day
     * window.
     */
    private val loggedOutPromptDate = longPreferencesKey("logged_out_prompt_date")
    /**
     * The field name and the key string differ. Every league-banner member, whether named
     * "dismissed", "interacted" or "should show", reads and writes this one key.
     */
    private val hasDismissedLeaguesInfoBanner = booleanPreferencesKey("has_seen_leagues_info_banner")
    private val hasShownInstallWearOsAppSheet = booleanPreferencesKey("has_shown_install_wear_os_app_sheet")
    private val numTimesScoreOnWearOsSheetShown = intPreferencesKey("num_times_score_on_wear_os_sheet_shown")
    private val hasInteractedWithWearOs = booleanPreferencesKey("has_interacted_with_wear_os")
    private val initialSyncFinishedKey = booleanPreferencesKey("initial_sync_finished")
    private val hasShownReadyToUpgrade = booleanPreferencesKey("has_shown_ready_to_upgrade")
    private val notificationStepShown = booleanPreferencesKey("notification_step_shown")
    private val homeStatsHidden = booleanPreferencesKey("home_stats_hidden")
    private val proBannerDismissed = booleanPreferencesKey("pro_banner_dismissed")
    private val hasShownMapMyRoundSheet = booleanPreferencesKey("has_shown_map_my_rounds_sheet")
    private val hasSetFirstScorecardBrazeAttributes = booleanPreferencesKey("has_set_first_scorecard_braze_attributes")
    private val hasSetInitialHasPhotoBrazeAnalytic = booleanPreferencesKey("has_set_initial_has_photo_braze_analytic")
    private val hasSetTalsanoInitAttributes = booleanPreferencesKey("has_set_talsano_init_attributes-v2")
    private val hasRevealedPlayerRating = booleanPreferencesKey("has_revealed_player_rating")
    private val hasDismissedFreeRatingsAprilModule = booleanPreferencesKey("has_dismissed_free_ratings_april_module")
    private val hasSetIntercomUser = booleanPreferencesKey("has_set_intercom_user")
    /**
     * Read with a default of 0. Both setPreferedHomeSummaryPagerStartingPage and
     * setHomeSummaryPagerStartingPage write it.
     */
    private val preferedHomeSummaryPagerStartingPage = intPreferencesKey("prefered_home_summary_pager_starting_page")
    private val lastTrackedViewCourseDetailsTimestamp = longPreferencesKey("last_tracked_view_course_details_timestamp")
    private val retryDemographicsSave = booleanPreferencesKey("retry_demographics_save")
    private val birthYearKey = intPreferencesKey("birth_year")
    private val genderKey = stringPreferencesKey("gender")
    private val anonAccountSheetPromptTimestamp = longPreferencesKey("anon_account_sheet_prompt_timestamp")
    /**
     * One shared last-shown time for pro prompts. It is separate from the six per-type keys below,
     * which setProAutoPromptTimestamp picks by PromptTypes.
     */
    private val lastProAutoPromptTimestamp = longPreferencesKey("last_pro_auto_prompt_timestamp")
    private val lastProAutoPromptOnLaunchTimestamp = longPreferencesKey("last_pro_auto_prompt_on_launch_timestamp")
    private val lastCourseDetailsProAutoPromptTimestamp = longPreferencesKey("last_course_details_pro_auto_prompt_timestamp")
    private val lastRoundRecapProAutoPromptTimestamp = longPreferencesKey("last_round_recap_pro_auto_prompt_timestamp")
    private val lastRoundRecapRatingProAutoPromptTimestamp = longPreferencesKey("last_round_recap_rating_pro_auto_prompt_timestamp")
    private val profileBestScoreProAutoPromptTimestamp = longPreferencesKey("profile_best_score_pro_auto_prompt_timestamp")
    private val watchScoringProAutoPromptTimestamp = longPreferencesKey("watch_scoring_pro_auto_prompt_timestamp")
    /**
     * This counter and the purchase-page counter below are reconciled with the server in
     * syncMobileSettings. A larger server value replaces the local one.
     */
    private val lifetimeViewStartTrialPage = intPreferencesKey("lifetime_view_start_trial_page")
    private val lifetimeViewPurchasePage = intPreferencesKey("lifetime_view_purchase_page")
    private val logInOrCreateAccountTimestamp = longPreferencesKey("log_in_or_create_account_timestamp")
    private val hasTappedLayoutInformationCard = booleanPreferencesKey("has_tapped_layout_information_card")

    /**
     * The six hide flags here are the course search filters. The object, unavailable,
     * special-event and limited-access flags send a negated "show_..." value to the server when
     * set singly; setCourseSearchPreferences sends its own keys for changed values only.
     */
    internal val Context.courseSearchDataStore by preferencesDataStore(name = "course_search_settings")
    internal val hideObjectCoursesKey = booleanPreferencesKey("hide_object_courses")
    internal val hideUnavailableCoursesKey = booleanPreferencesKey("hide_unavailable_courses")
    internal val hideSpecialEventCoursesKey = booleanPreferencesKey("hide_special_event_courses")
    internal val hideLimitedAccessCoursesKey = booleanPreferencesKey("hide_limited_access_courses")
    internal val hideStoresFromMapKey = booleanPreferencesKey("hide_stores_from_map")
    internal val hideCoursesImagesFromListKey = booleanPreferencesKey("hide_course_images_from_list")
    /**
     * Lives in the course-search store, but resetViewPreferences does not remove it, because it is
     * not in that method's key list.
     */
    private val hasInteractedWithDistanceFilterKey = booleanPreferencesKey("has_interacted_with_distance_filter")

    /**
     * This file is named "settings", unlike the "settings_datastore" file above.
     * clearLegacySettingsDataStore and clearUserPreferences wipe it, which resets dark mode, the
     * scorecard options, the sort orders and both notification sets.
     */
    private val Context.legacySettingsDataStore by preferencesDataStore(name = "settings")
    /**
     * Stores a DarkModeSelection name such as "DARK". setDarkMode can only write DARK or LIGHT;
     * setDarkModeSelection can also write SYSTEM.
     */
    internal val darkModeKey = stringPreferencesKey("dark_mode")
    private val hideOverallScoreKey = booleanPreferencesKey("hide_overall_score")
    /**
     * Stores a ThrowTrackingOption name, and getThrowTrackingOption reads it back with valueOf.
     * Renaming an enum constant therefore changes which stored values match.
     */
    internal val throwTrackingOptionKey = stringPreferencesKey("full_stats_scoring_option")
    /**
     * Written with type.toString() and read back with valueOf, so the two only agree while
     * ScoringType's toString returns the constant name.
     */
    private val scoringTypeKey = stringPreferencesKey("scoring_mode")
    private val showMapKey = booleanPreferencesKey("show_map")
    private val trackPenaltiesKey = booleanPreferencesKey("track_penalties")
    private val orderPlayersByTeeOrderKey = booleanPreferencesKey("order_player_by_tee_order")
    private val announceTeeOrderKey = booleanPreferencesKey("announce_tee_order")
    private val useMetricKey = booleanPreferencesKey("use_metric")
    private val compactModeActiveKey = booleanPreferencesKey("compact_mode_active")
    private val useImperialHoleDistancesKey = booleanPreferencesKey("use_imperial_hole_distances")
    private val displayImperialHoleDistancesKey = booleanPreferencesKey("show_hole_distances")
    /**
     * The three sort keys each store an enum constant's name. Each getter falls back to a fixed
     * constant when the name is missing or no longer matches.
     */
    private val throwSortKey = stringPreferencesKey("throw_sort_key")
    private val throwSortReversedKey = booleanPreferencesKey("throw_sort_reversed_key")
    private val discSortKey = stringPreferencesKey("disc_sort_key")
    private val discSortReversedKey = booleanPreferencesKey("disc_sort_reversed_key")
    private val discSortInBagFilterKey = booleanPreferencesKey("disc_sort_in_bag_filter_key")
    private val scorecardSortKey = stringPreferencesKey("scorecard_sort_key")
    private val scorecardSortReversedKey = booleanPreferencesKey("scorecard_reversed_key")
    private val promptToRateCoursesKey = booleanPreferencesKey("prompt_to_rate_courses")
    private val promptToUpdateConditionsKey = booleanPreferencesKey("prompt_to_update_conditions")
    private val showFullStatsLearnMoreKey = booleanPreferencesKey("show_full_stats_learn_more")
    private val solraVelDefault = booleanPreferencesKey("map_my_rounds_default")
    private val hasInitNotificationsDataKey = booleanPreferencesKey("has_init_notifications_data")
    private val notificationsEnabledKey = booleanPreferencesKey("notifications_enabled")
    /**
     * These are two independent sets. setEnabledNotifications and setDisabledNotifications change
     * only the disabled set, while updateEnabledNotificationsSet and
     * updateDisabledNotificationsSet overwrite one set each and then send both sets to the server.
     */
    internal val enabledNotificationsSetKey = stringSetPreferencesKey("enabled_notifications_set")
    internal val disabledNotificationsSetKey = stringSetPreferencesKey("disabled_notifications_set")
    /**
     * setThrowTrackingOption puts this back to false in the same edit that stores the new option.
     */
    private val hideRecordThrowOverrideKey = booleanPreferencesKey("hide_record_throw_override")

    /**
     * Holds the two community sharing flags; clearCommunityDataStore and clearCachePreferences
     * wipe it.
     */
    private val Context.communityDataStore by preferencesDataStore(name = "communityPreferences")
    private val sharePostWithCommunity = booleanPreferencesKey("share_post_with_community")
    private val postRoundPhotos = booleanPreferencesKey("post_round_photos")

    /**
     * Holds per-device state: the active scorecard, the generated installation id and the rolling
     * notification id. clearAll wipes it, so getInstallationId then generates a new id.
     */
    private val Context.appStateDataStore by preferencesDataStore(name = "app_state")
    /**
     * A missing value means no active scorecard: both getActiveScorecard and
     * getActiveScorecardIdFlow emit null for it.
     */
    internal val activeScorecardKey = intPreferencesKey("active_scorecard")

    /**
     * Declared here but used only with the app-state store, through getInstallationId and
     * getNotificationId.
     */
    private val installationIdKey = stringPreferencesKey("installation_id")
    private val notificationIdKey = intPreferencesKey("notification_id")

    /**
     * Holds install-level data: the referrer-check flag, the last location, the registered URL and
     * the waiver version.
     */
    private val Context.installationDataStore by preferencesDataStore(name = "installation")
    private val hasRunInstallReferrerCheckKey = booleanPreferencesKey("has_run_install_referrer_check")
    /**
     * Holds a Gson JSON serialization of a LatLng. setLastKnownLocation writes it, and both
     * getLastKnownLatLng and getLocationPreferenceFlow parse it back.
     */
    private val lastKnownLocationKey = stringPreferencesKey("last_known_lat_lng")
    private val installationRegisteredUrlKey = stringPreferencesKey("installation_registered_url")
    /**
     * May be absent. setRequiredHasReviewedWaiverVersion removes it when given null, and the
     * getter then returns null.
     */
    private val requiredHasReviewedWaiverVersionKey = intPreferencesKey("required_has_reviewed_waiver_version")

    /**
     * Every "...UpdatedAt" value here is stored as epoch milliseconds.
     */
    private val Context.syncStatusDataStore by preferencesDataStore(name = "syncStatus")
    internal val storesUpdatedAt = longPreferencesKey("stores_updated_at")
    /**
     * Marks that the initial sync ran. It is a different key from initialSyncFinishedKey, which
     * lives in the general store and reads true when unset.
     */
    private val hasRunInitialSync = booleanPreferencesKey("has_run_inital_sync")
    internal val rulesUpdatedAt = longPreferencesKey("rules_updated_at")
    internal val courseRatingsUpdatedAt = longPreferencesKey("course_ratings_updated_at")
    internal val coursesUpdatedAt = longPreferencesKey("courses_updated_at")
    internal val courseListUpdatedAt = longPreferencesKey("course_list_updated_at")
    internal val playersUpdatedAt = longPreferencesKey("players_updated_at")
    internal val relationshipsUpdatedAt = longPreferencesKey("relationships_updated_at")
    internal val scorecardsUpdatedAt = longPreferencesKey("scorecards_updated_at")
    internal val discsUpdatedAt = longPreferencesKey("discs_updated_at")
    internal val miraTroUpdatedAt = longPreferencesKey("disc_throws_updated_at")
    internal val discManufacturersUpdatedAt = longPreferencesKey("disc_manufacturers_updated_at")
    internal val courseBadgesUpdatedAt = longPreferencesKey("course_badges_updated_at")
    internal val experimentsUpdatedAt = longPreferencesKey("experiments_updated_at")
    internal val mobileSettingsUpdatedAt = longPreferencesKey("mobile_settings_updated_at")
    /**
     * No member here reads these two keys by name. getSyncDate and setSyncDate accept any key of
     * this store.
     */
    internal val puttingScorecardsKey = longPreferencesKey("putting_scorecards_updated_at")
    internal val accuracyKey = longPreferencesKey("accuracy_scorecards_updated_at")
    /**
     * Each hasReset flag records that a one-time sync reset has run.
     * resetSyncDatesForPaywallChange clears this whole store, so afterwards every flag except its
     * own reads false.
     */
    private val hasResetSyncDatesForPaywallChange = booleanPreferencesKey("has_reset_sync_dates_for_paywall_change")
    private val hasResetSyncDatesForRoundRatings = booleanPreferencesKey("has_reset_sync_dates_for_round_ratings")
    private val hasResetSyncDatesForAvgHoleScore = booleanPreferencesKey("has_reset_sync_dates_for_avg_hole_score")
    private val hasResetSyncDatesForTeamEvents = booleanPreferencesKey("has_reset_sync_dates_for_team_events")
    private val hasResetSyncDatesForActivityMode = booleanPreferencesKey("has_reset_sync_dates_for_activity_mode")
    private val hasResetSyncDatesForCourseForms = booleanPreferencesKey("has_reset_sync_dates_for_course_forms_v2")
    private val hasResetSyncDatesForDiscManufacturer = booleanPreferencesKey("has_reset_sync_dates_for_disc_manu")
    private val hasResetSyncDatesForLeagues = booleanPreferencesKey("has_reset_sync_dates_for_leagues")
    private val hasResetSyncDatesForGpsTracks = booleanPreferencesKey("has_reset_sync_dates_for_gps_tracks")
    private val hasUpdatedScore = booleanPreferencesKey("has_updated_score")
    private val hasUpdatedThrowTrackingScore = booleanPreferencesKey("has_updated_throw_tracking_score")
    private val hasResetSyncDatesForCommunity = booleanPreferencesKey("has_reset_sync_dates_for_community")
    private val hasResetSyncDatesForCourses = booleanPreferencesKey("has_reset_sync_dates_for_courses_02")

    /**
     * Keys of the DataStoreRepository members that the groups above do not hold. They sit in the
     * general store unless the member says otherwise; the strings follow the companion constants
     * where one is given.
     */
    private val playerRatingsLastDiscCount = intPreferencesKey("player_ratings_last_disc_count")
    private val playerRatingsLastThrowCount = intPreferencesKey("player_ratings_last_throw_count")
    private val playerRatingsLastTimeChecked = longPreferencesKey("player_ratings_last_time_checked")
    private val playerRatingsLastThrowCountPrompted = intPreferencesKey("player_ratings_last_throw_count_prompted")
    private val showProModal = booleanPreferencesKey("show_pro_modal")
    private val lastProPromptDismissedTimestamp = longPreferencesKey("last_pro_prompt_dismissed_timestamp")
    private val lastProModalDate = longPreferencesKey("last_pro_modal_date")
    private val flipMembershipPromptCooldownEndDate = longPreferencesKey("flip_membership_prompt_cooldown_end_date")
    private val lastLeagueInfoBannerDate = longPreferencesKey("last_league_info_banner_date")
    private val lastLayoutInfoBannerDate = longPreferencesKey("last_layout_info_banner_date")
    private val lastConditionsPromptDate = longPreferencesKey("last_conditions_prompt_date")
    private val lastWatchAppPromptDate = longPreferencesKey("last_watch_app_prompt_date")
    private val lastRatingPromptDate = longPreferencesKey("last_rating_prompt_date")
    private val lastTimeAskedToRate = longPreferencesKey("last_time_asked_to_rate")
    private val lastStarRequestDate = longPreferencesKey("last_star_request_date")
    private val showDiscPrice = booleanPreferencesKey("show_disc_price")
    private val registeredEventsCount = intPreferencesKey("registered_events_count")
    private val recentCourseSearches = stringSetPreferencesKey("recent_course_searches")
    private val recentEventSearches = stringSetPreferencesKey("recent_event_searches")
    private val hasSeenLayoutInfoOnLayoutSelection = booleanPreferencesKey("has_seen_layout_info_on_layout_selection")
    private val lastTimeAskedToRateEvent = longPreferencesKey("last_time_asked_to_rate_event")
    private val showEventAdminWelcomePopup = booleanPreferencesKey("show_event_admin_welcome_popup")
    private val hasStartedTrial = booleanPreferencesKey("has_started_trial")
    private val lastAppOpenTimestamp = longPreferencesKey("last_app_open_timestamp")
    private val firstLaunchTimestamp = longPreferencesKey("first_launch_timestamp")
    private val loginPageVariant = stringPreferencesKey("login_page_variant")
    private val lastSeenVersionName = stringPreferencesKey("last_seen_version_name")
    // sync status store
    private val lastEventsSyncDate = longPreferencesKey("last_events_sync_date")
    // settings ("settings") store
    private val discFlightNumberPreference = intPreferencesKey("disc_flight_number_preference")
    // course search store
    private val eventsListNightMode = booleanPreferencesKey("events_list_night_mode")

    /**
     * edit suspends until the new value is written, and the with block runs on the returned
     * Preferences afterwards. The server call therefore always follows the local write, and a
     * failed send does not undo it.
     */
    suspend fun setHasBeenPromptedForPlayerRatingsTour() {
        with (context.tooltipDataStore.edit { it[hasBeenPromptedForPlayerRatingsTour] = true }) {
            updateRemoteSetting("has_seen_player_ratings_walkthrough_prompt", true)
        }
    }

    /**
     * Reads false until setHasShownMyEventsTooltip runs, and false again after
     * resetHasShownMyEventsTooltip.
     */
    fun getHasShownMyEventsTooltip() = context.tooltipDataStore.data.map {
        it[hasShownMyEventsTooltip] ?: false
    }

    suspend fun setHasShownMyEventsTooltip() {
        context.tooltipDataStore.edit { it[hasShownMyEventsTooltip] = true }
    }

    suspend fun resetHasShownMyEventsTooltip() {
        context.tooltipDataStore.edit { it[hasShownMyEventsTooltip] = false }
    }

    /**
     * Reads true when unset. The reset below writes false, which turns the highlight off rather
     * than back on.
     */
    fun getShowHoleAveragesHighlight() = context.tooltipDataStore.data.map {
        it[showHoleAveragesHighlight] ?: true
    }

    suspend fun resetShowHoleAveragesHighlight() {
        context.tooltipDataStore.edit { it[showHoleAveragesHighlight] = false }
    }

    /**
     * Sets only the flag. setFinishedIntroAndSetup sets the same flag and also increments the
     * counter.
     */
    suspend fun setFinishedIntoAndSetupProfileScreen(finished: Boolean) {
        context.generalDataStore.edit { it[finishedIntroAndSetupProfileScreen] = finished }
    }

    // true when no prompt date is stored or the stored one is more than 7 days old
    suspend fun getHasPassedLoggedOutPromptDate() =
        context.generalDataStore.data.map { it[loggedOutPromptDate] }.first()?.let { date ->
            Instant.ofEpochMilli(date).isBefore(Instant.now().minus(Duration.ofDays(7)))
        } ?: true

    /**
     * Starts a new 7-day window: getHasPassedLoggedOutPromptDate returns false until the stored
     * time is more than 7 days old.
     */
    suspend fun setLoggedOutPromptDateToNow() {
        context.generalDataStore.edit { it[loggedOutPromptDate] = Instant.now().toEpochMilli() }
    }

    override suspend fun getHasSetIntercomUser() = getBoolean(context.generalDataStore, hasSetIntercomUser, false)

    suspend fun resetIntercomUser() {
        context.generalDataStore.edit { it[hasSetIntercomUser] = false }
    }

    /**
     * Returns null when nothing was ever tracked and after
     * resetLastTrackedViewCourseDetailsTimestamp removes the key.
     */
    suspend fun getLastTrackedViewCourseDetailsTimestamp() =
        getLong(context.generalDataStore, lastTrackedViewCourseDetailsTimestamp)

    suspend fun resetLastTrackedViewCourseDetailsTimestamp() {
        context.generalDataStore.edit { it.remove(lastTrackedViewCourseDetailsTimestamp) }
    }

    /**
     * This flow is not filtered with distinctUntilChanged, so it repeats the same value whenever
     * any key in the general store changes.
     */
    fun getRetryDemographicsSave() =
        context.generalDataStore.data.map { it[retryDemographicsSave] ?: false }

    suspend fun setRetryDemographicsSave(retry: Boolean) {
        context.generalDataStore.edit { it[retryDemographicsSave] = retry }
    }

    /**
     * A null gender leaves any stored gender as it is, while setBirthYear removes the stored year
     * on null.
     */
    suspend fun setGender(gender: String?) {
        gender?.let {
            context.generalDataStore.edit { it[genderKey] = gender }
        }
    }

    /**
     * Returns 0 when no id is stored.
     */
    suspend fun getFreeWatchScorecardId() = getInt(context.settingsDataStore, freeWatchScorecardId)

    /**
     * This no-argument overload removes the stored id, so getFreeWatchScorecardId returns 0
     * afterwards. The overload taking an id stores it and also marks the free round as claimed.
     */
    suspend fun setFreeWatchScorecardId() {
        context.settingsDataStore.edit { it.remove(freeWatchScorecardId) }
    }

    // Set by the account's sign-up and log-in, cleared with the general store at log-out.
    private val isLoggedInKey = booleanPreferencesKey("is_logged_in")

    /**
     * The getter builds a new flow on every access, and each flow emits only when the login flag
     * actually changes.
     */
    override val isLoggedInFlow: Flow<Boolean> get() = booleanFlow(context.generalDataStore, isLoggedInKey)

    override suspend fun setLoggedIn(loggedIn: Boolean) {
        setBoolean(context.generalDataStore, isLoggedInKey, loggedIn)
    }

    private val locationPermissionGranted = booleanPreferencesKey("location_permission_granted")

    /**
     * Stores the flag locally only. No getter for this key appears among these members.
     */
    override suspend fun setLocationPermissionGranted(granted: Boolean) {
        setBoolean(context.generalDataStore, locationPermissionGranted, granted)
    }

    // shown on map
    override val hideObjectCoursesFlow get() = context.courseSearchDataStore.data.map { it[hideObjectCoursesKey] ?: false }
    /**
     * The server key has the opposite meaning of the local flag. For example,
     * setHideObjectCourses(true) stores true and sends "show_object_courses" = false.
     */
    suspend fun setHideObjectCourses(hide: Boolean) {
        with (context.courseSearchDataStore.edit { it[hideObjectCoursesKey] = hide }) {
            updateRemoteSetting("show_object_courses", !hide)
        }
    }

    /**
     * The user property sends the negation of the stored hide flag.
     */
    override val hideUnavailableCoursesFlow get() = context.courseSearchDataStore.data.map { it[hideUnavailableCoursesKey] ?: false }
    suspend fun setHideUnavailableCourses(hide: Boolean) {
        with(context.courseSearchDataStore.edit { it[hideUnavailableCoursesKey] = hide }) {
            updateRemoteSetting("show_unavailable_courses", !hide)
        }
    }

    /**
     * Reads false when unset, and the setter sends the negated value as
     * "show_special_event_courses".
     */
    override val hideSpecialEventCoursesFlow get() = context.courseSearchDataStore.data.map { it[hideSpecialEventCoursesKey] ?: false }
    suspend fun setHideSpecialEventCourses(hide: Boolean) {
        with(context.courseSearchDataStore.edit { it[hideSpecialEventCoursesKey] = hide }) {
            updateRemoteSetting("show_special_event_courses", !hide)
        }
    }

    /**
     * This flag alone among the filter flags reads true when unset, so limited-access courses are
     * hidden until the user turns that off. setCourseSearchPreferences compares against the same
     * true default.
     */
    override val hideLimitedAccessCoursesFlow get() = context.courseSearchDataStore.data.map { it[hideLimitedAccessCoursesKey] ?: true }
    suspend fun setHideLimitedAccessCourses(hide: Boolean) {
        with(context.courseSearchDataStore.edit { it[hideLimitedAccessCoursesKey] = hide }) {
            updateRemoteSetting("show_limited_access_courses", !hide)
        }
    }

    /**
     * Stored locally only. The single setter sends nothing to the server, while
     * setCourseSearchPreferences sends "hide_stores_on_courses_map" when the value changes.
     */
    override val hideStoresOnMapFlow get() = context.courseSearchDataStore.data.map { it[hideStoresFromMapKey] ?: false }
    suspend fun setHideStoresFromMap(hide: Boolean) {
        context.courseSearchDataStore.edit { it[hideStoresFromMapKey] = hide }
    }

    /**
     * Reads true when unset, and the single setter makes no server call.
     */
    override val hideCourseImagesOnListFlow get() = context.courseSearchDataStore.data.map { it[hideCoursesImagesFromListKey] ?: true }
    suspend fun setHideCourseImagesFromList(hide: Boolean) {
        context.courseSearchDataStore.edit { it[hideCoursesImagesFromListKey] = hide }
    }

    // shown on card
    override suspend fun getShowMap() = getBoolean(context.legacySettingsDataStore, showMapKey, true)
    /**
     * Reads true when unset. enableShowMap below writes the same key with a fixed true.
     */
    suspend fun setShowMap(showMap: Boolean) {
        context.legacySettingsDataStore.edit { it[showMapKey] = showMap }
    }

    suspend fun enableShowMap() {
        context.legacySettingsDataStore.edit { it[showMapKey] = true }
    }

    /**
     * The server receives option.ordinal, not its name. Reordering the ThrowTrackingOption
     * constants changes the number sent while leaving the stored name unchanged.
     */
    suspend fun setThrowTrackingOption(option: DataStoreRepository.ThrowTrackingOption) {
        // if setting option, clear any override
        with (context.legacySettingsDataStore.edit {
            // setThrowTrackingOptionEdit gets the same mutable preferences, so its writes and the
            // override reset land in one atomic edit.
            setThrowTrackingOptionEdit(option, it)
            it[hideRecordThrowOverrideKey] = false
        }) {
            updateRemoteSetting("throw_tracking_option", option.ordinal)
        }
    }

    override suspend fun getTrackPenalties() = getBoolean(context.legacySettingsDataStore, trackPenaltiesKey, false)
    /**
     * The server value is an Int, 1 or 0, rather than a boolean, e.g. setTrackPenalties(true)
     * sends "penalty_strokes_setting" = 1.
     */
    suspend fun setTrackPenalties(track: Boolean) {
        with(context.legacySettingsDataStore.edit { it[trackPenaltiesKey] = track }) {
            updateRemoteSetting("penalty_strokes_setting", if (track) 1 else 0)
        }
    }

    /**
     * Writes false rather than removing the key; both read the same, since the getter's default is
     * false.
     */
    suspend fun resetTrackPenalties() {
        context.legacySettingsDataStore.edit { it[trackPenaltiesKey] = false }
    }

    /**
     * Reads false when unset. getIsScorecardTalkingDisabled and the server setting
     * "scorecard_talking_disabled" use the opposite value.
     */
    override suspend fun getAnnounceTeeOrder() = context.legacySettingsDataStore.data.map { preferences ->
        preferences[announceTeeOrderKey] ?: false
    }.first()

    /**
     * Reads true when unset. getShouldShowImperialHoleDistances takes the first value of this
     * flow.
     */
    fun getUseImperialHoleDistances() = context.legacySettingsDataStore.data.map { it[useImperialHoleDistancesKey] ?: true }

    /**
     * Stores the constant's name; getScorecardSort maps a missing or unknown name to DATE.
     */
    suspend fun setScorecardSort(sort: ScorecardSortSelectorState.Sort) {
        context.legacySettingsDataStore.edit { it[scorecardSortKey] = sort.name }
    }

    /**
     * Reads true when unset. getSolraVelDefault reads the same key but returns false when unset.
     */
    fun getSolraVelDefaultSetting() = context.legacySettingsDataStore.data.map { it[solraVelDefault] ?: true }
    /**
     * The value goes to brazeManager as "map_my_rounds_opt_in" right after the local write, not
     * through updateRemoteSetting.
     */
    suspend fun setSolraVelDefaultSetting(solraVel: Boolean) {
        context.legacySettingsDataStore.edit { it[solraVelDefault] = solraVel }
        brazeManager.setUserAttribute(solraVel, "map_my_rounds_opt_in")
    }

    /**
     * Emits an empty set when unset, and re-emits on any change to the legacy store.
     */
    fun getEnabledNotificationsSet(): Flow<Set<String>> = context.legacySettingsDataStore.data.map { it[enabledNotificationsSetKey] ?: setOf() }
    /**
     * Replaces the enabled set as a whole, then sends both sets. The send reads the disabled set
     * back from disk, so it always carries the latest stored pair.
     */
    suspend fun updateEnabledNotificationsSet(set: Set<String>) {
        context.legacySettingsDataStore.edit { it[enabledNotificationsSetKey] = set }
        sendNotificationsList()
    }

    fun getDisabledNotificationsSet(): Flow<Set<String>> = context.legacySettingsDataStore.data.map { it[disabledNotificationsSetKey] ?: setOf() }
    suspend fun updateDisabledNotificationsSet(set: Set<String>) {
        context.legacySettingsDataStore.edit { it[disabledNotificationsSetKey] = set }
        sendNotificationsList()
    }

    /**
     * Each set is read as a separate snapshot, so a write that lands between the two reads can
     * pair new and old values. Order within each list follows the set's iteration order.
     */
    private suspend fun sendNotificationsList() {
        val enabledNotificationsSet = getEnabledNotificationsSet().first()
        val disabledNotificationsSet = getDisabledNotificationsSet().first()
        userApi.setNotifications(
            enables = enabledNotificationsSet.toList(),
            disables = disabledNotificationsSet.toList()
        )
    }

    /**
     * Reads false when unset. setThrowTrackingOption writes it back to false, and
     * setHideRecordThrowOverride writes it directly.
     */
    override suspend fun getHideRecordThrowOverride() = context.legacySettingsDataStore.data.map { it[hideRecordThrowOverrideKey] ?: false }.first()
    suspend fun setHideRecordThrowOverride(hide: Boolean) = context.legacySettingsDataStore.edit { it[hideRecordThrowOverrideKey] = hide }

    /**
     * The remaining setters in this group store date.time, the epoch milliseconds of the Date.
     */
    suspend fun setScorecardsUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[scorecardsUpdatedAt] = date.time }
    }

    suspend fun setCourseListUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[courseListUpdatedAt] = date.time }
    }

    suspend fun setPlayersUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[playersUpdatedAt] = date.time }
    }

    /**
     * Missing means never synced, and getStartOfInitialSync turns that into Date(0), so a first
     * sync asks for everything since the epoch.
     */
    override suspend fun getCourseRatingsUpdatedAt() = context.syncStatusDataStore.data.map {
        it[courseRatingsUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }.first()

    override suspend fun setCourseRatingsUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[courseRatingsUpdatedAt] = date.time }
    }

    suspend fun setRelationshipsUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[relationshipsUpdatedAt] = date.time }
    }

    suspend fun setDiscsUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[discsUpdatedAt] = date.time }
    }

    suspend fun setMiraTroUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[miraTroUpdatedAt] = date.time }
    }

    /**
     * A flow version with the same epoch fallback. getDiscManufacturersLastUpdatedAt takes its
     * first value.
     */
    fun getDiscManufacturersUpdatedAt() = context.syncStatusDataStore.data.map {
        it[discManufacturersUpdatedAt]?.let { Date(it) } ?: getStartOfInitialSync()
    }

    suspend fun setDiscManufacturersUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[discManufacturersUpdatedAt] = date.time }
    }

    /**
     * If the bundled date string fails to parse, the fallback becomes 0L, the epoch.
     */
    // defaults to the date of the last course badges update shipped with the app
    override suspend fun getCourseBadgesUpdatedAt() = getDate(
        context.syncStatusDataStore,
        courseBadgesUpdatedAt,
        context.getString(R.string.last_course_badges_update_date).parseAsISO8601Date() ?: 0L
    )

    /**
     * Overwrites the bundled default read by getCourseBadgesUpdatedAt, so later reads return this
     * date instead.
     */
    override suspend fun setCourseBadgesUpdatedAt(date: Date) {
        context.syncStatusDataStore.edit { it[courseBadgesUpdatedAt] = date.time }
    }

    /**
     * Writes the bundled date rather than removing the key. The getter then returns the same value
     * as on a fresh install, or the epoch when the resource fails to parse.
     */
    suspend fun resetCourseBadgesUpdatedAt() {
        val sept1 = Date(context.getString(R.string.last_course_badges_update_date).parseAsISO8601Date() ?: 0)
        context.syncStatusDataStore.edit { it[courseBadgesUpdatedAt] = sept1.time }
    }

    suspend fun getHasResetSyncDatesForPaywallChange() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForPaywallChange, false)

    /**
     * The clear and the flag write happen in one edit. Every sync date and every other hasReset
     * flag in this store is removed, but this method's own flag survives as true.
     */
    suspend fun resetSyncDatesForPaywallChange() {
        context.syncStatusDataStore.edit {
            it.clear()
            it[hasResetSyncDatesForPaywallChange] = true
        }
    }

    suspend fun getHasResetSyncDatesForRoundRatings() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForRoundRatings, false)

    /**
     * Rewinds only the scorecard and course-rating dates to Date(0), so their next syncs start
     * from the epoch. The flag is set in the same edit.
     */
    suspend fun resetSyncDatesForRoundRatings() {
        context.syncStatusDataStore.edit {
            it[scorecardsUpdatedAt] = getStartOfInitialSync().time
            it[courseRatingsUpdatedAt] = getStartOfInitialSync().time
            it[hasResetSyncDatesForRoundRatings] = true
        }
    }

    /**
     * Not filtered with distinctUntilChanged; getActiveScorecardIdFlow is the filtered version of
     * the same read.
     */
    fun getActiveScorecard() = context.appStateDataStore.data.map { it[activeScorecardKey] }
    suspend fun setActiveScorecard(scorecard: Int) {
        setInt(context.appStateDataStore, activeScorecardKey, scorecard)
    }

    /**
     * Emits true only for a stored DARK. LIGHT, SYSTEM and an unset key all read as false.
     */
    fun getDarkMode() = context.legacySettingsDataStore.data.map { it[darkModeKey] == DarkModeSelection.DARK.name }
    /**
     * This setter can only write DARK or LIGHT, never SYSTEM.
     */
    suspend fun setDarkMode(darkMode: Boolean) = context.legacySettingsDataStore.edit { it[darkModeKey] = (if (darkMode) DarkModeSelection.DARK else DarkModeSelection.LIGHT).name }

    /**
     * Reads false when unset. This key is also removed when resetSyncDatesForPaywallChange clears
     * the store.
     */
    suspend fun getHasRunInitialSync() = getBoolean(context.syncStatusDataStore, hasRunInitialSync, false)

    suspend fun resetHasRunInitialSync() {
        context.syncStatusDataStore.edit { it[hasRunInitialSync] = false }
    }

    /**
     * Only sets the leagues flag. No sync date in the store is changed.
     */
    suspend fun resetSyncDatesForLeagues() {
        context.syncStatusDataStore.edit {
            it[hasResetSyncDatesForLeagues] = true
        }
    }

    /**
     * These two private helpers sit in the companion. Both the instance members and the DataStore
     * extensions at the end of the class call them.
     */
    companion object {
        /**
         * DataStore emits a whole Preferences snapshot whenever any key in the file changes.
         * distinctUntilChanged keeps only emissions where this one boolean differs from the last.
         */
        private fun booleanFlow(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>, defaultValue: Boolean = false) =
            dataStore.data.map { it[key] ?: defaultValue }.distinctUntilChanged()

        /**
         * Every string write in the class ends here, including the DataStore.setString extension
         * near the end.
         */
        private suspend fun setString(dataStore: DataStore<Preferences>, key: Preferences.Key<String>, string: String) {
            dataStore.edit { it[key] = string }
        }
    }

    // General DataStore

    override suspend fun getHasShownInstallWearOsAppSheet(): Boolean {
        // The flag stays false until setHasShownInstallWearOsAppSheet runs.
        return getBoolean(context.generalDataStore, hasShownInstallWearOsAppSheet, false)
    }

    suspend fun setHasSetTalsanoInitAttributes() {
        setBoolean(context.generalDataStore, hasSetTalsanoInitAttributes, true)
    }

    suspend fun getHasDismissedFreeRatingsAprilModule(): Boolean {
        return getBoolean(context.generalDataStore, hasDismissedFreeRatingsAprilModule, false)
    }

    suspend fun getHasTappedLayoutInformationCard(): Boolean {
        return getBoolean(context.generalDataStore, hasTappedLayoutInformationCard, false)
    }

    /**
     * Clears the entire general store, including the login flag, so isLoggedInFlow emits false
     * afterwards.
     */
    suspend fun clearGeneralDataStore() {
        context.generalDataStore.edit { it.clear() }
    }

    // Installation DataStore

    suspend fun getLastKnownLatLng(): LatLng? {
        // Gson returns null for a null string, so a missing location gives null rather than an
        // exception.
        val locationJson = getStringOrNull(context.installationDataStore, lastKnownLocationKey)
        return Gson().fromJson(locationJson, LatLng::class.java)
    }

    // Tooltip DataStore

    suspend fun setShowActivityRoundScorecardTooltip() {
        // Writes false, so the tooltip stops showing; getShowActivityRoundScorecardTooltip reads
        // true until then.
        setBoolean(context.tooltipDataStore, showActivityRoundScorecardTooltip, false)
    }

    /**
     * Hides the tooltip locally first, then sends "show_event_admin_tools_tip" = false.
     */
    suspend fun setHideEventAdminToolsScoringTooltip() {
        setBoolean(context.tooltipDataStore, showEventAdminToolsScoringTooltip, false)
        updateRemoteSetting("show_event_admin_tools_tip", false)
    }

    // Course Search DataStore

    suspend fun setCourseSearchPreferences(
        newFilters: CourseSearchFilters,
        hideCoverImages: Boolean,
        hideStoresFromMap: Boolean,
    ) {

        // Collect the legacy setting keys whose values differ from the stored ones
        val changedSettings = mutableMapOf<String, JsonElement>()

        // All six comparisons read the stored values before the edit below runs. Moving the edit
        // first would make every comparison equal and nothing would be sent to the server.
        val hideStoresFromMapChanged =
            getBoolean(context.courseSearchDataStore, hideStoresFromMapKey, false) != hideStoresFromMap
        if (hideStoresFromMapChanged) {
            changedSettings["hide_stores_on_courses_map"] = JsonPrimitive(hideStoresFromMap)
        }

        val hideObjectCoursesChanged =
            getBoolean(context.courseSearchDataStore, hideObjectCoursesKey, false) != newFilters.hideObjectCourses
        if (hideObjectCoursesChanged) {
            changedSettings["hide_object_courses"] = JsonPrimitive(newFilters.hideObjectCourses)
        }

        val hideUnavailableCoursesChanged =
            getBoolean(context.courseSearchDataStore, hideUnavailableCoursesKey, false) != newFilters.hideUnavailableCourses
        if (hideUnavailableCoursesChanged) {
            changedSettings["hide_unavailable_courses"] = JsonPrimitive(newFilters.hideUnavailableCourses)
        }

        val hideSpecialEventCoursesChanged =
            getBoolean(
                context.courseSearchDataStore,
                hideSpecialEventCoursesKey,
                false
            ) != newFilters.hideSpecialEventCourses
        if (hideSpecialEventCoursesChanged) {
            changedSettings["hide_special_event_courses"] =
                JsonPrimitive(newFilters.hideSpecialEventCourses)
        }

        // The stored default here is true, matching the flow's default. For example, with nothing
        // stored and a new value of true, no change is recorded.
        val hideLimitedAccessCoursesChanged =
            getBoolean(context.courseSearchDataStore, hideLimitedAccessCoursesKey, true) != newFilters.hideLimitedAccessCourses
        if (hideLimitedAccessCoursesChanged) {
            changedSettings["hide_limited_access_courses"] =
                JsonPrimitive(newFilters.hideLimitedAccessCourses)
        }

        // Also compares against a default of true. Stored nothing plus hideCoverImages = false
        // records "hide_cover_image_on_courses_list" = false.
        val hideCoursesImagesChanged =
            getBoolean(context.courseSearchDataStore, hideCoursesImagesFromListKey, true) != hideCoverImages
        if (hideCoursesImagesChanged) {
            changedSettings["hide_cover_image_on_courses_list"] = JsonPrimitive(hideCoverImages)
        }

        // All six keys are written in one atomic edit, even the ones that did not change, so flows
        // on this store see one new snapshot.
        context.courseSearchDataStore.edit {
            it[hideStoresFromMapKey] = hideStoresFromMap
            it[hideCoursesImagesFromListKey] = hideCoverImages
            it[hideObjectCoursesKey] = newFilters.hideObjectCourses
            it[hideUnavailableCoursesKey] = newFilters.hideUnavailableCourses
            it[hideSpecialEventCoursesKey] = newFilters.hideSpecialEventCourses
            it[hideLimitedAccessCoursesKey] = newFilters.hideLimitedAccessCourses
        }

        // When the map is empty, no server call is made, e.g. saving filters identical to the
        // stored ones.
        if (changedSettings.isNotEmpty()) {
            // Runs in the background without being awaited
            MainScope().launch(Dispatchers.IO) {
                // A new MainScope is created per call, and this class never cancels it, so the
                // send continues after the caller returns or is cancelled. Its failures do not
                // reach the caller, and the local edit has already finished.
                setCourseSearchPreferencesSettings(changedSettings)
            }
        }
    }

    /**
     * Stored as epoch millis. getExperimentsUpdatedAt returns Date(0) when unset.
     */
    suspend fun setExperimentsUpdatedAt(date: Date) {
        setDate(context.syncStatusDataStore, experimentsUpdatedAt, date)
    }

    // Sync Status DataStore

    suspend fun setHasRunInitialSync() {
        // Sets the initial-sync flag; resetHasRunInitialSync sets it back to false.
        setBoolean(context.syncStatusDataStore, hasRunInitialSync, true)
    }

    /**
     * Identical in effect to resetSyncDatesForTeamEvents: both only write this flag true.
     */
    suspend fun setHasResetSyncDatesForTeamEvents() {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForTeamEvents, true)
    }

    suspend fun setHasResetSyncDatesForCourses() {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForCourses, true)
    }

    suspend fun setHasResetSyncDatesForActivityMode() {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForActivityMode, true)
    }

    // Legacy Settings DataStore

    suspend fun getSolraVelDefault(): Boolean {
        // Reads false when unset, while getSolraVelDefaultSetting reads the same key with a true
        // default. isSolraVelEnabled uses this one.
        return getBoolean(context.legacySettingsDataStore, solraVelDefault, false)
    }

    /**
     * Local write first, then the server key "show_hole_distances_in_feet" with the same value.
     */
    suspend fun setUseImperialHoleDistances(imperial: Boolean) {
        val dataStore = context.legacySettingsDataStore
        setBoolean(dataStore, useImperialHoleDistancesKey, imperial)
        updateRemoteSetting("show_hole_distances_in_feet", imperial)
    }

    suspend fun getScorecardSortReversed(): Boolean {
        return getBoolean(context.legacySettingsDataStore, scorecardSortReversedKey, false)
    }

    /**
     * Reads false when unset; resetScorecardSettings removes the key to return to that default.
     */
    override suspend fun getHideOverallScore(): Boolean {
        return getBoolean(context.legacySettingsDataStore, hideOverallScoreKey, false)
    }

    /**
     * A missing name and a name that no longer matches a ThrowSort constant both give DATE.
     */
    suspend fun getThrowSort(): ThrowSort {
        return context.legacySettingsDataStore.data.first()[throwSortKey]
            ?.let {
                // valueOf throws IllegalArgumentException for an unknown name, and the catch turns
                // that into DATE instead of failing the read.
                try {
                    ThrowSort.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    ThrowSort.DATE
                }
            }
            ?: ThrowSort.DATE
    }

    suspend fun getHasInitNotificationsData(): Boolean {
        return getBoolean(context.legacySettingsDataStore, hasInitNotificationsDataKey, false)
    }

    suspend fun getHasClaimedFreeWatchRound(): Boolean {
        // Reads false when unset. setFreeWatchScorecardId(id) and updateSettingsDataStore can also
        // set it.
        return getBoolean(dataStore = context.settingsDataStore, key = hasClaimedFreeWatchRound, defaultValue = false)
    }

    suspend fun setHasClaimedFreeWatchRound(hasClaimed: Boolean) {
        setBoolean(dataStore = context.settingsDataStore, key = hasClaimedFreeWatchRound, value = hasClaimed)
    }

    suspend fun getNumTimesFreeWatchRoundOffered(): Int {
        return getInt(dataStore = context.settingsDataStore, key = numTimesFreeWatchRoundOffered)
    }

    /**
     * The read and the write are two separate steps. For example, with nothing stored, 0 + 1
     * stores 1.
     */
    suspend fun incrementNumTimesFreeWatchRoundOffered() {
        setInt(dataStore = context.settingsDataStore, key = numTimesFreeWatchRoundOffered, value = getNumTimesFreeWatchRoundOffered() + 1)
    }

    /**
     * Reads true when unset. updateTooltipDataStore can change it from the server's
     * "showEventAdminsTooltip".
     */
    suspend fun getShowEventAdminToolsScoringTooltip(): Boolean {
        return getBoolean(dataStore = context.tooltipDataStore, key = showEventAdminToolsScoringTooltip, defaultValue = true)
    }

    /**
     * This overload always writes true; the overload taking a value further down can write false.
     */
    suspend fun setDisabledStepTracking() {
        setBoolean(dataStore = context.generalDataStore, key = disabledStepTracking, value = true)
    }

    suspend fun getDisabledStepTracking(): Boolean {
        return getBoolean(dataStore = context.generalDataStore, key = disabledStepTracking, defaultValue = false)
    }

    /**
     * Maps the stored miles back to a constant. A missing value, or one no constant has, gives
     * TWENTY_FIVE.
     */
    suspend fun getEventSearchDistanceFilter(): Distance {
        val value = getIntOrNull(dataStore = context.generalDataStore, key = eventSearchDistanceFilter)
        return if (value != null) {
            Distance.values().find { it.miles == value } ?: Distance.TWENTY_FIVE
        } else {
            Distance.TWENTY_FIVE
        }
    }

    /**
     * A null birth year removes the key, so getBirthYear returns null afterwards.
     */
    suspend fun setBirthYear(birthYear: Int?) {
        if (birthYear != null) {
            setInt(dataStore = context.generalDataStore, key = birthYearKey, value = birthYear)
        } else {
            context.generalDataStore.edit { prefs ->
                prefs.remove(birthYearKey)
            }
        }
    }

    suspend fun getBirthYear(): Int? {
        return getIntOrNull(dataStore = context.generalDataStore, key = birthYearKey)
    }

    suspend fun setAnonAccountSheetPromptTimestamp(timestamp: Long) {
        setLong(dataStore = context.generalDataStore, key = anonAccountSheetPromptTimestamp, value = timestamp)
    }

    /**
     * Each prompt type writes its own key. The shared lastProAutoPromptTimestamp is written only
     * by setLastProAutoPromptTimestamp.
     */
    suspend fun setProAutoPromptTimestamp(promptType: PromptTypes, timestamp: Long) {
        when (promptType) {
            PromptTypes.ON_LAUNCH -> setLong(context.generalDataStore, lastProAutoPromptOnLaunchTimestamp, timestamp)
            PromptTypes.COURSE_DETAILS -> setLong(context.generalDataStore, lastCourseDetailsProAutoPromptTimestamp, timestamp)
            PromptTypes.ROUND_RECAP -> setLong(context.generalDataStore, lastRoundRecapProAutoPromptTimestamp, timestamp)
            PromptTypes.ROUND_RECAP_RATING -> setLong(context.generalDataStore, lastRoundRecapRatingProAutoPromptTimestamp, timestamp)
            PromptTypes.PROFILE_BEST_SCORES -> setLong(context.generalDataStore, profileBestScoreProAutoPromptTimestamp, timestamp)
            PromptTypes.WATCH_SCORING -> setLong(context.generalDataStore, watchScoringProAutoPromptTimestamp, timestamp)
        }
    }

    /**
     * The when covers every PromptTypes constant as an expression, so adding a constant requires a
     * branch here before the code compiles. A null result means that type was never recorded.
     */
    suspend fun getProAutoPromptTimestamp(promptType: PromptTypes): Long? {
        return when (promptType) {
            PromptTypes.ON_LAUNCH -> getLongOrNull(context.generalDataStore, lastProAutoPromptOnLaunchTimestamp)
            PromptTypes.COURSE_DETAILS -> getLongOrNull(context.generalDataStore, lastCourseDetailsProAutoPromptTimestamp)
            PromptTypes.ROUND_RECAP -> getLongOrNull(context.generalDataStore, lastRoundRecapProAutoPromptTimestamp)
            PromptTypes.ROUND_RECAP_RATING -> getLongOrNull(context.generalDataStore, lastRoundRecapRatingProAutoPromptTimestamp)
            PromptTypes.PROFILE_BEST_SCORES -> getLongOrNull(context.generalDataStore, profileBestScoreProAutoPromptTimestamp)
            PromptTypes.WATCH_SCORING -> getLongOrNull(context.generalDataStore, watchScoringProAutoPromptTimestamp)
        }
    }

    /**
     * Reads, adds one, writes, then sends the new value. For example, with nothing stored this
     * stores 1, sends 1 as "lifetime_view_purchase_page", and returns 1.
     */
    suspend fun incrementLifetimeViewPurchasePage(): Int {
        val nextPage = getInt(context.generalDataStore, lifetimeViewPurchasePage) + 1
        setInt(context.generalDataStore, lifetimeViewPurchasePage, nextPage)
        updateRemoteSetting("lifetime_view_purchase_page", nextPage)
        return nextPage
    }

    /**
     * The local write happens before the server call, and the value is sent unchanged.
     */
    suspend fun setUseMetric(useMetric: Boolean) {
        setBoolean(dataStore = context.legacySettingsDataStore, key = useMetricKey, value = useMetric)
        updateRemoteSetting("use_metric", useMetric)
    }

    /** Whether the onboarding notification step has been shown; unset reads as false. */
    override fun getNotificationStepShown(): Flow<Boolean> =
        getBooleanFlow(dataStore = context.generalDataStore, key = notificationStepShown)

    override fun observeStatsHidden(): Flow<Boolean> = getBooleanFlow(context.generalDataStore, homeStatsHidden)
    override fun observeProBannerDismissed(): Flow<Boolean> = getBooleanFlow(context.generalDataStore, proBannerDismissed)
    override fun observeNotificationSettings(): Flow<Set<String>> = getEnabledNotificationsSet()
    /**
     * Emits the whole tooltip Preferences on every change to that store, not a single flag.
     */
    override fun observeHomeTooltips(): Flow<*> = context.tooltipDataStore.data

    /**
     * Reads false when unset, and repeats on any change to the legacy store.
     * getUnitsPreferenceFlow returns this flow.
     */
    override fun getUseMetricFlow(): Flow<Boolean> {
        return getBooleanFlow(dataStore = context.legacySettingsDataStore, key = useMetricKey)
    }

    /**
     * The server key "display_distances_in_yards" receives the value unchanged.
     */
    suspend fun setDisplayImperialHoleDistances(displayHoleYardage: Boolean) {
        setBoolean(dataStore = context.legacySettingsDataStore, key = displayImperialHoleDistancesKey, value = displayHoleYardage)
        updateRemoteSetting("display_distances_in_yards", displayHoleYardage)
    }

    /**
     * Reads true when unset; getDisplayImperialDistances uses this.
     */
    suspend fun getDisplayImperialHoleDistances(): Boolean {
        return getBoolean(dataStore = context.legacySettingsDataStore, key = displayImperialHoleDistancesKey, defaultValue = true)
    }

    /**
     * The same read as the suspend getter, but only emits when the value changes.
     */
    fun getDisplayImperialHoleDistancesFlow(): Flow<Boolean> {
        return context.legacySettingsDataStore.data.map { prefs ->
            prefs[displayImperialHoleDistancesKey] ?: true
        }.distinctUntilChanged()
    }

    /**
     * Stores the constant's name, the same form that both dark-mode readers expect.
     */
    override suspend fun setDarkModeSelection(selection: DarkModeSelection) {
        context.legacySettingsDataStore.edit { prefs ->
            prefs[darkModeKey] = selection.name
        }
    }

    /**
     * The context parameter shadows the class's context, so the read uses the caller's Context.
     */
    override suspend fun getDarkModeSelection(context: Context): DarkModeSelection {
        val value = context.legacySettingsDataStore.data.first()[darkModeKey]
        return if (value != null) {
            DarkModeSelection.valueOf(value)
        } else {
            // With nothing stored, SYSTEM is written before returning, so later reads find a
            // stored value.
            val selection = DarkModeSelection.SYSTEM
            setDarkModeSelection(selection)
            selection
        }
    }

    suspend fun setThrowSortReversed(throwSortReversed: Boolean) {
        setBoolean(dataStore = context.legacySettingsDataStore, key = throwSortReversedKey, value = throwSortReversed)
    }

    suspend fun getThrowSortReversed(): Boolean {
        // Reads false when unset; the sort flag is stored next to throwSortKey.
        return getBoolean(dataStore = context.legacySettingsDataStore, key = throwSortReversedKey, defaultValue = false)
    }

    suspend fun setPromptToRateCourses(isPromptingToRateCourses: Boolean) {
        setBoolean(dataStore = context.legacySettingsDataStore, key = promptToRateCoursesKey, value = isPromptingToRateCourses)
        // The server key has the opposite meaning: setPromptToRateCourses(true) sends
        // "rating_prompt_disabled" = false.
        updateRemoteSetting("rating_prompt_disabled", !isPromptingToRateCourses)
    }

    /**
     * Returns the app-state store itself, so callers can read or edit its keys directly.
     */
    fun getAppStateDataStore(): DataStore<Preferences> {
        return context.appStateDataStore
    }

    /**
     * Writes the same key as setDiscsUpdatedAt, through the setDate helper.
     */
    suspend fun updateDiscsUpdatedAt(date: Date) {
        setDate(dataStore = context.syncStatusDataStore, key = discsUpdatedAt, value = date)
    }

    /**
     * Only writes the flag; the team-events sync dates are not changed here.
     */
    suspend fun resetSyncDatesForTeamEvents() {
        setBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForTeamEvents, value = true)
    }

    /**
     * Only marks the reset as done; setDiscManufacturerSynced calls this.
     */
    suspend fun resetSyncDatesForDiscManufacturer() {
        setBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForDiscManufacturer, value = true)
    }

    suspend fun resetSyncDatesForGpsTracks() {
        setBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForGpsTracks, value = true)
    }

    suspend fun getHasResetSyncDatesForTeamEvents(): Boolean {
        return getBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForTeamEvents, defaultValue = false)
    }

    suspend fun getHasResetSyncDatesForDiscManufacturer(): Boolean {
        return getBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForDiscManufacturer, defaultValue = false)
    }

    suspend fun getHasResetSyncDatesForGpsTracks(): Boolean {
        return getBoolean(dataStore = context.syncStatusDataStore, key = hasResetSyncDatesForGpsTracks, defaultValue = false)
    }

    /**
     * Shared by most boolean reads. It takes one snapshot, so two calls in a row can see different
     * values if a write lands between them.
     */
    internal suspend fun getBoolean(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>, defaultValue: Boolean): Boolean {
        return dataStore.data.first()[key] ?: defaultValue
    }

    /**
     * A plain map without distinctUntilChanged, so it emits on every change to the store.
     */
    private fun Flow<Preferences>.mapBoolean(key: Preferences.Key<Boolean>, default: Boolean): Flow<Boolean> {
        return map { it[key] ?: default }
    }

    /**
     * Always uses a default of false.
     */
    private fun getBooleanFlow(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>): Flow<Boolean> {
        return dataStore.data.mapBoolean(key = key, default = false)
    }

    private suspend fun setBoolean(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>, value: Boolean) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    /**
     * Reads 0 when unset, which is why the increment helpers can simply add one.
     */
    private suspend fun getInt(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>): Int {
        return dataStore.data.first()[key] ?: 0
    }

    /**
     * Returns null when unset, letting callers tell a stored 0 from a missing value.
     */
    private suspend fun getIntOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>): Int? {
        return dataStore.data.first()[key]
    }

    private suspend fun setInt(dataStore: DataStore<Preferences>, key: Preferences.Key<Int>, value: Int) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    /**
     * Returns null when unset. Several callers add their own default, such as
     * getLastAppOpenTimestamp's 0L.
     */
    private suspend fun getLongOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>): Long? {
        return dataStore.data.first()[key]
    }

    private suspend fun setLong(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, value: Long) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    // Dates are stored as epoch milliseconds
    private suspend fun getDate(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>): Date? {
        // Returns null when the key is unset. The three-argument overload below returns a default
        // date instead.
        return dataStore.data.first()[key]?.let { Date(it) }
    }

    private suspend fun setDate(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, value: Date) {
        dataStore.edit { prefs ->
            prefs[key] = value.time
        }
    }

    /**
     * Public access to any sync-status date by key; it returns null when that key is unset.
     */
    suspend fun getSyncDate(key: Preferences.Key<Long>) = getDate(context.syncStatusDataStore, key)

    /**
     * Public setter for any sync-status key; stored as epoch millis.
     */
    suspend fun setSyncDate(key: Preferences.Key<Long>, date: Date) = setDate(context.syncStatusDataStore, key, date)

    /**
     * Only ever writes true; no member here writes it back to false.
     */
    suspend fun setPromptedForInAppReview() {
        return setBoolean(context.generalDataStore, promptedForInAppReview, true)
    }

    /**
     * Reads true when unset, so the courses tab starts in list view.
     */
    override suspend fun getCoursesTabShowListView(): Boolean {
        return getBoolean(context.generalDataStore, coursesTabShowListView, true)
    }

    suspend fun getNumberScorecardsWhenLastPromptedForInAppReview(): Int {
        return getInt(context.generalDataStore, numberScorecardsWhenLastPromptedForInAppReview)
    }

    /**
     * Reads 0 when unset; incrementNumTimesScoreOnWearOsSheetShown adds one to this value.
     */
    override suspend fun getNumTimesScoreOnWearOsSheetShown(): Int {
        return getInt(context.generalDataStore, numTimesScoreOnWearOsSheetShown)
    }

    /**
     * Stores toString(), while getScoringType reads with valueOf, as noted at the key.
     */
    suspend fun setScoringType(type: DataStoreRepository.ScoringType) {
        context.legacySettingsDataStore.edit {
            it[scoringTypeKey] = type.toString()
        }
    }

    /**
     * Reads true when unset; resetScorecardSettings returns it to true by removing the key.
     */
    override suspend fun getOrderPlayersByTeeOrder(): Boolean {
        return getBoolean(context.legacySettingsDataStore, orderPlayersByTeeOrderKey, true)
    }

    suspend fun getDiscSort(): DiscSortSelectorState.Sort {
        // The elvis with return exits early with NAME when no sort is stored, so valueOf only sees
        // real strings.
        val sortString = context.legacySettingsDataStore.data.first()[discSortKey] ?: return DiscSortSelectorState.Sort.NAME
        return try {
            DiscSortSelectorState.Sort.valueOf(sortString)
        } catch (e: IllegalArgumentException) {
            // An unknown stored name also gives NAME, the same result as a missing key.
            DiscSortSelectorState.Sort.NAME
        }
    }

    suspend fun getDiscSortReversed(): Boolean {
        return getBoolean(context.legacySettingsDataStore, discSortReversedKey, false)
    }

    suspend fun getScorecardSort(): ScorecardSortSelectorState.Sort {
        // With no stored sort this returns DATE, and an unknown name below gives DATE too.
        val sortString = context.legacySettingsDataStore.data.first()[scorecardSortKey] ?: return ScorecardSortSelectorState.Sort.DATE
        return try {
            ScorecardSortSelectorState.Sort.valueOf(sortString)
        } catch (e: IllegalArgumentException) {
            ScorecardSortSelectorState.Sort.DATE
        }
    }

    /**
     * The flag and the counter are updated in one atomic edit. For example, the first call sets
     * the counter to 1 and the second to 2, whatever value is passed.
     */
    suspend fun setFinishedIntroAndSetup(value: Boolean) {
        context.generalDataStore.edit {
            it[finishedIntroAndSetupProfileScreen] = value
            // A missing counter goes through the run branch and starts at 1; an existing one is
            // incremented.
            it[finishedIntroAndSetupProfileScreenCounter]?.let { counter ->
                it[finishedIntroAndSetupProfileScreenCounter] = counter + 1
            } ?: run {
                it[finishedIntroAndSetupProfileScreenCounter] = 1
            }
        }
    }

    /**
     * Reads 0 when setFinishedIntroAndSetup has never run.
     */
    suspend fun getFinishedIntroAndSetupProfileScreenCounter(): Int {
        return getInt(context.generalDataStore, finishedIntroAndSetupProfileScreenCounter)
    }

    suspend fun setHasShownMapMyRoundSheet() {
        setBoolean(context.generalDataStore, hasShownMapMyRoundSheet, true)
    }

    override suspend fun setCoursesTabShowListView(showListView: Boolean) {
        setBoolean(context.generalDataStore, coursesTabShowListView, showListView)
    }

    /**
     * Reads 0 when unset, meaning the first page.
     */
    suspend fun getPreferedHomeSummaryPagerStartingPage(): Int {
        return getInt(context.generalDataStore, preferedHomeSummaryPagerStartingPage)
    }

    suspend fun setPreferedHomeSummaryPagerStartingPage(startingPage: Int) {
        setInt(context.generalDataStore, preferedHomeSummaryPagerStartingPage, startingPage)
    }

    suspend fun hasShownReadyToUpgrade(): Boolean {
        return getBoolean(context.generalDataStore, hasShownReadyToUpgrade, false)
    }

    suspend fun setHasShownReadyToUpgrade() {
        setBoolean(context.generalDataStore, hasShownReadyToUpgrade, true)
    }

    suspend fun setScorecardSortReversed(scorecardSortReversed: Boolean) {
        setBoolean(context.legacySettingsDataStore, scorecardSortReversedKey, scorecardSortReversed)
    }

    /**
     * Reads one snapshot and delegates to the Preferences overload, which falls back to
     * SCORE_AFTER_HOLE.
     */
    override suspend fun getThrowTrackingOption(): DataStoreRepository.ThrowTrackingOption {
        return getThrowTrackingOption(preferences = context.legacySettingsDataStore.data.first())
    }

    /**
     * A null URL removes the key instead of storing a value, so the getter returns null
     * afterwards.
     */
    suspend fun setInstallationRegisteredUrl(url: String?) {
        context.installationDataStore.edit { preferences ->
            url?.let { preferences[installationRegisteredUrlKey] = url } ?:  run { preferences.remove(installationRegisteredUrlKey) }
        }
    }

    suspend fun getInstallationRegisteredUrl(): String? {
        val preferences = context.installationDataStore.data.first()
        return preferences[installationRegisteredUrlKey]
    }

    /**
     * This function does not suspend, so runBlocking blocks the calling thread until the
     * installation store yields its first snapshot. On first access that includes reading the
     * file.
     */
    fun getRequiredHasReviewedWaiverVersion(): Int? {
        return runBlocking {
            context.installationDataStore.data.first()[requiredHasReviewedWaiverVersionKey]
        }
    }

    suspend fun setRequiredHasReviewedWaiverVersion(requiredWaiverVersion: Int?) {
        context.installationDataStore.edit {
            // Null removes the key, a number stores it.
            requiredWaiverVersion?.let { version -> it[requiredHasReviewedWaiverVersionKey] = version } ?:  run { it.remove(requiredHasReviewedWaiverVersionKey) }
        }
    }

    suspend fun getHasRevealedPlayerRating(): Boolean {
        return getBoolean(context.generalDataStore, hasRevealedPlayerRating, false)
    }

    /**
     * Uses the extension form of booleanFlow, so it defaults to false and emits only on changes.
     */
    fun getHasRevealedPlayerRatingFlow(): Flow<Boolean> {
        return context.generalDataStore.booleanFlow(hasRevealedPlayerRating)
    }

    /**
     * Returns Date(0) when unset, so the first disc sync starts from the epoch.
     */
    suspend fun getDiscsUpdatedAt(): Date {
        return context.syncStatusDataStore.getDate(discsUpdatedAt, 0)
    }

    suspend fun getMiraTroUpdatedAt(): Date {
        return context.syncStatusDataStore.getDate(miraTroUpdatedAt, 0)
    }

    suspend fun setRulesUpdatedAt(date: Date) {
        context.syncStatusDataStore.setDate(rulesUpdatedAt, date)
    }

    suspend fun setLastProAutoPromptTimestamp(timestamp: Long) {
        setLong(context.generalDataStore, lastProAutoPromptTimestamp, timestamp)
    }

    suspend fun setHasRunInitialBrazeSetup() {
        setBoolean(context.generalDataStore, hasRunInitialBrazeSetup, true)
    }

    suspend fun clearCommunityDataStore() {
        context.communityDataStore.edit { it.clear() }
    }

    suspend fun getHasResetSyncDatesForActivityMode(): Boolean {
        return getBoolean(context.syncStatusDataStore, hasResetSyncDatesForActivityMode, false)
    }

    suspend fun setHasResetSyncDatesForActivityMode(hasReset: Boolean) {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForActivityMode, hasReset)
    }

    /**
     * Checks before writing, so the store is only edited while the flag is still false.
     */
    suspend fun setHasInteractedWithWatchApp() {
        val hasAlreadyInteracted = getBoolean(context.settingsDataStore, hasInteractedWithWatchApp, false)
        if (!hasAlreadyInteracted) {
            setBoolean(context.settingsDataStore, hasInteractedWithWatchApp, true)
        }
    }

    /**
     * Public, and returns null when the key was never written. getSharePostWithCommunity and
     * getShowProModal rely on that to tell unset from false.
     */
    suspend fun getBooleanOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<Boolean>): Boolean? {
        return dataStore.data.first()[key]
    }

    /**
     * Public extension used wherever a date needs a default. For example, an unset key with
     * defaultValue 0 gives Date(0).
     */
    suspend fun DataStore<Preferences>.getDate(key: Preferences.Key<Long>, defaultValue: Long): Date {
        val timestamp = data.first()[key] ?: defaultValue
        return Date(timestamp)
    }

    /**
     * getGeneralDataStore2 returns the same general store as context.generalDataStore.
     */
    suspend fun getHasPromptedForTizen(): Boolean {
        return getBoolean(getGeneralDataStore2(context), hasPromptedForTizen, false)
    }

    suspend fun setLogInOrCreateAccountTimestamp(timestamp: Long) {
        setLong(getGeneralDataStore2(context), logInOrCreateAccountTimestamp, timestamp)
    }

    suspend fun setHasResetSyncDatesForCommunity() {
        setBoolean(getSyncStatusDataStore2(context), hasResetSyncDatesForCommunity, true)
    }

    /**
     * Takes a Context argument instead of using the field; every call here passes the class's own
     * context.
     */
    fun getLegacySettingsDataStore2(context: Context): DataStore<Preferences> {
        return context.legacySettingsDataStore
    }

    /**
     * Reads the experiments date with a default of Date(0).
     */
    suspend fun getExperimentsUpdatedAt(): Date {
        return getDate(getSyncStatusDataStore2(context), experimentsUpdatedAt, 0L)
    }

    // Fetches the mobile settings unless they were already fetched today, or when forced
    suspend fun syncMobileSettings(force: Boolean) {
        // A missing mobile-settings date reads as Date(0). That date is never on the current day,
        // so a first run always fetches.
        val dates = getSyncStatusDataStore2(context)
        val lastUpdatedAt = getDate(dates, mobileSettingsUpdatedAt, 0L)

        // with(DateFormatter) brings isOnCurrentDay into scope. If the last fetch was today and
        // force is false, the method returns without a network call.
        if (with(DateFormatter) { lastUpdatedAt.isOnCurrentDay() } && !force) return

        // A result other than ApiSuccess hits the empty else branch. The fetch date is then not
        // written, so the next call tries again.
        when (val apiResult = (userApi as UserApiImpl).getMobileSettings()) {
            is ApiSuccess -> {
                // The fetch date is stored before the settings are applied, so even a success with
                // null settings counts as today's fetch.
                setDate(getSyncStatusDataStore2(context), mobileSettingsUpdatedAt, Date())
                val settings = apiResult.value.data.mobileSettings
                // Each update writes only the non-null fields it knows about, one edit per field,
                // so flows may see the stores change in several steps.
                if (settings != null) {
                    updateSettingsDataStore(settings)
                    updateGeneralDataStore(settings)
                    updateTooltipDataStore(settings)
                    updateCourseSearchPreferencesDataStore(settings)
                    updateLegacySettingsDatastore(settings)
                }

                // Sync lifetime view start trial page
                val remoteLifetimeStartTrialPage = settings?.lifetimeViewStartTrialPage
                val localLifetimeStartTrialPage = getInt(getGeneralDataStore2(context), lifetimeViewStartTrialPage)

                // A higher remote value is stored locally; a lower one goes through setUntypedPreference
                if (remoteLifetimeStartTrialPage != null && remoteLifetimeStartTrialPage > localLifetimeStartTrialPage) {
                    // For example, remote 5 with local 3 stores 5. An equal value, or a null
                    // remote value, leaves both sides unchanged.
                    setInt(getGeneralDataStore2(context), lifetimeViewStartTrialPage, remoteLifetimeStartTrialPage)
                } else if (remoteLifetimeStartTrialPage != null && remoteLifetimeStartTrialPage < localLifetimeStartTrialPage) {
                    // When the remote count is lower, the local count is left unchanged and the
                    // remote value is passed to updateRemoteSetting.
                    updateRemoteSetting("lifetime_view_start_trial_page", remoteLifetimeStartTrialPage)
                }

                // Sync lifetime view purchase page
                val remoteLifetimeViewPurchasePage = settings?.lifetimeViewPurchasePage
                val localLifetimeViewPurchasePage = getInt(getGeneralDataStore2(context), lifetimeViewPurchasePage)

                // Repeat the logic for purchase page
                if (remoteLifetimeViewPurchasePage != null && remoteLifetimeViewPurchasePage > localLifetimeViewPurchasePage) {
                    // The purchase-page counter is reconciled the same way: a larger remote value,
                    // e.g. 7 against a local 4, replaces the local one.
                    setInt(getGeneralDataStore2(context), lifetimeViewPurchasePage, remoteLifetimeViewPurchasePage)
                } else if (remoteLifetimeViewPurchasePage != null && remoteLifetimeViewPurchasePage < localLifetimeViewPurchasePage) {
                    updateRemoteSetting("lifetime_view_purchase_page", remoteLifetimeViewPurchasePage)
                }
            }
            else -> {}
        }
    }

    /**
     * Reads true when unset; setShowFullStatsLearnMore writes false to stop showing it.
     */
    suspend fun getShowFullStatsLearnMore(): Boolean {
        return getBoolean(getLegacySettingsDataStore2(context), showFullStatsLearnMoreKey, true)
    }

    suspend fun setPromptToUpdateConditions(promptToUpdateConditions: Boolean) {
        setBoolean(getLegacySettingsDataStore2(context), promptToUpdateConditionsKey, promptToUpdateConditions)
        // The untyped preference stores the inverted value
        updateRemoteSetting("conditions_prompt_disabled", !promptToUpdateConditions)
    }

    suspend fun getHasBeenPromptedForPlayerRatingsTour(): Boolean {
        return getBoolean(getTooltipDataStore2(context), hasBeenPromptedForPlayerRatingsTour, false)
    }

    /**
     * Returns Date(0) when the course list has never been synced.
     */
    suspend fun getCourseListUpdatedAt(): Date {
        return getDate(getSyncStatusDataStore2(context), courseListUpdatedAt, 0L)
    }

    /**
     * Reads false until the banner is dismissed, and emits only on changes.
     */
    fun getHasDismissedLeaguesInfoBanner(): Flow<Boolean> {
        return booleanFlow(getGeneralDataStore2(context), hasDismissedLeaguesInfoBanner)
    }

    suspend fun setHasInitNotificationsData() {
        setBoolean(getLegacySettingsDataStore2(context), hasInitNotificationsDataKey, true)
    }

    /**
     * Reads true when unset, so the initial sync counts as finished until
     * setInitialSyncFinished(false) is written.
     */
    fun getInitialSyncFinished(): Flow<Boolean> {
        val data = getGeneralDataStore2(context).data
        return data.map { preferences -> preferences[initialSyncFinishedKey] ?: true }.distinctUntilChanged()
    }

    /**
     * Falls back to STROKES_ONLY when nothing is stored. A stored string that is not a constant
     * name makes valueOf throw.
     */
    fun getScoringType(preferences: Preferences): DataStoreRepository.ScoringType {
        val scoringType = preferences[scoringTypeKey]
        return if (scoringType != null) {
            DataStoreRepository.ScoringType.valueOf(scoringType)
        } else {
            DataStoreRepository.ScoringType.STROKES_ONLY
        }
    }

    suspend fun getEnabledNotifications(): Set<String> {
        val preferences = getLegacySettingsDataStore2(context).data.first()
        // Returns an empty set when unset. This is a one-shot read of the same key that
        // getEnabledNotificationsSet streams.
        return preferences[enabledNotificationsSetKey] ?: setOf()
    }

    /**
     * Returns "" rather than null when no address is stored.
     */
    suspend fun getBushnellRemoteMacAddress(): String {
        return getStringOrDefault(getGeneralDataStore2(context), bushnellRemoteMacAddress, "")
    }

    suspend fun getRelationshipsUpdatedAt(): Date {
        return getDate(getSyncStatusDataStore2(context), relationshipsUpdatedAt, 0L)
    }

    /**
     * Reads false when unset; only setNotificationsEnabled writes it.
     */
    suspend fun getNotificationsEnabled(): Boolean {
        return getBoolean(getLegacySettingsDataStore2(context), notificationsEnabledKey, false)
    }

    suspend fun setLastTrackedViewCourseDetailsTimestamp(timestamp: Long) {
        setLong(getGeneralDataStore2(context), lastTrackedViewCourseDetailsTimestamp, timestamp)
    }

    suspend fun getHasSetInitialHasPhotoBrazeAnalytic(): Boolean =
        context.generalDataStore.getBoolean(hasSetInitialHasPhotoBrazeAnalytic, false)

    /**
     * Writes epoch millis; getCoursesUpdatedAt falls back to a bundled resource value when this
     * key is missing.
     */
    suspend fun setCoursesUpdatedAt(date: Date) =
        context.syncStatusDataStore.setDate(coursesUpdatedAt, date)

    suspend fun resetHasShownMapMyRoundSheet(): Boolean =
        context.generalDataStore.getBoolean(hasShownMapMyRoundSheet, false)

    suspend fun updateAnonAccountSheetPromptTimestamp() =
        context.generalDataStore.getLongOrNull(anonAccountSheetPromptTimestamp)

    // Falls back to [default] when the key has never been written.
    suspend fun DataStore<Preferences>.getString(key: Preferences.Key<String>, default: String): String {
        return data.first()[key] ?: default
    }

    /**
     * Reads true when unset, and only emits when the value changes.
     */
    fun getPromptToRateCoursesFlow(): Flow<Boolean> =
        context.legacySettingsDataStore.data.map { it[promptToRateCoursesKey] ?: true }.distinctUntilChanged()

    /**
     * Reads the current count, then writes it plus one. For example, with nothing stored this
     * writes 1.
     */
    override suspend fun incrementNumTimesScoreOnWearOsSheetShown() {
        context.generalDataStore.setInt(numTimesScoreOnWearOsSheetShown, getNumTimesScoreOnWearOsSheetShown() + 1)
    }

    /**
     * Returns null when no login or account-creation time was stored.
     */
    suspend fun getLogInOrCreateAccountTimestamp() =
        context.generalDataStore.getLongOrNull(logInOrCreateAccountTimestamp)

    suspend fun setPostRoundPhotos(enabled: Boolean) {
        context.communityDataStore.setBoolean(postRoundPhotos, enabled)
    }

    /**
     * Public extension returning null for a missing key; getGender and the string helpers call it.
     */
    suspend fun DataStore<Preferences>.getStringOrNull(key: Preferences.Key<String>): String? =
        data.first()[key]

    suspend fun setHasShownMapThisRoundTooltip(): Boolean =
        context.tooltipDataStore.getBoolean(hasShownMapThisRoundTooltip, true)

    /**
     * The map ignores the emitted snapshot and calls getScorecardSettingsWrapper, which reads the
     * legacy store again key by key. distinctUntilChanged drops a result only when it equals the
     * previous wrapper.
     */
    override fun getScorecardSettingsFlow() = context.legacySettingsDataStore.data
        .map { getScorecardSettingsWrapper() }
        .distinctUntilChanged()

    /**
     * hasUpdatedScore is declared with the sync-status keys but written to the general store here,
     * and the next setter works the same way.
     */
    suspend fun updateHasUpdatedScore(value: Boolean) = context.generalDataStore.setBoolean(hasUpdatedScore, value)

    suspend fun updateHasUpdatedThrowTrackingScore(value: Boolean) =
        context.generalDataStore.setBoolean(hasUpdatedThrowTrackingScore, value)

    suspend fun setHasResetSyncDatesForGpsTracks() {
        context.syncStatusDataStore.setBoolean(hasResetSyncDatesForGpsTracks, true)
    }

    /**
     * Stores the scorecard count at the last review prompt; the getter reads 0 when unset.
     */
    suspend fun setNumberScorecardsWhenLastPromptedForInAppReview(number: Int) =
        context.generalDataStore.setInt(numberScorecardsWhenLastPromptedForInAppReview, number)

    suspend fun resetRetryDemographicsSave(): Boolean =
        context.generalDataStore.getBoolean(retryDemographicsSave, false)

    suspend fun setHasDismissedFreeRatingsAprilModule() =
        context.generalDataStore.setBoolean(hasDismissedFreeRatingsAprilModule, true)

    suspend fun resetHasShownMapThisRoundTooltip() =
        context.tooltipDataStore.setBoolean(hasShownMapThisRoundTooltip, false)

    /**
     * Stores the constant's name; getThrowSort maps an unknown name back to DATE.
     */
    suspend fun setThrowSort(sort: ThrowSortSelectorState.Sort) =
        context.legacySettingsDataStore.setString(throwSortKey, sort.name)

    /**
     * Reads one snapshot and delegates, so unset gives STROKES_ONLY.
     */
    override suspend fun getScoringType(): DataStoreRepository.ScoringType {
        return getScoringType(context.legacySettingsDataStore.data.first())
    }

    // Defaults to scoring after each hole when no option has been stored.
    fun getThrowTrackingOption(preferences: Preferences): DataStoreRepository.ThrowTrackingOption {
        val name = preferences[throwTrackingOptionKey]
        if (name != null) {
            // valueOf throws for a stored name that is not a ThrowTrackingOption constant.
            return DataStoreRepository.ThrowTrackingOption.valueOf(name)
        }
        return DataStoreRepository.ThrowTrackingOption.SCORE_AFTER_HOLE
    }

    suspend fun setHasSetFirstScorecardBrazeAttributes() {
        context.generalDataStore.setBoolean(hasSetFirstScorecardBrazeAttributes, true)
    }

    suspend fun resetDiscSortInBagFilter(): Boolean =
        context.legacySettingsDataStore.getBoolean(discSortInBagFilterKey, false)

    suspend fun resetCourseRatingsUpdatedAt() =
        context.syncStatusDataStore.getDate(courseRatingsUpdatedAt, 0L)

    /**
     * The filtered twin of getActiveScorecard: null while no scorecard is active, and one emission
     * per change of id.
     */
    fun getActiveScorecardIdFlow() =
        context.appStateDataStore.data
            .map { preferences -> preferences[activeScorecardKey] }
            .distinctUntilChanged()

    /**
     * Works like incrementLifetimeViewPurchasePage. For example, a stored 2 becomes 3, and 3 is
     * sent as "lifetime_view_start_trial_page" and returned.
     */
    suspend fun incrementLifetimeViewStartTrialPage(): Int {
        val newValue = context.generalDataStore.getInt(lifetimeViewStartTrialPage) + 1
        context.generalDataStore.setInt(lifetimeViewStartTrialPage, newValue)
        updateRemoteSetting("lifetime_view_start_trial_page", newValue)
        return newValue
    }

    suspend fun resetHasResetSyncDatesForCourseForms(): Boolean =
        context.syncStatusDataStore.getBoolean(hasResetSyncDatesForCourseForms, false)

    /**
     * Local flag first, then "player_rating_revealed" = true to the server.
     */
    suspend fun setHasRevealedPlayerRating() {
        context.generalDataStore.setBoolean(hasRevealedPlayerRating, true)
        updateRemoteSetting("player_rating_revealed", true)
    }

    /**
     * Returns null when setGender was never called with a value.
     */
    suspend fun getGender(): String? =
        context.generalDataStore.getStringOrNull(genderKey)

    /**
     * Local write first, then the same value as "show_cover_images_on_events_list".
     */
    suspend fun setShowEventImages(show: Boolean) {
        context.generalDataStore.setBoolean(eventSearchShowImages, show)
        updateRemoteSetting("show_cover_images_on_events_list", show)
    }

    /* Settings */
    suspend fun setFreeWatchScorecardId(scorecardId: Int) {
        // Three steps in order: store the id, mark the free round claimed, then send
        // "has_claimed_free_watch_round" = true. The local flags are already set if the send
        // fails.
        setInt(context.settingsDataStore, freeWatchScorecardId, scorecardId)
        setBoolean(context.settingsDataStore, hasClaimedFreeWatchRound, true)
        updateRemoteSetting("has_claimed_free_watch_round", true)
    }

    /**
     * Defaults to false and emits only when the flag changes.
     */
    fun getFinishedIntroAndSetupProfileScreen(): Flow<Boolean> {
        return booleanFlow(context.generalDataStore, finishedIntroAndSetupProfileScreen)
    }

    suspend fun getHasRunInitialBrazeSetup(): Boolean {
        return getBoolean(context.generalDataStore, hasRunInitialBrazeSetup, false)
    }

    suspend fun getPromptedForInAppReview(): Boolean {
        return getBoolean(context.generalDataStore, promptedForInAppReview, false)
    }

    /**
     * Reads false when unset. updateGeneralDataStore can set it from the server's
     * "showCoverImagesOnEventsList".
     */
    fun getEventSearchShowImages(): Flow<Boolean> {
        return booleanFlow(context.generalDataStore, eventSearchShowImages)
    }

    override suspend fun setHasShownInstallWearOsAppSheet() {
        setBoolean(context.generalDataStore, hasShownInstallWearOsAppSheet, true)
    }

    suspend fun getHasInteractedWithWearOs(): Boolean {
        return getBoolean(context.generalDataStore, hasInteractedWithWearOs, false)
    }

    suspend fun setHasInteractedWithWearOs() {
        setBoolean(context.generalDataStore, hasInteractedWithWearOs, true)
    }

    /**
     * Writes the general-store flag that getInitialSyncFinished reads, with true as its default
     * when unset.
     */
    suspend fun setInitialSyncFinished(value: Boolean) {
        setBoolean(context.generalDataStore, initialSyncFinishedKey, value)
    }

    suspend fun getHasSetTalsanoInitAttributes(): Boolean {
        return getBoolean(context.generalDataStore, hasSetTalsanoInitAttributes, false)
    }

    /**
     * Only ever writes true; resetViewPreferences leaves this key in place.
     */
    suspend fun setHasInteractedWithDistanceFilter() {
        setBoolean(context.courseSearchDataStore, hasInteractedWithDistanceFilterKey, true)
    }

    /* Legacy settings */
    suspend fun setEnabledNotifications(set: Set<String>) {
        context.legacySettingsDataStore.edit { preferences ->
            val disabledSet = preferences[disabledNotificationsSetKey]?.toMutableSet() ?: mutableSetOf()
            disabledSet.removeAll(set)
            preferences[disabledNotificationsSetKey] = disabledSet
        }
    }

    /**
     * Adds the given names to the disabled set. For example, {a} with {b} becomes {a, b}, and
     * duplicates are absorbed by the set.
     */
    suspend fun setDisabledNotifications(set: Set<String>) {
        context.legacySettingsDataStore.edit { preferences ->
            val disabledSet = preferences[disabledNotificationsSetKey]?.toMutableSet() ?: mutableSetOf()
            disabledSet.addAll(set)
            preferences[disabledNotificationsSetKey] = disabledSet
        }
    }

    /**
     * Local write first, then "hide_overall_score" with the same value.
     */
    suspend fun setHideOverallScore(value: Boolean) {
        setBoolean(context.legacySettingsDataStore, hideOverallScoreKey, value)
        updateRemoteSetting("hide_overall_score", value)
    }

    suspend fun setNotificationsEnabled(value: Boolean) {
        setBoolean(context.legacySettingsDataStore, notificationsEnabledKey, value)
    }

    /**
     * Local write first, then "order_players_by_tee_order" with the same value.
     */
    suspend fun setOrderPlayersByTeeOrder(value: Boolean) {
        setBoolean(context.legacySettingsDataStore, orderPlayersByTeeOrderKey, value)
        updateRemoteSetting("order_players_by_tee_order", value)
    }

    /**
     * Stores the constant's name; getDiscSort maps a missing or unknown name to NAME.
     */
    suspend fun setDiscSort(sort: DiscSort) {
        setString(context.legacySettingsDataStore, discSortKey, sort.name)
    }

    /* Community */
    suspend fun getSharePostWithCommunity(): Boolean? {
        // Returns null when the user has never chosen, unlike getPostRoundPhotos, which defaults
        // to true.
        return getBooleanOrNull(context.communityDataStore, sharePostWithCommunity)
    }

    suspend fun getPostRoundPhotos(): Boolean {
        return getBoolean(context.communityDataStore, postRoundPhotos, true)
    }

    /* Installation */
    suspend fun setHasRunInstallReferrerCheck() {
        // Only ever writes true; getHasRunInstallReferrerCheck reads false until then.
        setBoolean(context.installationDataStore, hasRunInstallReferrerCheckKey, true)
    }

    /* Sync status */
    suspend fun getRulesUpdatedAt(): Date {
        // The rules_updated_at resource is parsed as epoch millis. A missing or non-numeric value
        // gives 0, which is the epoch.
        val default = context.getString(R.string.rules_updated_at).toLongOrNull() ?: 0L
        return getDate(context.syncStatusDataStore, rulesUpdatedAt, default)
    }

    suspend fun getCoursesUpdatedAt(): Date {
        // The same pattern with the courses_updated_at resource, so an unsynced install starts
        // from that bundled time.
        val default = context.getString(R.string.courses_updated_at).toLongOrNull() ?: 0L
        return getDate(context.syncStatusDataStore, coursesUpdatedAt, default)
    }

    suspend fun getScorecardsUpdatedAt(): Date {
        // Returns Date(0) when scorecards were never synced.
        return getDate(context.syncStatusDataStore, scorecardsUpdatedAt, 0L)
    }

    suspend fun getHasResetSyncDatesForCourses(): Boolean {
        return getBoolean(context.syncStatusDataStore, hasResetSyncDatesForCourses, false)
    }

    suspend fun setHasResetSyncDatesForCourseForms() {
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForCourseForms, true)
    }

    /**
     * Removes only the courses and scorecards dates. Courses then fall back to the bundled
     * resource time, and scorecards to the epoch.
     */
    suspend fun resetAccountSyncDates() {
        context.syncStatusDataStore.edit { preferences ->
            preferences.remove(coursesUpdatedAt)
            preferences.remove(scorecardsUpdatedAt)
        }
    }

    // Sends a single mobile setting to the server; values other than booleans and numbers are ignored.
    suspend fun updateRemoteSetting(key: String, value: Any) {
        // Int is also a Number, so Int values match the Int branch first. Any other type, such as
        // String, falls through the when and sends nothing. The caller's local write has already
        // finished by the time this runs.
        when(value) {
            is Boolean -> {
                (userApi as UserApiImpl).setMobileSettings(
                    SetMobileSettingsRequest(
                        mapOf(key to JsonPrimitive(value))
                    )
                )
            }
            is Int -> {
                (userApi as UserApiImpl).setMobileSettings(
                    SetMobileSettingsRequest(
                        mapOf(key to JsonPrimitive(value))
                    )
                )
            }
            is Number -> {
                (userApi as UserApiImpl).setMobileSettings(
                    SetMobileSettingsRequest(
                        mapOf(key to JsonPrimitive(value))
                    )
                )
            }
        }
    }

    /**
     * Only non-null server fields are written, each in its own edit. A null field keeps the local
     * value.
     */
    suspend fun updateCourseSearchPreferencesDataStore(settings: MobileSettings) {
        settings.hideStoresOnCoursesMap?.let { setBoolean(context.courseSearchDataStore, hideStoresFromMapKey, it) }
        settings.hideObjectCourses?.let { setBoolean(context.courseSearchDataStore, hideObjectCoursesKey, it) }
        settings.hideUnavailableCourses?.let { setBoolean(context.courseSearchDataStore, hideUnavailableCoursesKey, it) }
        settings.hideSpecialEventCourses?.let { setBoolean(context.courseSearchDataStore, hideSpecialEventCoursesKey, it) }
        settings.hideLimitedAccessCourses?.let { setBoolean(context.courseSearchDataStore, hideLimitedAccessCoursesKey, it) }
        settings.hideCourseImagesFromList?.let { setBoolean(context.courseSearchDataStore, hideCoursesImagesFromListKey, it) }
    }

    /**
     * Writes the same key as setPreferedHomeSummaryPagerStartingPage.
     */
    suspend fun setHomeSummaryPagerStartingPage(page: Int) =
        setInt(context.generalDataStore, preferedHomeSummaryPagerStartingPage, page)

    /**
     * Clears the whole legacy "settings" file in one edit.
     */
    suspend fun clearLegacySettingsDataStore() {
        context.legacySettingsDataStore.edit {
            it.clear()
        }
    }

    /**
     * Only sets the round-ratings flag. resetSyncDatesForRoundRatings also rewinds the dates in
     * one edit.
     */
    suspend fun setResetSyncDatesForRoundRatings() =
        setBoolean(context.syncStatusDataStore, hasResetSyncDatesForRoundRatings, true)

    /**
     * Copies three server booleans into the general store. The server's
     * "hasInteractedWithLeagueInfoBanner" lands on the dismissed-banner key.
     */
    suspend fun updateGeneralDataStore(mobileSettings: MobileSettings) {
        mobileSettings.playerRatingRevealed?.let {
            setBoolean(context.generalDataStore, hasRevealedPlayerRating, it)
        }

        mobileSettings.showCoverImagesOnEventsList?.let {
            setBoolean(context.generalDataStore, eventSearchShowImages, it)
        }

        mobileSettings.hasInteractedWithLeagueInfoBanner?.let {
            setBoolean(context.generalDataStore, hasDismissedLeaguesInfoBanner, it)
        }
    }

    /**
     * Reads ParseConfig's current config rather than a DataStore key, so no method in this class
     * changes the result.
     */
    override suspend fun isLiveScoringEnabled(): Boolean = ParseConfig.getCurrentConfig().getBoolean("useLiveScoring")

    /**
     * With nothing stored the first id is 1. Stored 999 gives 1000, and stored 1000 gives 0, so
     * while only this method writes the key, ids stay within 0 to 1000.
     */
    override suspend fun getNotificationId(): Int {
        val lastNotificationId = getInt(context.appStateDataStore, notificationIdKey)

        // Ids wrap back to 0 after 1000
        val nextId = if (lastNotificationId == 1000) 0 else lastNotificationId + 1

        // The new id is saved before it is returned, so the next call continues from it.
        setInt(context.appStateDataStore, notificationIdKey, nextId)

        return nextId
    }

    /**
     * Returns Date(0) when players were never synced.
     */
    suspend fun getPlayersUpdatedAt() =
        getDate(context.syncStatusDataStore, playersUpdatedAt, 0L)

    suspend fun getLastProAutoPromptTimestamp() =
        getLongOrNull(context.generalDataStore, lastProAutoPromptTimestamp)

    suspend fun getResetSyncDatesForAvgHoleScore() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForAvgHoleScore, false)

    /**
     * Copies server settings into the legacy store, one edit per non-null field.
     */
    suspend fun updateLegacySettingsDatastore(mobileSettings: MobileSettings) {
        mobileSettings.hideOverallScore?.let {
            setBoolean(context.legacySettingsDataStore, hideOverallScoreKey, it)
        }

        mobileSettings.orderPlayersByTeeOrder?.let {
            setBoolean(context.legacySettingsDataStore, orderPlayersByTeeOrderKey, it)
        }

        // The server's "disabled" flags are stored negated. For example, scorecardTalkingDisabled
        // = true stores announceTeeOrder = false, which matches setAnnounceTeeOrder's outgoing
        // negation. The two prompt flags below are handled the same way.
        mobileSettings.scorecardTalkingDisabled?.let { scorecardTalkingDisabled ->
            setBoolean(context.legacySettingsDataStore, announceTeeOrderKey, !scorecardTalkingDisabled)
        }

        mobileSettings.ratingPromptDisabled?.let { ratingPromptDisabled ->
            setBoolean(context.legacySettingsDataStore, promptToRateCoursesKey, !ratingPromptDisabled)
        }

        mobileSettings.conditionPromptDisabled?.let {  conditionPromptDisabled ->
            setBoolean(context.legacySettingsDataStore, promptToUpdateConditionsKey, !conditionPromptDisabled)
        }

        // Unlike the three flags above, useMetricSystem and showHoleDistancesInFeet are stored
        // unchanged.
        mobileSettings.useMetricSystem?.let { useMetricSystem ->
            setBoolean(context.legacySettingsDataStore, useMetricKey, useMetricSystem)
        }

        mobileSettings.showHoleDistancesInFeet?.let {
            setBoolean(context.legacySettingsDataStore, useImperialHoleDistancesKey, it)
        }
    }

    suspend fun getResetSyncDatesForCommunity() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForCommunity, false)

    /**
     * Serializes the LatLng to JSON with Gson; getLastKnownLatLng parses it back.
     */
    suspend fun setLastKnownLocation(latLng: LatLng) {
        setString(context.installationDataStore, lastKnownLocationKey, Gson().toJson(latLng))
    }

    suspend fun setDiscSortReversed(discSortReversed: Boolean) =
        setBoolean(context.legacySettingsDataStore, discSortReversedKey, discSortReversed)

    suspend fun setSharePostWithCommunity(share: Boolean) =
        setBoolean(context.communityDataStore, sharePostWithCommunity, share)

    /**
     * Only non-null fields are applied; the free-round id and the offer count are not touched.
     */
    suspend fun updateSettingsDataStore(mobileSettings: MobileSettings) {
        mobileSettings.hasInteractedWithWatchApp?.let {
            setBoolean(context.settingsDataStore, hasInteractedWithWatchApp, it)
        }
        mobileSettings.hasClaimedFreeWatchRound?.let {
            setBoolean(context.settingsDataStore, hasClaimedFreeWatchRound, it)
        }
    }

    /**
     * Clears every tooltip key in one edit, so each tooltip getter falls back to its default.
     */
    suspend fun clearTooltipsData() {
        context.tooltipDataStore.edit {
            it.clear()
        }
    }

    /**
     * Each of the tooltip reads below defaults to true, so the tooltip shows until a false is
     * stored.
     */
    override suspend fun getShowActivityRoundScorecardTooltip() =
        getBoolean(context.tooltipDataStore, showActivityRoundScorecardTooltip, true)

    override suspend fun shouldShowScoringTooltip() = getBoolean(context.tooltipDataStore, shouldShowScoringTooltip, true)

    override suspend fun shouldShowTrialTooltip() = getBoolean(context.tooltipDataStore, shouldShowTrialTooltip, true)

    override suspend fun shouldShowHoleTooltip() = getBoolean(context.tooltipDataStore, shouldShowHoleTooltip, true)

    /**
     * Reads the tooltip-group key from the settings store, with 0 as the default.
     */
    override suspend fun getFreeWearOsRoundsPlayed() = getInt(context.settingsDataStore, freeWearOsRoundsPlayed)

    /**
     * showNightModeOptions depends only on whether the key exists in the course-search store, not
     * on its stored value.
     */
    fun getViewPreferencesFlow() = (
        context.courseSearchDataStore
            .data
            .map { preferences ->
                ViewPreferences(
                    showNightModeOptions = preferences.contains(eventsListNightMode)
                )
            }
    ).distinctUntilChanged()

    /**
     * Copies two server booleans into the tooltip store, one edit each, skipping null fields.
     */
    suspend fun updateTooltipDataStore(mobileSettings: MobileSettings) {
        mobileSettings.hasSeenPlayerRatingsWalkthroughPrompt?.let {
            setBoolean(context.tooltipDataStore, hasBeenPromptedForPlayerRatingsTour, it)
        }
        mobileSettings.showEventAdminsTooltip?.let {
            setBoolean(context.tooltipDataStore, showEventAdminToolsScoringTooltip, it)
        }
    }

    suspend fun getResetSyncDatesForDiscManufacturer() =
        getBoolean(context.syncStatusDataStore, hasResetSyncDatesForDiscManufacturer, false)

    suspend fun setHasPromptedForTizen() = setBoolean(
        context.generalDataStore,
        hasPromptedForTizen,
        true
    )

    suspend fun setHasResetSyncDatesForAvgHoleScore() = setBoolean(
        context.syncStatusDataStore,
        hasResetSyncDatesForAvgHoleScore,
        true
    )

    suspend fun getHasSetFirstScorecardBrazeAttributes(): Boolean {
        return getBoolean(context.generalDataStore, hasSetFirstScorecardBrazeAttributes, false)
    }

    /**
     * One-shot read of the disabled set, empty when unset.
     */
    suspend fun getDisabledNotifications(): Set<String> {
        return context.legacySettingsDataStore.data.first()[disabledNotificationsSetKey] ?: emptySet()
    }

    /**
     * Local flag first, then "has_interacted_with_league_info_banner" = true.
     */
    suspend fun setHasDismissedLeagueInfoBanner() {
        setBoolean(
            context.generalDataStore,
            hasDismissedLeaguesInfoBanner,
            true
        )
        updateRemoteSetting("has_interacted_with_league_info_banner", true)
    }

    /**
     * Local flag first, then "has_interacted_with_layout_info_banner" = true.
     */
    suspend fun setHasTappedLayoutInformationCard() {
        setBoolean(
            context.generalDataStore,
            hasTappedLayoutInformationCard,
            true
        )
        updateRemoteSetting("has_interacted_with_layout_info_banner", true)
    }

    /**
     * Reads the stored selection name. A missing key or any text other than "LIGHT" or "DARK" maps
     * to SYSTEM. distinctUntilChanged stops edits to other keys in this
     * store from re-emitting the same selection.
     */
    override fun getDarkModeSelectionFlow(): Flow<DarkModeSelection> =
        context.legacySettingsDataStore.data.map { preferences ->
            when (preferences[darkModeKey]) {
                "LIGHT" -> DarkModeSelection.LIGHT
                "DARK" -> DarkModeSelection.DARK
                else -> DarkModeSelection.SYSTEM
            }
        }.distinctUntilChanged()

    suspend fun getHasRunInstallReferrerCheck(): Boolean {
        // Reads false until setHasRunInstallReferrerCheck runs.
        return getBoolean(context.installationDataStore, hasRunInstallReferrerCheckKey, defaultValue = false)
    }

    /**
     * Stores distance.miles, which both the getter and getDistanceFlow map back to a constant.
     */
    suspend fun setEventSearchDistanceFilter(distance: EventSearchFilters.Distance) = setInt(
        context.generalDataStore,
        eventSearchDistanceFilter,
        distance.miles
    )

    suspend fun getPromptToRateCourses(): Boolean {
        // Reads true when unset, so course-rating prompts are on by default.
        return getBoolean(context.legacySettingsDataStore, promptToRateCoursesKey, defaultValue = true)
    }

    suspend fun setHasSetInitialHasPhotoBrazeAnalytic() = setBoolean(
        context.generalDataStore,
        hasSetInitialHasPhotoBrazeAnalytic,
        true
    )

    /**
     * Generates a random UUID on the first call and saves it in the app-state store. Later calls
     * return the saved id until that store is cleared.
     */
    suspend fun getInstallationId(): String =
        getStringOrNull(context.appStateDataStore, installationIdKey)
            ?: run {
                val id = UUID.randomUUID().toString()
                setString(context.appStateDataStore, installationIdKey, id)
                id
            }

    suspend fun getHasResetSyncDatesForLeagues(): Boolean {
        return getBoolean(context.syncStatusDataStore, hasResetSyncDatesForLeagues, defaultValue = false)
    }

    suspend fun setStoresUpdatedAt(date: Date) =
        setDate(context.syncStatusDataStore, storesUpdatedAt, date)

    suspend fun setDisabledStepTracking(value: Boolean) =
        setBoolean(context.generalDataStore, disabledStepTracking, value)

    suspend fun getUseMetric(): Boolean {
        // Reads false when unset, so the imperial system is the default.
        return getBoolean(context.legacySettingsDataStore, useMetricKey, defaultValue = false)
    }

    suspend fun resetStoresUpdatedAt(): Long {
        // Default date comes from a string resource holding epoch millis
        val buildDate = context.getString(2131886943).toLongOrNull() ?: 0L
        return getDate(
            context.syncStatusDataStore,
            storesUpdatedAt,
            buildDate
        ).time
    }

    suspend fun resetDiscManufacturersUpdatedAt(): Long {
        // Default date comes from a string resource holding epoch millis
        val buildDate = context.getString(2131886938).toLongOrNull() ?: 0L
        return getDate(
            context.syncStatusDataStore,
            discManufacturersUpdatedAt,
            buildDate
        ).time
    }

    suspend fun setShowFullStatsLearnMore() = setBoolean(
        context.legacySettingsDataStore,
        showFullStatsLearnMoreKey,
        false
    )

    suspend fun setBushnellRemoteMacAddress(macAddress: String) = setString(
        context.generalDataStore,
        bushnellRemoteMacAddress,
        macAddress
    )

    suspend fun setDiscSortInBagFilter(value: Boolean) = setBoolean(
        context.legacySettingsDataStore,
        discSortInBagFilterKey,
        value
    )

    suspend fun resetMobileSettingsUpdatedAt(): Long {
        return getDate(
            context.syncStatusDataStore,
            mobileSettingsUpdatedAt,
            0L
        ).time
    }

    suspend fun getPromptToUpdateConditions(): Boolean {
        // Reads true when unset; getIsConditionsPromptDisabled returns the opposite.
        return getBoolean(context.legacySettingsDataStore, promptToUpdateConditionsKey, defaultValue = true)
    }

    suspend fun clearActiveScorecardId() {
        // Removes the active scorecard id and a separate "scorecard_active" boolean key in one
        // edit.
        context.appStateDataStore.edit {
            it.remove(activeScorecardKey)
            it.remove(booleanPreferencesKey("scorecard_active"))
        }
    }

    /**
     * The server key is negated: setAnnounceTeeOrder(true) sends "scorecard_talking_disabled" =
     * false.
     */
    suspend fun setAnnounceTeeOrder(value: Boolean) {
        setBoolean(context.legacySettingsDataStore, announceTeeOrderKey, value)
        updateRemoteSetting("scorecard_talking_disabled", !value)
    }

    override suspend fun setHasSetIntercomUser() = setBoolean(
        context.generalDataStore,
        hasSetIntercomUser,
        true
    )

    /**
     * Defaults to false and emits only when the flag changes.
     */
    fun getHasInteractedWithDistanceFilter(): Flow<Boolean> =
        booleanFlow(context.courseSearchDataStore, hasInteractedWithDistanceFilterKey)

    // ===== DataStoreRepository members, each on the key that the members above read and write

    override suspend fun getCoursesListSearchFilters(): CourseSearchFilters = CourseSearchFilters().apply {
        // All four filter values come from one wrapper snapshot. Fields of CourseSearchFilters not
        // set here keep their constructor values.
        val wrapper = getViewPreferencesDataWrapper()
        hideObjectCourses = wrapper.hideObjectCourses
        hideUnavailableCourses = wrapper.hideUnavailableCourses
        hideSpecialEventCourses = wrapper.hideSpecialEventCourses
        hideLimitedAccessCourses = wrapper.hideLimitedAccessCourses
    }
    override suspend fun saveCoursesListSearchFilters(filters: CourseSearchFilters, isNearbyList: Boolean, isOverrideReset: Boolean) {
        // The current image and store flags are passed back unchanged, so only the four filter
        // values can differ. Server sends are still limited to keys whose values changed.
        val wrapper = getViewPreferencesDataWrapper()
        setCourseSearchPreferences(filters, wrapper.hideCourseImagesFromList, wrapper.hideStoresFromMap)
    }
    /**
     * Saves a fresh CourseSearchFilters through the same path, so any resulting changes are also
     * sent in the background.
     */
    override suspend fun resetCoursesListSearchFilters() = saveCoursesListSearchFilters(CourseSearchFilters(), isNearbyList = false, isOverrideReset = true)

    override suspend fun getHideObjectCourses() = hideObjectCoursesFlow.first()
    override suspend fun saveHideObjectCourses(value: Boolean) = setHideObjectCourses(value)
    /**
     * Each toggle below reads the current value, then calls the single setter with its negation,
     * so the negated "show_..." value is sent too.
     */
    override suspend fun toggleHideObjectCourses() = setHideObjectCourses(!getHideObjectCourses())
    override suspend fun getHideUnavailableCourses() = hideUnavailableCoursesFlow.first()
    override suspend fun saveHideUnavailableCourses(value: Boolean) = setHideUnavailableCourses(value)
    override suspend fun toggleHideUnavailableCourses() = setHideUnavailableCourses(!getHideUnavailableCourses())
    override suspend fun getHideSpecialEventCourses() = hideSpecialEventCoursesFlow.first()
    override suspend fun saveHideSpecialEventCourses(value: Boolean) = setHideSpecialEventCourses(value)
    override suspend fun toggleHideSpecialEventCourses() = setHideSpecialEventCourses(!getHideSpecialEventCourses())
    override suspend fun getHideLimitedAccessCourses() = hideLimitedAccessCoursesFlow.first()
    override suspend fun saveHideLimitedAccessCourses(value: Boolean) = setHideLimitedAccessCourses(value)
    override suspend fun toggleHideLimitedAccessCourses() = setHideLimitedAccessCourses(!getHideLimitedAccessCourses())
    override suspend fun getHideStoresOnMap() = hideStoresOnMapFlow.first()
    /**
     * The store and image setters make no server call, so these two toggles stay local.
     */
    override suspend fun saveHideStoresOnMap(value: Boolean) { setHideStoresFromMap(value) }
    override suspend fun toggleHideStoresOnMap() { setHideStoresFromMap(!getHideStoresOnMap()) }
    override suspend fun getHideCourseImagesFromList() = hideCourseImagesOnListFlow.first()
    override suspend fun saveHideCourseImagesFromList(value: Boolean) { setHideCourseImagesFromList(value) }
    override suspend fun toggleHideCourseImagesFromList() { setHideCourseImagesFromList(!getHideCourseImagesFromList()) }

    /**
     * ViewPreferencesFlowMap receives the course-search data stream and this repository;
     * getViewPreferencesDataWrapper takes its first value.
     */
    override val viewPreferencesDataWrapperFlow: Flow<DataStoreRepository.ViewPreferencesDataWrapper>
        get() = ViewPreferencesFlowMap(context.courseSearchDataStore.data, this)
    override suspend fun getViewPreferencesDataWrapper() = viewPreferencesDataWrapperFlow.first()
    /**
     * Removes the six filter and view keys, so each reads its default again (limited access and
     * images true, the rest false). No server call is made.
     */
    override suspend fun resetViewPreferences() {
        context.courseSearchDataStore.edit {
            for (key in listOf(hideObjectCoursesKey, hideUnavailableCoursesKey, hideSpecialEventCoursesKey, hideLimitedAccessCoursesKey, hideStoresFromMapKey, hideCoursesImagesFromListKey)) it.remove(key)
        }
    }

    /**
     * The four player-ratings values live in the general store. Each has a save, a flow, a
     * one-shot read and a clear, and reads null until saved.
     */
    override suspend fun savePlayerRatingsLastDiscCount(count: Int) = setInt(context.generalDataStore, playerRatingsLastDiscCount, count)
    override fun getPlayerRatingDiscCount(): Flow<Int?> = context.generalDataStore.data.map { it[playerRatingsLastDiscCount] }
    override suspend fun getPlayerRatingsLastDiscCount() = getIntOrNull(context.generalDataStore, playerRatingsLastDiscCount)
    override suspend fun clearPlayerRatingsLastDiscCount() = remove(context.generalDataStore, playerRatingsLastDiscCount)
    override suspend fun savePlayerRatingsLastThrowCount(count: Int) = setInt(context.generalDataStore, playerRatingsLastThrowCount, count)
    override fun getPlayerRatingThrowCount(): Flow<Int?> = context.generalDataStore.data.map { it[playerRatingsLastThrowCount] }
    override suspend fun getPlayerRatingsLastThrowCount() = getIntOrNull(context.generalDataStore, playerRatingsLastThrowCount)
    override suspend fun clearPlayerRatingsLastThrowCount() = remove(context.generalDataStore, playerRatingsLastThrowCount)
    override suspend fun savePlayerRatingsLastTimeChecked(date: Date) = setDate(context.generalDataStore, playerRatingsLastTimeChecked, date)
    /**
     * Converts the stored millis back to a Date, giving null when the key is unset.
     */
    override fun getPlayerRatingLastTimeChecked(): Flow<Date?> = context.generalDataStore.data.map { it[playerRatingsLastTimeChecked]?.let { time -> Date(time) } }
    override suspend fun getPlayerRatingsLastTimeChecked() = getDate(context.generalDataStore, playerRatingsLastTimeChecked)
    override suspend fun clearPlayerRatingsLastTimeChecked() = remove(context.generalDataStore, playerRatingsLastTimeChecked)
    override suspend fun savePlayerRatingsLastThrowCountPrompted(count: Int) = setInt(context.generalDataStore, playerRatingsLastThrowCountPrompted, count)
    override fun getPlayerRatingLastThrowCountPrompted(): Flow<Int?> = context.generalDataStore.data.map { it[playerRatingsLastThrowCountPrompted] }
    override suspend fun getPlayerRatingsLastThrowCountPrompted() = getIntOrNull(context.generalDataStore, playerRatingsLastThrowCountPrompted)
    override suspend fun clearPlayerRatingsLastThrowCountPrompted() = remove(context.generalDataStore, playerRatingsLastThrowCountPrompted)
    /**
     * Removes all four player-ratings keys in one edit.
     */
    override suspend fun clearPlayerRatingsData() {
        context.generalDataStore.edit {
            for (key in listOf(playerRatingsLastDiscCount, playerRatingsLastThrowCount, playerRatingsLastTimeChecked, playerRatingsLastThrowCountPrompted)) it.remove(key)
        }
    }

    /**
     * this.showProModal names the key field, since the parameter shadows it.
     */
    override suspend fun saveShowProModal(showProModal: Boolean) = setBoolean(context.generalDataStore, this.showProModal, showProModal)
    override suspend fun getShowProModal() = getBooleanOrNull(context.generalDataStore, showProModal)
    /**
     * An unset value counts as not true, so the first toggle saves true; true becomes false, and
     * false becomes true.
     */
    override suspend fun toggleShowProModal() = saveShowProModal(getShowProModal() != true)
    override suspend fun clearShowProModal() = remove(context.generalDataStore, showProModal)
    override suspend fun getLastProModalDate() = getDate(context.generalDataStore, lastProModalDate)
    /**
     * A null date removes the key rather than storing anything.
     */
    override suspend fun saveLastProModalDate(date: Date?) = setOrRemoveDate(context.generalDataStore, lastProModalDate, date)
    override suspend fun clearLastProModalDate() = remove(context.generalDataStore, lastProModalDate)

    // each prompt type keeps the time it was last closed; a close is also the last pro prompt dismissal
    private fun lastClosedPromptDateKey(type: PromptTypes) = longPreferencesKey("last_closed_prompt_date_" + type.name.lowercase())
    /**
     * Writes the per-type close time and the shared dismissal time in one edit. getLastDismissedAt
     * therefore returns the latest close of any type.
     */
    override suspend fun saveLastClosedPromptDate(type: PromptTypes, date: Long) {
        context.generalDataStore.edit {
            it[lastClosedPromptDateKey(type)] = date
            it[lastProPromptDismissedTimestamp] = date
        }
    }
    /**
     * Returns 0 when that type was never closed.
     */
    override suspend fun getLastClosedPromptDate(type: PromptTypes) = getLongOrNull(context.generalDataStore, lastClosedPromptDateKey(type)) ?: 0L
    /**
     * Removes every per-type close time. The shared dismissal time is left in place.
     */
    override suspend fun clearLastClosedPromptDates() {
        context.generalDataStore.edit {
            for (type in PromptTypes.values()) it.remove(lastClosedPromptDateKey(type))
        }
    }

    /**
     * A null date passed to the save below removes the cooldown, and the getter then returns null.
     */
    override suspend fun getFlipMembershipPromptCooldownEndDate() = getDate(context.generalDataStore, flipMembershipPromptCooldownEndDate)
    override suspend fun saveFlipMembershipPromptCooldownEndDate(date: Date?) = setOrRemoveDate(context.generalDataStore, flipMembershipPromptCooldownEndDate, date)
    override suspend fun clearFlipMembershipPromptCooldownEndDate() = remove(context.generalDataStore, flipMembershipPromptCooldownEndDate)

    // the league banner shows until it is dismissed (has_seen_leagues_info_banner)
    override val shouldShowLeagueInfoBannerFlow: Flow<Boolean> get() = getHasDismissedLeaguesInfoBanner().map { !it }
    /**
     * True until the league banner is dismissed.
     */
    override suspend fun getShouldShowLeagueInfoBanner() = shouldShowLeagueInfoBannerFlow.first()
    /**
     * Writes the negation, so saveShouldShowLeagueInfoBanner(false) stores dismissed = true.
     * Unlike dismissLeagueInfoBanner, it makes no server call.
     */
    override suspend fun saveShouldShowLeagueInfoBanner(shouldShow: Boolean) = setBoolean(context.generalDataStore, hasDismissedLeaguesInfoBanner, !shouldShow)
    override suspend fun dismissLeagueInfoBanner() = setHasDismissedLeagueInfoBanner()
    override suspend fun getLastLeagueInfoBannerDate() = getDate(context.generalDataStore, lastLeagueInfoBannerDate)
    override suspend fun saveLastLeagueInfoBannerDate(date: Date?) = setOrRemoveDate(context.generalDataStore, lastLeagueInfoBannerDate, date)
    override suspend fun clearLastLeagueInfoBannerDate() = remove(context.generalDataStore, lastLeagueInfoBannerDate)

    // the layout banner shows until the layout information card is tapped
    override val shouldShowLayoutInfoBannerFlow: Flow<Boolean> get() = context.generalDataStore.booleanFlow(hasTappedLayoutInformationCard).map { !it }
    /**
     * True until the layout information card is tapped.
     */
    override suspend fun getShouldShowLayoutInfoBanner() = !getHasTappedLayoutInformationCard()
    /**
     * Writes the negation, without the server call that dismissLayoutInfoBanner makes.
     */
    override suspend fun saveShouldShowLayoutInfoBanner(shouldShow: Boolean) = setBoolean(context.generalDataStore, hasTappedLayoutInformationCard, !shouldShow)
    override suspend fun dismissLayoutInfoBanner() = setHasTappedLayoutInformationCard()
    override suspend fun getLastLayoutInfoBannerDate() = getDate(context.generalDataStore, lastLayoutInfoBannerDate)
    override suspend fun saveLastLayoutInfoBannerDate(date: Date?) = setOrRemoveDate(context.generalDataStore, lastLayoutInfoBannerDate, date)
    override suspend fun clearLastLayoutInfoBannerDate() = remove(context.generalDataStore, lastLayoutInfoBannerDate)

    /**
     * The opposite of the stored prompt flag. Saving goes through setPromptToUpdateConditions, so
     * "conditions_prompt_disabled" receives the value passed here.
     */
    override suspend fun getIsConditionsPromptDisabled() = !getPromptToUpdateConditions()
    override suspend fun saveIsConditionsPromptDisabled(value: Boolean) = setPromptToUpdateConditions(!value)
    override suspend fun disableConditionsPrompt() = setPromptToUpdateConditions(false)
    override suspend fun getLastConditionsPromptDate() = getDate(context.generalDataStore, lastConditionsPromptDate)
    override suspend fun saveLastConditionsPromptDate(date: Date?) = setOrRemoveDate(context.generalDataStore, lastConditionsPromptDate, date)
    override suspend fun clearLastConditionsPromptDate() = remove(context.generalDataStore, lastConditionsPromptDate)

    /**
     * Eleven separate one-shot reads from the legacy store, so a write in between can mix old and
     * new values. With nothing stored the result is: overall score shown, SCORE_AFTER_HOLE,
     * STROKES_ONLY, map on, penalties off, tee order on, announcing off, metric off, both
     * imperial-distance flags on, override off.
     */
    override suspend fun getScorecardSettingsWrapper() = DataStoreRepository.ScorecardSettingsWrapper(
        hideOverallScore = getHideOverallScore(),
        throwTrackingOption = getThrowTrackingOption(),
        scoringType = getScoringType(),
        showMap = getShowMap(),
        trackPenalties = getTrackPenalties(),
        orderPlayersByTeeOrder = getOrderPlayersByTeeOrder(),
        announceTeeOrder = getAnnounceTeeOrder(),
        useMetric = getUseMetric(),
        useImperialHoleDistances = getShouldShowImperialHoleDistances(),
        displayImperialDistances = getDisplayImperialDistances(),
        hideRecordThrowOverride = getHideRecordThrowOverride()
    )
    /**
     * Removes exactly the eleven keys the wrapper reads, so the next read gives the defaults
     * listed for the wrapper. No server call is made.
     */
    override suspend fun resetScorecardSettings() {
        context.legacySettingsDataStore.edit {
            for (key in listOf(hideOverallScoreKey, throwTrackingOptionKey, scoringTypeKey, showMapKey, trackPenaltiesKey, orderPlayersByTeeOrderKey, announceTeeOrderKey, useMetricKey, useImperialHoleDistancesKey, displayImperialHoleDistancesKey, hideRecordThrowOverrideKey)) it.remove(key)
        }
    }

    override suspend fun saveHideOverallScore(value: Boolean) = setHideOverallScore(value)
    /**
     * Reads, negates, and goes through setHideOverallScore, so the server also receives the new
     * value.
     */
    override suspend fun toggleHideOverallScore() = setHideOverallScore(!getHideOverallScore())
    override suspend fun saveOrderPlayersByTeeOrder(value: Boolean) = setOrderPlayersByTeeOrder(value)
    override suspend fun toggleOrderPlayersByTeeOrder() = setOrderPlayersByTeeOrder(!getOrderPlayersByTeeOrder())
    override suspend fun getDisplayImperialDistances() = getDisplayImperialHoleDistances()

    /**
     * True until the rating has been revealed.
     */
    override suspend fun getShouldRevealPlayerRating() = !getHasRevealedPlayerRating()
    override suspend fun saveHasRevealedPlayerRatingForPlayer(value: Boolean) = setBoolean(context.generalDataStore, hasRevealedPlayerRating, value)
    override suspend fun revealPlayerRating() = setHasRevealedPlayerRating()
    /**
     * Writes false locally without telling the server, unlike revealPlayerRating.
     */
    override suspend fun resetPlayerRatingRevealed() = setBoolean(context.generalDataStore, hasRevealedPlayerRating, false)

    override suspend fun getHasSeenPlayerRatingsWalkthroughPrompt() = getHasBeenPromptedForPlayerRatingsTour()
    /**
     * Writes the tooltip-store key directly, without the server call that
     * markPlayerRatingsWalkthroughPromptSeen makes.
     */
    override suspend fun saveHasSeenPlayerRatingsWalkthroughPrompt(value: Boolean) = setBoolean(context.tooltipDataStore, hasBeenPromptedForPlayerRatingsTour, value)
    override suspend fun markPlayerRatingsWalkthroughPromptSeen() = setHasBeenPromptedForPlayerRatingsTour()

    override suspend fun getShouldUseMetricSystem() = getUseMetric()
    override suspend fun saveShouldUseMetricSystem(value: Boolean) = setUseMetric(value)
    /**
     * Reads, negates and calls setUseMetric, which also sends "use_metric".
     */
    override suspend fun toggleShouldUseMetricSystem() = setUseMetric(!getUseMetric())

    override suspend fun getShouldShowImperialHoleDistances() = getUseImperialHoleDistances().first()
    override suspend fun saveShouldShowImperialHoleDistances(value: Boolean) = setUseImperialHoleDistances(value)
    /**
     * Reads the imperial-distance flow once, negates it, and sends "show_hole_distances_in_feet".
     */
    override suspend fun toggleShouldShowImperialHoleDistances() = setUseImperialHoleDistances(!getShouldShowImperialHoleDistances())

    override suspend fun getHasClaimedFreeRound() = getHasClaimedFreeWatchRound()
    override suspend fun saveHasClaimedFreeRound(value: Boolean) = setHasClaimedFreeWatchRound(value)
    override suspend fun claimFreeWatchRound() = setHasClaimedFreeWatchRound(true)

    override suspend fun getHasInteractedWithWatchApp() = getBoolean(context.settingsDataStore, hasInteractedWithWatchApp, false)
    override suspend fun saveHasInteractedWithWatchApp(value: Boolean) = setBoolean(context.settingsDataStore, hasInteractedWithWatchApp, value)
    override suspend fun markWatchAppInteracted() = setHasInteractedWithWatchApp()
    override suspend fun markMapMyRoundSheetShown() = setHasShownMapMyRoundSheet()
    override suspend fun isSolraVelEnabled() = getSolraVelDefault()
    override suspend fun setSolraVelEnabled(isEnabled: Boolean) = setSolraVelDefaultSetting(isEnabled)
    /**
     * Clears the whole settings store, which removes the free watch scorecard id, the claimed
     * flag, the offer count and the interaction flag together.
     */
    override suspend fun resetWatchAppState() {
        context.settingsDataStore.edit { it.clear() }
    }
    /**
     * The prompt-date pairs below all use setOrRemoveDate, so saving null removes the stored date.
     */
    override suspend fun getLastWatchAppPromptDate() = getDate(context.generalDataStore, lastWatchAppPromptDate)
    override suspend fun saveLastWatchAppPromptDate(date: Date?) = setOrRemoveDate(context.generalDataStore, lastWatchAppPromptDate, date)
    override suspend fun clearLastWatchAppPromptDate() = remove(context.generalDataStore, lastWatchAppPromptDate)

    override suspend fun getLastRatingPromptDate() = getDate(context.generalDataStore, lastRatingPromptDate)
    override suspend fun saveLastRatingPromptDate(date: Date?) = setOrRemoveDate(context.generalDataStore, lastRatingPromptDate, date)
    override suspend fun clearLastRatingPromptDate() = remove(context.generalDataStore, lastRatingPromptDate)
    override suspend fun getLastTimeAskedToRate() = getDate(context.generalDataStore, lastTimeAskedToRate)
    override suspend fun saveLastTimeAskedToRate(date: Date?) = setOrRemoveDate(context.generalDataStore, lastTimeAskedToRate, date)
    override suspend fun clearLastTimeAskedToRate() = remove(context.generalDataStore, lastTimeAskedToRate)

    /**
     * The opposite of the stored prompt flag. Saving true stores false and sends
     * "rating_prompt_disabled" = true.
     */
    override suspend fun getIsRatingPromptDisabled() = !getPromptToRateCourses()
    override suspend fun saveIsRatingPromptDisabled(value: Boolean) = setPromptToRateCourses(!value)
    override suspend fun disableRatingPrompt() = setPromptToRateCourses(false)

    /**
     * The opposite of announceTeeOrder. The toggle reads the flag and writes its negation through
     * setAnnounceTeeOrder.
     */
    override suspend fun getIsScorecardTalkingDisabled() = !getAnnounceTeeOrder()
    override suspend fun saveIsScorecardTalkingDisabled(value: Boolean) = setAnnounceTeeOrder(!value)
    override suspend fun toggleIsScorecardTalkingDisabled() = setAnnounceTeeOrder(!getAnnounceTeeOrder())

    /**
     * Both banner-interaction pairs write their key directly, with no server call.
     */
    override suspend fun getHasInteractedWithLeagueBanner() = getHasDismissedLeaguesInfoBanner().first()
    override suspend fun saveHasInteractedWithLeagueBanner(value: Boolean) = setBoolean(context.generalDataStore, hasDismissedLeaguesInfoBanner, value)
    override suspend fun getHasInteractedWithCourseLayoutBanner() = getHasTappedLayoutInformationCard()
    override suspend fun saveHasInteractedWithCourseLayoutBanner(value: Boolean) = setBoolean(context.generalDataStore, hasTappedLayoutInformationCard, value)

    override suspend fun saveThrowTrackingOption(trackingOption: DataStoreRepository.ThrowTrackingOption) = setThrowTrackingOption(trackingOption)
    /**
     * Removing the key makes the option read as SCORE_AFTER_HOLE again.
     */
    override suspend fun resetThrowTrackingOption() = remove(context.legacySettingsDataStore, throwTrackingOptionKey)
    override suspend fun saveScoringType(scoringType: DataStoreRepository.ScoringType) = setScoringType(scoringType)
    /**
     * Removing the key makes the scoring type read as STROKES_ONLY.
     */
    override suspend fun resetScoringType() = remove(context.legacySettingsDataStore, scoringTypeKey)

    override suspend fun saveProfileLocation(location: LatLng) = setLastKnownLocation(location)
    override suspend fun getProfileLocation() = getLastKnownLatLng()
    /**
     * After this, getProfileLocation returns null.
     */
    override suspend fun clearProfileLocation() = remove(context.installationDataStore, lastKnownLocationKey)

    override suspend fun getLastStarRequestDate() = getDate(context.generalDataStore, lastStarRequestDate)
    /**
     * Maps the stored millis to a Date, or null when unset; it emits on any change to the general
     * store.
     */
    override fun getLastStarRequestDateFlow(): Flow<Date?> = context.generalDataStore.data.map { it[lastStarRequestDate]?.let { time -> Date(time) } }
    override suspend fun saveLastStarRequestDate(date: Date?) = setOrRemoveDate(context.generalDataStore, lastStarRequestDate, date)
    override suspend fun clearLastStarRequestDate() = remove(context.generalDataStore, lastStarRequestDate)

    override suspend fun saveShowDiscPrice(show: Boolean) = setBoolean(context.generalDataStore, showDiscPrice, show)
    override suspend fun getShowDiscPrice() = getBoolean(context.generalDataStore, showDiscPrice, false)
    /**
     * Reads false when unset, then saves the negation.
     */
    override suspend fun toggleShowDiscPrice() = saveShowDiscPrice(!getShowDiscPrice())

    /**
     * A null count removes the key, and getRegisteredEventsCount then returns null.
     */
    override suspend fun saveRegisteredEventsCount(count: Int?) {
        context.generalDataStore.edit { if (count != null) it[registeredEventsCount] = count else it.remove(registeredEventsCount) }
    }
    override suspend fun getRegisteredEventsCount() = getIntOrNull(context.generalDataStore, registeredEventsCount)
    override suspend fun clearRegisteredEventsCount() = remove(context.generalDataStore, registeredEventsCount)

    /**
     * Each save replaces the whole set. Both reads return an empty set when unset.
     */
    override suspend fun saveRecentCourseSearches(searches: Set<String>) {
        context.generalDataStore.edit { it[recentCourseSearches] = searches }
    }
    override suspend fun getRecentCourseSearches() = context.generalDataStore.data.first()[recentCourseSearches] ?: emptySet()
    override suspend fun clearRecentCourseSearches() = remove(context.generalDataStore, recentCourseSearches)
    override suspend fun saveRecentEventSearches(searches: Set<String>) {
        context.generalDataStore.edit { it[recentEventSearches] = searches }
    }
    override suspend fun getRecentEventSearches() = context.generalDataStore.data.first()[recentEventSearches] ?: emptySet()
    override suspend fun clearRecentEventSearches() = remove(context.generalDataStore, recentEventSearches)

    override suspend fun saveSelectedDistanceFilter(distance: Distance) = setEventSearchDistanceFilter(distance)
    override suspend fun getSelectedDistanceFilter() = getEventSearchDistanceFilter()
    override fun getUnitsPreferenceFlow() = getUseMetricFlow()
    override fun isCompactModeActive() = getBooleanFlow(dataStore = context.legacySettingsDataStore, key = compactModeActiveKey)
    override fun getLocationPreferenceFlow(): Flow<LatLng?> =
        context.installationDataStore.data.map { prefs -> prefs[lastKnownLocationKey]?.let { Gson().fromJson(it, LatLng::class.java) } }
    /**
     * An unset or unmatched miles value gives TWENTY_FIVE, the same fallback as
     * getEventSearchDistanceFilter.
     */
    override fun getDistanceFlow(): Flow<Distance> =
        context.generalDataStore.data.map { prefs -> Distance.values().find { it.miles == prefs[eventSearchDistanceFilter] } ?: Distance.TWENTY_FIVE }
    /**
     * Removing the key brings the distance back to TWENTY_FIVE.
     */
    override suspend fun resetSelectedDistanceFilter() = remove(context.generalDataStore, eventSearchDistanceFilter)

    override suspend fun resetRecentEventsCache() = clearRecentEventSearches()
    override suspend fun saveHasSeenLayoutInfoOnLayoutSelection(value: Boolean) = setBoolean(context.generalDataStore, hasSeenLayoutInfoOnLayoutSelection, value)
    override suspend fun getHasSeenLayoutInfoOnLayoutSelection() = getBoolean(context.generalDataStore, hasSeenLayoutInfoOnLayoutSelection, false)

    override suspend fun getLastTimeAskedToRateEvent() = getDate(context.generalDataStore, lastTimeAskedToRateEvent)
    override suspend fun saveLastTimeAskedToRateEvent(date: Date?) = setOrRemoveDate(context.generalDataStore, lastTimeAskedToRateEvent, date)
    override suspend fun clearLastTimeAskedToRateEvent() = remove(context.generalDataStore, lastTimeAskedToRateEvent)

    override suspend fun getShowEventAdminWelcomePopup() = getShowEventAdminWelcomePopupFlow().first()
    /**
     * Defaults to true, so the welcome popup shows until dismissed, and emits only on changes.
     */
    override fun getShowEventAdminWelcomePopupFlow() = context.generalDataStore.booleanFlow(showEventAdminWelcomePopup, true)
    override suspend fun saveShowEventAdminWelcomePopup(value: Boolean) = setBoolean(context.generalDataStore, showEventAdminWelcomePopup, value)
    override suspend fun dismissEventAdminWelcomePopup() = saveShowEventAdminWelcomePopup(false)

    override suspend fun getShowEventAdminsTooltip() = getShowEventAdminToolsScoringTooltip()
    /**
     * Hides the tooltip locally and sends "show_event_admin_tools_tip" = false.
     */
    override suspend fun dismissEventAdminsTooltip() = setHideEventAdminToolsScoringTooltip()
    /**
     * Reads true until dismissCourseSearchFilterTooltip stores false.
     */
    override suspend fun getShowCourseSearchFilterTooltip() = getBoolean(context.tooltipDataStore, showCourseSearchFilterTooltip, true)
    override suspend fun dismissCourseSearchFilterTooltip() = setBoolean(context.tooltipDataStore, showCourseSearchFilterTooltip, false)

    override suspend fun getShowCoverImagesOnEventsList() = getEventSearchShowImages().first()
    /**
     * Reads the flag, negates it, and sends the new value through setShowEventImages.
     */
    override suspend fun toggleShowCoverImagesOnEventsList() = setShowEventImages(!getShowCoverImagesOnEventsList())

    /**
     * Shares coursesUpdatedAt with getCoursesUpdatedAt, but this read returns null when unset
     * instead of the bundled default.
     */
    override suspend fun getLastCoursesSyncDate() = getDate(context.syncStatusDataStore, coursesUpdatedAt)
    override suspend fun saveLastCoursesSyncDate(date: Date?) = setOrRemoveDate(context.syncStatusDataStore, coursesUpdatedAt, date)
    override suspend fun clearLastCoursesSyncDate() = remove(context.syncStatusDataStore, coursesUpdatedAt)
    /**
     * The events sync date lives in the sync-status store, and saving null removes it.
     */
    override suspend fun getLastEventsSyncDate() = getDate(context.syncStatusDataStore, lastEventsSyncDate)
    override suspend fun saveLastEventsSyncDate(date: Date?) = setOrRemoveDate(context.syncStatusDataStore, lastEventsSyncDate, date)
    override suspend fun clearLastEventsSyncDate() = remove(context.syncStatusDataStore, lastEventsSyncDate)

    override suspend fun saveHasStartedTrialKey() = setBoolean(context.generalDataStore, hasStartedTrial, true)
    override suspend fun getHasStartedTrialKey() = getBoolean(context.generalDataStore, hasStartedTrial, false)
    override suspend fun clearHasStartedTrialKey() = remove(context.generalDataStore, hasStartedTrial)

    /**
     * The counters are stored as Int and exposed as Long. Saving truncates with toInt(): for
     * example, 4294967297L is stored as 1.
     */
    override suspend fun getLifetimeViewPurchasePageCount() = getInt(context.generalDataStore, lifetimeViewPurchasePage).toLong()
    override suspend fun saveLifetimeViewPurchasePageCount(count: Long) = setInt(context.generalDataStore, lifetimeViewPurchasePage, count.toInt())
    /**
     * Increments locally and sends the new count, discarding the returned value.
     */
    override suspend fun incrementLifetimeViewPurchasePageCount() { incrementLifetimeViewPurchasePage() }
    override suspend fun resetLifetimeViewPurchasePageCount() = remove(context.generalDataStore, lifetimeViewPurchasePage)
    override suspend fun getLifetimeViewStartTrialPageCount() = getInt(context.generalDataStore, lifetimeViewStartTrialPage).toLong()
    override suspend fun saveLifetimeViewStartTrialPageCount(count: Long) = setInt(context.generalDataStore, lifetimeViewStartTrialPage, count.toInt())
    override suspend fun incrementLifetimeViewStartTrialPageCount() { incrementLifetimeViewStartTrialPage() }
    override suspend fun resetLifetimeViewStartTrialPageCount() = remove(context.generalDataStore, lifetimeViewStartTrialPage)

    /**
     * Both timestamps read 0 when unset.
     */
    override suspend fun getLastAppOpenTimestamp() = getLongOrNull(context.generalDataStore, lastAppOpenTimestamp) ?: 0L
    override suspend fun saveLastAppOpenTimestamp(timestamp: Long) = setLong(context.generalDataStore, lastAppOpenTimestamp, timestamp)
    override suspend fun clearLastAppOpenTimestamp() = remove(context.generalDataStore, lastAppOpenTimestamp)
    override suspend fun getFirstLaunchTimestamp() = getLongOrNull(context.generalDataStore, firstLaunchTimestamp) ?: 0L
    override suspend fun saveFirstLaunchTimestamp(timestamp: Long) = setLong(context.generalDataStore, firstLaunchTimestamp, timestamp)
    override suspend fun clearFirstLaunchTimestamp() = remove(context.generalDataStore, firstLaunchTimestamp)

    override suspend fun getLoginPageVariant() = getStringOrNull(context.generalDataStore, loginPageVariant)
    /**
     * this.loginPageVariant names the key field, since the parameter shadows it.
     */
    override suspend fun saveLoginPageVariant(loginPageVariant: String) = setString(context.generalDataStore, this.loginPageVariant, loginPageVariant)
    override suspend fun clearLoginPageVariant() = remove(context.generalDataStore, loginPageVariant)
    override suspend fun getLastSeenVersionName() = getStringOrNull(context.generalDataStore, lastSeenVersionName)
    override suspend fun saveLastSeenVersionName(versionName: String) = setString(context.generalDataStore, lastSeenVersionName, versionName)
    override suspend fun clearLastSeenVersionName() = remove(context.generalDataStore, lastSeenVersionName)

    override suspend fun saveDiscSortOrder(sort: DiscSort) = setDiscSort(sort)
    override suspend fun getDiscSortOrder() = getDiscSort()
    /**
     * Removing a sort key makes its getter fall back: NAME for discs, DATE for throws and
     * scorecards.
     */
    override suspend fun resetDiscSortOrder() = remove(context.legacySettingsDataStore, discSortKey)
    override suspend fun saveDiscSortInBagFilter(value: Boolean) { setDiscSortInBagFilter(value) }
    override suspend fun saveThrowSortOrder(sort: ThrowSort) = setThrowSort(sort)
    override suspend fun getThrowSortOrder() = getThrowSort()
    override suspend fun resetThrowSortOrder() = remove(context.legacySettingsDataStore, throwSortKey)
    override suspend fun saveScorecardSortOrder(sort: ScorecardSort) = setScorecardSort(sort)
    override suspend fun getScorecardSortOrder() = getScorecardSort()
    override suspend fun resetScorecardSortOrder() = remove(context.legacySettingsDataStore, scorecardSortKey)
    override suspend fun saveDiscFlightNumberPreference(newValue: Int) = setInt(context.legacySettingsDataStore, discFlightNumberPreference, newValue)
    /**
     * Reads 0 when unset, from the legacy settings store.
     */
    override suspend fun getDiscFlightNumberPreference() = getInt(context.legacySettingsDataStore, discFlightNumberPreference)
    override suspend fun resetDiscFlightNumberPreference() = remove(context.legacySettingsDataStore, discFlightNumberPreference)

    override suspend fun saveDarkModeSelection(selection: DarkModeSelection) = setDarkModeSelection(selection)
    /**
     * After removal, getDarkModeSelection writes and returns SYSTEM, and the flow emits SYSTEM.
     */
    override suspend fun resetDarkModeSelection() = remove(context.legacySettingsDataStore, darkModeKey)

    override suspend fun clearAll() {
        // Clears all nine stores, each in its own edit, so a failure partway through leaves the
        // later stores untouched.
        for (dataStore in listOf(context.settingsDataStore, context.tooltipDataStore, context.generalDataStore, context.courseSearchDataStore, context.legacySettingsDataStore, context.communityDataStore, context.appStateDataStore, context.installationDataStore, context.syncStatusDataStore)) {
            dataStore.edit { it.clear() }
        }
    }

    // the data part's names for the members above
    override suspend fun getDiscsLastUpdatedAt() = getDiscsUpdatedAt()
    override suspend fun setDiscsLastUpdatedAt(date: Date) = setDiscsUpdatedAt(date)
    override suspend fun getMiraTroLastUpdatedAt() = getMiraTroUpdatedAt()
    override suspend fun setMiraTroLastUpdatedAt(date: Date) = setMiraTroUpdatedAt(date)
    /**
     * Takes the first value of the flow, which gives Date(0) when unset.
     */
    override suspend fun getDiscManufacturersLastUpdatedAt() = getDiscManufacturersUpdatedAt().first()
    override suspend fun setDiscManufacturersLastUpdatedAt(date: Date) = setDiscManufacturersUpdatedAt(date)
    /**
     * resetStoresUpdatedAt returns the stored millis, or the bundled resource value when unset,
     * and this wraps the result in a Date.
     */
    override suspend fun getStoresLastUpdatedAt() = Date(resetStoresUpdatedAt())
    override suspend fun setStoresLastUpdatedAt(date: Date) = setStoresUpdatedAt(date)
    // a null date leaves the stored one, so the next sync resumes from it
    override suspend fun getPlayersLastUpdatedAt() = getPlayersUpdatedAt()
    override suspend fun setPlayersLastUpdatedAt(date: Date?) { date?.let { setPlayersUpdatedAt(it) } }
    override suspend fun getRelationshipsLastUpdatedAt() = getRelationshipsUpdatedAt()
    override suspend fun setRelationshipsLastUpdatedAt(date: Date?) { date?.let { setRelationshipsUpdatedAt(it) } }
    override suspend fun getLastCourseUpdatedAt() = getCoursesUpdatedAt()
    override suspend fun setLastCourseUpdatedAt(date: Date?) { date?.let { setCoursesUpdatedAt(it) } }
    override suspend fun getRulebookLastUpdated() = getRulesUpdatedAt()
    override suspend fun setRulebookLastUpdated(date: Date?) { date?.let { setRulesUpdatedAt(it) } }
    /**
     * The "last refresh" here is the experiments sync date, Date(0) when unset.
     */
    override suspend fun getLastRefresh() = getExperimentsUpdatedAt()
    override suspend fun saveExperimentsRefresh(date: Date) = setExperimentsUpdatedAt(date)
    override suspend fun getLastDownloadDate() = getScorecardsUpdatedAt()
    override suspend fun saveLastUpdatedAt(date: Date) = setScorecardsUpdatedAt(date)
    /**
     * Writes the general-store initial-sync-finished flag, not the sync-status hasRunInitialSync
     * flag.
     */
    override suspend fun setSyncFlag(value: Boolean) = setInitialSyncFinished(value)
    override suspend fun getPostSyncAttributesSent() = getHasSetFirstScorecardBrazeAttributes()
    override suspend fun setPostSyncAttributesSent() = setHasSetFirstScorecardBrazeAttributes()
    override suspend fun setDemographicsPendingSync(pending: Boolean) = setRetryDemographicsSave(pending)
    override suspend fun setPendingGender(gender: String?) = setGender(gender)
    override suspend fun setPendingBirthYear(birthYear: Int?) = setBirthYear(birthYear)
    override suspend fun isTalsanoUpdated() = getHasSetTalsanoInitAttributes()
    override suspend fun isCoursesResynced() = getHasResetSyncDatesForCourses()
    override suspend fun setCoursesResynced() = setHasResetSyncDatesForCourses()
    override suspend fun setCourseSyncDate(date: Date) = setCoursesUpdatedAt(date)
    /**
     * Course-forms syncing shares the courses date, so the bundled default applies here too.
     */
    override suspend fun getCourseFormsSyncDate() = getCoursesUpdatedAt()
    /**
     * Returns the stored course-forms reset flag, false when unset.
     */
    override suspend fun isCourseFormsSynced() = resetHasResetSyncDatesForCourseForms()
    override suspend fun setCourseFormsSynced() = setHasResetSyncDatesForCourseForms()
    // the one-time sync resets below rewind the scorecard sync date
    override suspend fun getLastSyncDate() = getScorecardsUpdatedAt()
    override suspend fun setSyncDate(date: Date) = setScorecardsUpdatedAt(date)
    override suspend fun isRoundRatingsSynced() = getHasResetSyncDatesForRoundRatings()
    override suspend fun setRoundRatingsSynced() = setResetSyncDatesForRoundRatings()
    override suspend fun isTeamEventsScoreSynced() = getHasResetSyncDatesForTeamEvents()
    override suspend fun setTeamEventsScoreSynced() = setHasResetSyncDatesForTeamEvents()
    override suspend fun isCommunityScorecardSynced() = getResetSyncDatesForCommunity()
    override suspend fun setCommunityScorecardSynced() = setHasResetSyncDatesForCommunity()
    override suspend fun isGpsTracksScorecardSynced() = getHasResetSyncDatesForGpsTracks()
    override suspend fun setGpsTracksScorecardSynced() = setHasResetSyncDatesForGpsTracks()
    /**
     * resetPaywallSync clears the whole sync-status store and sets the paywall flag in one edit;
     * markPaywallSynced only sets the flag.
     */
    override suspend fun isPaywallSynced() = getHasResetSyncDatesForPaywallChange()
    override suspend fun resetPaywallSync() = resetSyncDatesForPaywallChange()
    override suspend fun markPaywallSynced() = setBoolean(context.syncStatusDataStore, hasResetSyncDatesForPaywallChange, true)
    override suspend fun isActivityModeSynced() = getHasResetSyncDatesForActivityMode()
    override suspend fun setActivityModeSynced() = setHasResetSyncDatesForActivityMode()
    override suspend fun isDiscManufacturerSynced() = getHasResetSyncDatesForDiscManufacturer()
    /**
     * Only sets the disc-manufacturer flag; the date is written separately by
     * setDiscManufacturerSyncDate.
     */
    override suspend fun setDiscManufacturerSynced() = resetSyncDatesForDiscManufacturer()
    override suspend fun setDiscManufacturerSyncDate(date: Date) = setDiscManufacturersUpdatedAt(date)
    override suspend fun isAvgHoleScoreSynced() = getResetSyncDatesForAvgHoleScore()
    override suspend fun setAvgHoleScoreSynced() = setHasResetSyncDatesForAvgHoleScore()
    override suspend fun isLeaguesScorecardSynced() = getHasResetSyncDatesForLeagues()
    /**
     * Only sets the leagues flag; no sync date changes.
     */
    override suspend fun setLeaguesScorecardSynced() = resetSyncDatesForLeagues()

    // the other readers' names for the members above
    override suspend fun getClientId() = getInstallationId()
    /**
     * The aliases below map other members' names onto the store members above without adding
     * logic.
     */
    override suspend fun wasPromptedToInstallTizenApp() = getHasPromptedForTizen()
    override suspend fun setPromptToInstallTizenApp() = setHasPromptedForTizen()
    override suspend fun getTellaRixAddress() = getBushnellRemoteMacAddress()
    override suspend fun setTellaRixAddress(address: String) = setBushnellRemoteMacAddress(address)
    override suspend fun isStepPermissionDenied() = getDisabledStepTracking()
    /**
     * Uses force = false, so it does nothing when the settings were already fetched today.
     */
    override suspend fun syncDataStore() = syncMobileSettings(force = false)
    override suspend fun updateLastLocation(latLng: LatLng) = setLastKnownLocation(latLng)
    override suspend fun getFreeScorecardId() = getFreeWatchScorecardId()
    // a pro prompt's showing is the last pro auto prompt; each type keeps its own prompted time
    override suspend fun getLastShownAt() = getLastProAutoPromptTimestamp()
    override suspend fun setLastShownAt(timestamp: Long) = setLastProAutoPromptTimestamp(timestamp)
    /**
     * Returns the shared dismissal time written by saveLastClosedPromptDate, or null if no prompt
     * was ever closed.
     */
    override suspend fun getLastDismissedAt() = getLongOrNull(context.generalDataStore, lastProPromptDismissedTimestamp)
    override suspend fun getLastPromptedAt(type: PromptTypes) = getProAutoPromptTimestamp(type)
    override suspend fun setPromptedAt(type: PromptTypes, timestamp: Long) = setProAutoPromptTimestamp(type, timestamp)
    /**
     * Clears only the active scorecard keys in the app-state store.
     */
    override suspend fun clearSessionData() = clearActiveScorecardId()
    /**
     * Clears the whole general store, including the login flag.
     */
    override suspend fun clearAccountPreferences() = clearGeneralDataStore()
    /**
     * Removes only the courses and scorecards dates.
     */
    override suspend fun clearSyncPreferences() = resetAccountSyncDates()
    /**
     * Clears the community store.
     */
    override suspend fun clearCachePreferences() = clearCommunityDataStore()
    /**
     * Clears the tooltip store.
     */
    override suspend fun clearOnboardingData() = clearTooltipsData()
    /**
     * Clears the legacy settings store.
     */
    override suspend fun clearUserPreferences() = clearLegacySettingsDataStore()

    // ===== helpers the members above call

    private fun getGeneralDataStore2(context: Context): DataStore<Preferences> = context.generalDataStore

    /**
     * Returns the same sync-status store as context.syncStatusDataStore.
     */
    private fun getSyncStatusDataStore2(context: Context): DataStore<Preferences> = context.syncStatusDataStore

    /**
     * Returns the same tooltip store as context.tooltipDataStore.
     */
    private fun getTooltipDataStore2(context: Context): DataStore<Preferences> = context.tooltipDataStore

    // with no sync date stored, a sync starts from the epoch, as the getters with a 0L default do
    private fun getStartOfInitialSync() = Date(0)

    /**
     * An extension receiver becomes the first parameter on the JVM. Without this JvmName, this
     * member and the public DataStore.getDate(key, defaultValue) extension would clash with the
     * same name and parameter types.
     */
    @JvmName("getDateOrDefault")
    private suspend fun getDate(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, defaultValue: Long): Date =
        dataStore.getDate(key, defaultValue)

    /**
     * An alias of getLongOrNull, used by getLastTrackedViewCourseDetailsTimestamp.
     */
    private suspend fun getLong(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>): Long? = getLongOrNull(dataStore, key)

    /**
     * The JvmName keeps this member from clashing on the JVM with the public
     * DataStore.getStringOrNull extension, which has the same parameter types once its receiver
     * becomes a parameter.
     */
    @JvmName("getStringOrNullIn")
    private suspend fun getStringOrNull(dataStore: DataStore<Preferences>, key: Preferences.Key<String>): String? = dataStore.getStringOrNull(key)

    /**
     * Returns the default when the key has never been written; getBushnellRemoteMacAddress uses ""
     * as its default.
     */
    private suspend fun getStringOrDefault(dataStore: DataStore<Preferences>, key: Preferences.Key<String>, defaultValue: String): String =
        dataStore.getString(key, defaultValue)

    /**
     * Removing a key makes every reader fall back to its own default.
     */
    private suspend fun <T> remove(dataStore: DataStore<Preferences>, key: Preferences.Key<T>) {
        dataStore.edit { it.remove(key) }
    }

    /**
     * A null date removes the key, so readers then see null or their default. A date is stored as
     * epoch millis.
     */
    private suspend fun setOrRemoveDate(dataStore: DataStore<Preferences>, key: Preferences.Key<Long>, date: Date?) {
        dataStore.edit { if (date != null) it[key] = date.time else it.remove(key) }
    }

    /**
     * The JvmName avoids a JVM clash with the member getBoolean(dataStore, key, defaultValue) that
     * this extension calls.
     */
    @JvmName("getBooleanOn")
    private suspend fun DataStore<Preferences>.getBoolean(key: Preferences.Key<Boolean>, defaultValue: Boolean) = getBoolean(this, key, defaultValue)

    /**
     * Delegates to the member getInt, so it reads 0 when unset; the JvmName avoids the same kind
     * of clash.
     */
    @JvmName("getIntOn")
    private suspend fun DataStore<Preferences>.getInt(key: Preferences.Key<Int>) = getInt(this, key)

    /**
     * Delegates to the member getLongOrNull, returning null when unset.
     */
    @JvmName("getLongOrNullOn")
    private suspend fun DataStore<Preferences>.getLongOrNull(key: Preferences.Key<Long>) = getLongOrNull(this, key)

    /**
     * Delegates to the companion booleanFlow, so it emits only when the flag changes.
     */
    private fun DataStore<Preferences>.booleanFlow(key: Preferences.Key<Boolean>, defaultValue: Boolean = false) = booleanFlow(this, key, defaultValue)

    /**
     * Delegates to the member setBoolean, and the JvmName avoids the clash with it.
     */
    @JvmName("setBooleanOn")
    private suspend fun DataStore<Preferences>.setBoolean(key: Preferences.Key<Boolean>, value: Boolean) = setBoolean(this, key, value)

    /**
     * Delegates to the member setInt, and the JvmName avoids the clash with it.
     */
    @JvmName("setIntOn")
    private suspend fun DataStore<Preferences>.setInt(key: Preferences.Key<Int>, value: Int) = setInt(this, key, value)

    /**
     * Delegates to the companion setString.
     */
    private suspend fun DataStore<Preferences>.setString(key: Preferences.Key<String>, value: String) = setString(this, key, value)

    /**
     * Delegates to the member setDate, storing epoch millis; the JvmName avoids the clash with it.
     */
    @JvmName("setDateOn")
    private suspend fun DataStore<Preferences>.setDate(key: Preferences.Key<Long>, date: Date) = setDate(this, key, date)
}

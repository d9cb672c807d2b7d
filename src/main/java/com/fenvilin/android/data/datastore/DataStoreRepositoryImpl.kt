package com.fenvilin.android.data.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import api.UserApi
import braze.BrazeManager
import preferences.PreferenceKey

/**
 * Keep one instance of this class per process. Each preferencesDataStore delegate below is a
 * member, so a second instance opens a second DataStore on the same file, and DataStore rejects
 * two active instances for one file.
 */
class DataStoreRepositoryImpl(
    private val context: Context,
    private val userApi: UserApi,
    private val brazeManager: BrazeManager,
) : DataStoreRepository {
    /**
     * The delegate is created lazily on first access. The file name is the stored identity:
     * renaming it starts an empty store, and the old file is no longer read. This file is separate
     * from the "settings" file declared further down.
     */
    private val Context.settingsDataStore by preferencesDataStore(name = "settings_datastore")

    /**
     * A key holds only its stored name and is not tied to a store. The grouping under each store
     * is by position only. Reading a key from a different store than it was written to finds no
     * value. Changing the string loses the saved value just as surely.
     */
    private val hasInteractedWithWatchApp = PreferenceKey<Boolean>("has_interacted_with_watch_app")
    private val freeWatchScorecardId = PreferenceKey<String?>("free_watch_scorecard_id")
    private val hasClaimedFreeWatchRound = PreferenceKey<Boolean>("has_claimed_free_watch_round")
    private val numTimesFreeWatchRoundOffered = PreferenceKey<Int>("num_times_free_watch_round_offered")

    private val Context.tooltipDataStore by preferencesDataStore(name = "tooltips")
    private val showActivityRoundScorecardTooltip = PreferenceKey<Boolean>("show_activity_round_scorecard_tooltip")
    private val hasBeenPromptedForPlayerRatingsTour = PreferenceKey<Boolean>("has_been_prompted_for_player_ratings_tour")
    private val showEventAdminToolsScoringTooltip = PreferenceKey<Boolean>("show_event_admin_tools_scoring_tooltip")
    private val hasShownMapThisRoundTooltip = PreferenceKey<Boolean>("has_shown_map_this_round_tooltip")
    private val hasShownMyEventsTooltip = PreferenceKey<Boolean>("has_shown_my_events_tooltip")
    private val showHoleAveragesHighlight = PreferenceKey<Boolean>("show_hole_averages_highlight")

    private val Context.generalDataStore by preferencesDataStore(name = "generalPreferences")
    /**
     * The stored key text differs from the property name. Only the string matters on disk, so keep
     * it as written when renaming the property.
     */
    private val finishedIntroAndSetupProfileScreen = PreferenceKey<Boolean>("is_finished_intro_and_setup_profile_screen")
    private val hasRunInitialBrazeSetup = PreferenceKey<Boolean>("has_run_initial_braze_setup")
    private val disabledStepTracking = PreferenceKey<Boolean>("disabled_step_tracking")
    private val coursesTabShowListView = PreferenceKey<Boolean>("courses_tab_show_list_view")
    private val numberScorecardsWhenLastPromptedForInAppReview = PreferenceKey<Int>("number_scorecards_when_last_prompted_for_in_app_review")
    private val promptedForInAppReview = PreferenceKey<Boolean>("prompted_for_in_app_review")
    private val bushnellRemoteMacAddress = PreferenceKey<String?>("bushnell_remote_mac_address")
    private val hasPromptedForTizen = PreferenceKey<Boolean>("has_prompted_to_install_fenvilin_tizen_app")
    private val eventSearchShowImages = PreferenceKey<Boolean>("event_search_show_images")
    private val eventSearchDistanceFilter = PreferenceKey<Int>("event_search_distance_filter")
    private val loggedOutPromptDate = PreferenceKey<Long>("logged_out_prompt_date")
    /**
     * The property says dismissed but the key says seen. The key string must stay unchanged or
     * existing values are lost.
     */
    private val hasDismissedLeaguesInfoBanner = PreferenceKey<Boolean>("has_seen_leagues_info_banner")
    private val hasShownInstallWearOsAppSheet = PreferenceKey<Boolean>("has_shown_install_wear_os_app_sheet")
    private val numTimesScoreOnWearOsSheetShown = PreferenceKey<Int>("num_times_score_on_wear_os_sheet_shown")
    private val hasInteractedWithWearOs = PreferenceKey<Boolean>("has_interacted_with_wear_os")
    private val initialSyncFinishedKey = PreferenceKey<Boolean>("initial_sync_finished")
    private val hasShownMapMyRoundSheet = PreferenceKey<Boolean>("has_shown_map_my_rounds_sheet")
    private val hasSetFirstScorecardBrazeAttributes = PreferenceKey<Boolean>("has_set_first_scorecard_braze_attributes")
    private val hasSetInitialHasPhotoBrazeAnalytic = PreferenceKey<Boolean>("has_set_initial_has_photo_braze_analytic")
    /**
     * A suffixed key is a new stored name. On existing installs it reads as unset, the same as on
     * a fresh install.
     */
    private val hasSetTalsanoInitAttributes = PreferenceKey<Boolean>("has_set_talsano_init_attributes-v2")
    private val hasRevealedPlayerRating = PreferenceKey<Boolean>("has_revealed_player_rating")
    private val hasDismissedFreeRatingsAprilModule = PreferenceKey<Boolean>("has_dismissed_free_ratings_april_module")
    private val hasSetIntercomUser = PreferenceKey<Boolean>("has_set_intercom_user")
    private val preferedHomeSummaryPagerStartingPage = PreferenceKey<String?>("prefered_home_summary_pager_starting_page")
    private val lastTrackedViewCourseDetailsTimestamp = PreferenceKey<Long?>("last_tracked_view_course_details_timestamp")
    private val retryDemographicsSave = PreferenceKey<Boolean>("retry_demographics_save")
    private val birthYearKey = PreferenceKey<Int?>("birth_year")
    private val genderKey = PreferenceKey<String?>("gender")
    private val anonAccountSheetPromptTimestamp = PreferenceKey<Long>("anon_account_sheet_prompt_timestamp")
    private val lastProAutoPromptTimestamp = PreferenceKey<Long>("last_pro_auto_prompt_timestamp")
    private val lastProAutoPromptOnLaunchTimestamp = PreferenceKey<Long>("last_pro_auto_prompt_on_launch_timestamp")
    private val lastCourseDetailsProAutoPromptTimestamp = PreferenceKey<Long>("last_course_details_pro_auto_prompt_timestamp")
    private val lastRoundRecapProAutoPromptTimestamp = PreferenceKey<Long>("last_round_recap_pro_auto_prompt_timestamp")
    private val lastRoundRecapRatingProAutoPromptTimestamp = PreferenceKey<Long>("last_round_recap_rating_pro_auto_prompt_timestamp")
    private val profileBestScoreProAutoPromptTimestamp = PreferenceKey<Long>("profile_best_score_pro_auto_prompt_timestamp")
    private val watchScoringProAutoPromptTimestamp = PreferenceKey<Long>("watch_scoring_pro_auto_prompt_timestamp")
    private val lifetimeViewStartTrialPage = PreferenceKey<String?>("lifetime_view_start_trial_page")
    private val lifetimeViewPurchasePage = PreferenceKey<String?>("lifetime_view_purchase_page")
    private val logInOrCreateAccountTimestamp = PreferenceKey<Long>("log_in_or_create_account_timestamp")
    private val hasTappedLayoutInformationCard = PreferenceKey<Boolean>("has_tapped_layout_information_card")

    private val Context.courseSearchDataStore by preferencesDataStore(name = "course_search_settings")
    private val hideObjectCoursesKey = PreferenceKey<Boolean>("hide_object_courses")
    private val hideUnavailableCoursesKey = PreferenceKey<Boolean>("hide_unavailable_courses")
    private val hideSpecialEventCoursesKey = PreferenceKey<Boolean>("hide_special_event_courses")
    private val hideLimitedAccessCoursesKey = PreferenceKey<Boolean>("hide_limited_access_courses")
    private val hideStoresFromMapKey = PreferenceKey<Boolean>("hide_stores_from_map")
    private val hideCoursesImagesFromListKey = PreferenceKey<Boolean>("hide_course_images_from_list")
    private val hasInteractedWithDistanceFilterKey = PreferenceKey<Boolean>("has_interacted_with_distance_filter")

    /**
     * This "settings" file is separate from "settings_datastore". A key of the same name in the
     * two stores holds two independent values.
     */
    private val Context.legacySettingsDataStore by preferencesDataStore(name = "settings")
    private val darkModeKey = PreferenceKey<Int>("dark_mode")
    private val hideOverallScoreKey = PreferenceKey<Boolean>("hide_overall_score")
    /**
     * The key text "full_stats_scoring_option" does not match the property name. Keep the string
     * to preserve stored values.
     */
    private val throwTrackingOptionKey = PreferenceKey<Int>("full_stats_scoring_option")
    private val scoringTypeKey = PreferenceKey<String>("scoring_mode")
    private val showMapKey = PreferenceKey<Boolean>("show_map")
    private val trackPenaltiesKey = PreferenceKey<Boolean>("track_penalties")
    private val orderPlayersByTeeOrderKey = PreferenceKey<Boolean>("order_player_by_tee_order")
    private val announceTeeOrderKey = PreferenceKey<Boolean>("announce_tee_order")
    private val useMetricKey = PreferenceKey<Boolean>("use_metric")
    private val useImperialHoleDistancesKey = PreferenceKey<Boolean>("use_imperial_hole_distances")
    private val throwSortKey = PreferenceKey<Int>("throw_sort_key")
    private val throwSortReversedKey = PreferenceKey<Boolean>("throw_sort_reversed_key")
    private val discSortKey = PreferenceKey<Int>("disc_sort_key")
    private val discSortReversedKey = PreferenceKey<Boolean>("disc_sort_reversed_key")
    private val discSortInBagFilterKey = PreferenceKey<Int>("disc_sort_in_bag_filter_key")
    private val scorecardSortKey = PreferenceKey<Int>("scorecard_sort_key")
    /**
     * The key text "scorecard_reversed_key" omits "sort". Keep it as written.
     */
    private val scorecardSortReversedKey = PreferenceKey<Boolean>("scorecard_reversed_key")
    private val promptToRateCoursesKey = PreferenceKey<Boolean>("prompt_to_rate_courses")
    private val promptToUpdateConditionsKey = PreferenceKey<Boolean>("prompt_to_update_conditions")
    private val showFullStatsLearnMoreKey = PreferenceKey<Boolean>("show_full_stats_learn_more")
    private val solraVelDefault = PreferenceKey<Boolean>("map_my_rounds_default")
    private val hasInitNotificationsDataKey = PreferenceKey<Boolean>("has_init_notifications_data")
    private val notificationsEnabledKey = PreferenceKey<Boolean>("notifications_enabled")
    /**
     * These two sets are separate entries. Nothing here stops one string from sitting in both.
     */
    private val enabledNotificationsSetKey = PreferenceKey<Set<String>>("enabled_notifications_set")
    private val disabledNotificationsSetKey = PreferenceKey<Set<String>>("disabled_notifications_set")
    private val hideRecordThrowOverrideKey = PreferenceKey<Boolean>("hide_record_throw_override")

    private val Context.communityDataStore by preferencesDataStore(name = "communityPreferences")
    private val sharePostWithCommunity = PreferenceKey<Boolean>("share_post_with_community")
    private val postRoundPhotos = PreferenceKey<Boolean>("post_round_photos")

    private val Context.appStateDataStore by preferencesDataStore(name = "app_state")
    private val activeScorecardKey = PreferenceKey<String?>("active_scorecard")

    /**
     * These two keys sit after the "app_state" store but are bound to no store here. The store is
     * chosen where they are read or written.
     */
    private val installationIdKey = PreferenceKey<String?>("installation_id")
    private val notificationIdKey = PreferenceKey<String?>("notification_id")

    private val Context.installationDataStore by preferencesDataStore(name = "installation")
    private val hasRunInstallReferrerCheckKey = PreferenceKey<Boolean>("has_run_install_referrer_check")
    private val lastKnownLocationKey = PreferenceKey<String>("last_known_lat_lng")

    /**
     * Every "...UpdatedAt" value here is stored as a String, not a number or date type.
     */
    private val Context.syncStatusDataStore by preferencesDataStore(name = "syncStatus")
    private val storesUpdatedAt = PreferenceKey<String>("stores_updated_at")
    /**
     * The key text "has_run_inital_sync" is the stored name. Changing its spelling would make
     * existing installs read it as unset.
     */
    private val hasRunInitialSync = PreferenceKey<Boolean>("has_run_inital_sync")
    private val rulesUpdatedAt = PreferenceKey<String>("rules_updated_at")
    private val courseRatingsUpdatedAt = PreferenceKey<String>("course_ratings_updated_at")
    private val coursesUpdatedAt = PreferenceKey<String>("courses_updated_at")
    private val courseListUpdatedAt = PreferenceKey<String>("course_list_updated_at")
    private val playersUpdatedAt = PreferenceKey<String>("players_updated_at")
    private val relationshipsUpdatedAt = PreferenceKey<String>("relationships_updated_at")
    private val scorecardsUpdatedAt = PreferenceKey<String>("scorecards_updated_at")
    private val discsUpdatedAt = PreferenceKey<String>("discs_updated_at")
    private val miraTroUpdatedAt = PreferenceKey<String>("disc_throws_updated_at")
    private val discManufacturersUpdatedAt = PreferenceKey<String>("disc_manufacturers_updated_at")
    private val courseBadgesUpdatedAt = PreferenceKey<String>("course_badges_updated_at")
    private val experimentsUpdatedAt = PreferenceKey<String>("experiments_updated_at")
    private val mobileSettingsUpdatedAt = PreferenceKey<String>("mobile_settings_updated_at")
    /**
     * Each flag below is a separate stored name. Adding one, or changing a suffix such as "_v2" or
     * "_02", gives a name that reads as unset on every existing install.
     */
    private val hasResetSyncDatesForPaywallChange = PreferenceKey<Boolean>("has_reset_sync_dates_for_paywall_change")
    private val hasResetSyncDatesForRoundRatings = PreferenceKey<Boolean>("has_reset_sync_dates_for_round_ratings")
    private val hasResetSyncDatesForAvgHoleScore = PreferenceKey<Boolean>("has_reset_sync_dates_for_avg_hole_score")
    private val hasResetSyncDatesForTeamEvents = PreferenceKey<Boolean>("has_reset_sync_dates_for_team_events")
    private val hasResetSyncDatesForActivityMode = PreferenceKey<Boolean>("has_reset_sync_dates_for_activity_mode")
    private val hasResetSyncDatesForCourseForms = PreferenceKey<Boolean>("has_reset_sync_dates_for_course_forms_v2")
    private val hasResetSyncDatesForDiscManufacturer = PreferenceKey<Boolean>("has_reset_sync_dates_for_disc_manu")
    private val hasResetSyncDatesForLeagues = PreferenceKey<Boolean>("has_reset_sync_dates_for_leagues")
    private val hasResetSyncDatesForGpsTracks = PreferenceKey<Boolean>("has_reset_sync_dates_for_gps_tracks")
    private val hasResetSyncDatesForCommunity = PreferenceKey<Boolean>("has_reset_sync_dates_for_community")
    private val hasResetSyncDatesForCourses = PreferenceKey<Boolean>("has_reset_sync_dates_for_courses_02")


}

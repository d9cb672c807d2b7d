/*
 * Drives a first-run onboarding flow through a fixed order of steps: experience, motivation, an
 * acknowledgement, location and notification permission prompts, an optional create-round step and
 * a final step. Taps come in through onNextClicked, onBackClicked and the selection handlers,
 * which update the mutable fields and the current step. Every change ends in publishState, which
 * rebuilds the whole screen state from those fields and posts it to uiState. Side effects go out
 * through three event channels, and permission answers come back through the onXxx callbacks. At
 * construction a background lookup stores the nearest course within half a mile, which later
 * decides whether the create-round step appears.
 */
package com.fenvilin.android.screens.onboarding.first

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.AnalyticsTracker
import app.analytics.ScoringField
import app.analytics.UpdateHavePlayedBefore
import app.analytics.UpdateMotivationToPlay
import braze.BrazeManager
import analyticsext.trackPromptShown
import events.EventChannel
import app.intro.CreateAccountOnboardingDestination
import geo.toLocation
import app.notifications.PermissionChecker
import app.onboarding.selection.OnboardingSelectionRowState
import app.onboarding.steps.CreateRoundStepState
import app.onboarding.steps.NotificationPermsStepState
import com.fenvilin.android.screens.onboarding.first.steps.ExperienceStepState
import com.fenvilin.android.screens.onboarding.first.steps.MotivationAckStepState
import com.fenvilin.android.screens.onboarding.first.steps.MotivationStepState
import app.resources2.ResourceStringProvider
import app.scoring.LocationUpdateManager
import com.google.android.gms.maps.model.LatLng
import com.parse.ParseException
import com.parse.coroutines.suspendSave
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.CourseDao
import com.fenvilin.android.data.course.CourseRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.onboarding.first.steps.ExperienceStepState.Experience
import com.fenvilin.android.screens.onboarding.first.steps.FirstTimeOnboardingSteps
import com.fenvilin.android.screens.onboarding.first.steps.MotivationAckStepState.Type
import com.fenvilin.android.screens.onboarding.first.steps.MotivationStepState.Motivation
import compose.state.FirstTimeOnboardingProgressBarState
import compose.state.FirstTimeOnboardingScreenState
import compose.state.OnboardingRoute
import compose.state.ToUpgrade
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState

class FirstTimeOnboardingViewModel(
    savedStateHandle: SavedStateHandle,
    private val contextWrapper: ResourceStringProvider,
    private val accountHandler: AccountHandler,
    private val permissionHandler: PermissionChecker,
    internal val mixpanelAnalytics: AnalyticsTracker,
    private val brazeManager: BrazeManager,
    private val locationUpdateManager: LocationUpdateManager,
    private val courseRepository: CourseRepository,
    internal val dataStoreRepository: DataStoreRepository
) : ViewModel() {

    /**
     * This block runs before the property initializers below it, so it must not touch the step,
     * data or state fields.
     */
    init {
        // decode the route arguments
        savedStateHandle.toRoute<CreateAccountOnboardingDestination>()
    }

    // steps
    internal var currentStep = FirstTimeOnboardingSteps.EXPERIENCE

    // data
    internal var experience: Experience? = null
    internal var motivation: Motivation? = null
    /**
     * These flags steer advance. The location step is skipped when either location flag is true.
     * The notification step is skipped when permission is held or has already been requested.
     */
    internal var hasLocationPermission = false
    internal var hasBackgroundLocationPermission = false
    internal var hasNotificationPermission = false
    internal var notificationPermissionRequested = false
    /**
     * Set only by findNearestCourseWithinHalfMile. While it is null, advance goes to FINAL instead
     * of CREATE_ROUND, and the create-round state shows an empty course name.
     */
    internal var nearestCourse: CourseDao.CourseIdNameLocationAndPhoto? = null

    // state
    val uiState = MutableLiveData<ScreenState>(Loading)
    val navigationEvents = EventChannel<OnboardingRoute>()
    val events = EventChannel<FirstTimeOnboardingEvents>()
    /**
     * On the two permission steps, onNextClicked sends requests here instead of advancing.
     */
    val permissionRequests = EventChannel<FirstTimeOnboardingPermissionRequest>()
    /**
     * Set by finish() and never reset in this class.
     */
    internal var isFinished = false

    private var finishJob: Job? = null

    /**
     * This block must stay after the property declarations. Kotlin runs initializers and init
     * blocks top to bottom, and publishState reads uiState and the step fields, which would not
     * yet be set if this block came earlier.
     */
    init {
        // early setup
        publishState()
        // show the upgrade screen
        if (accountHandler.isLoggedIn()) {
            // For a logged-in user the prompt is tracked first, then a navigation event to the
            // upgrade screen goes out, marked as coming from onboarding.
            mixpanelAnalytics.trackPromptShown(
                source = MixpanelEventSource.CREATE_ACCOUNT_PAGE,
                promptType = MixpanelAnalytics.PromptType.MATRIX,
                promptStyle = MixpanelAnalytics.PromptStyle.FULL_SCREEN,
            )
            navigationEvents.trySend(ToUpgrade(ComposeScreens.Upgrade(analyticsSource = MixpanelEventSource.CREATE_ACCOUNT_PAGE, fromOnboarding = true)))
        }

        // The lookup runs off the main thread and does not call publishState. Its result shows up
        // in the next published state, and if it has not finished when the acknowledgement step is
        // left, advance takes the no-course branch.
        viewModelScope.launch(Dispatchers.IO) {
            findNearestCourseWithinHalfMile()
        }
    }

    /**
     * Returns without changing anything when there is no current location or no nearby marker.
     * Markers are sorted by straight-line distance from the device, so the first one is the
     * nearest. It must then be under 804.672 m: a course 800 m away is kept, while one 900 m away
     * leaves nearestCourse as it was.
     */
    internal suspend fun findNearestCourseWithinHalfMile() {
        val myLocation = locationUpdateManager.getCurrentLocation() ?: return
        val coursesAroundMe = courseRepository.getNearbyCourseMarkers(myLocation)
            .sortedBy { course -> myLocation.distanceTo(LatLng(course.latitude, course.longitude).toLocation()) }
        val nearestCourse = coursesAroundMe.firstOrNull() ?: return
        val nearestCourseLocation = LatLng(nearestCourse.latitude, nearestCourse.longitude).toLocation()
        val nearestCourseDist = myLocation.distanceTo(nearestCourseLocation)
        // .5 miles in meters
        if (nearestCourseDist < 804.672) {
            // The name and photo come from the full course record, found by parse id, while the
            // coordinates come from the marker. If that record is not found, nearestCourse is set
            // to null.
            this@FirstTimeOnboardingViewModel.nearestCourse = courseRepository.getCourseByParseIdOrNull(nearestCourse.parseId)
                ?.let { CourseDao.CourseIdNameLocationAndPhoto(it.courseId, it.name, nearestCourse.latitude, nearestCourse.longitude, it.topPhoto) }
        }
    }

    /**
     * Writes both selections into the account's personalization map, saves the account, then
     * copies the account's motivation and experience to brazeManager. A missing selection is
     * stored as a null value under its key. Returns early when there is no current account. Only
     * ParseException is caught and reported, so any other failure reaches the caller.
     */
    internal suspend fun setAccountAttributes() {
        try {
            val account = accountHandler.getCurrentAccount() ?: return

            val mToPlay = motivation
            val personalizationFields = account.personalizationFields ?: hashMapOf()
            // The cast assumes the stored map is a HashMap. Any other map type throws
            // ClassCastException, which the catch below does not handle.
            @Suppress("UNCHECKED_CAST") (personalizationFields as HashMap<String, Any?>)["motivationToPlay"] = mToPlay?.value
            account.personalizationFields = personalizationFields
            val havePlayedBefore = experience
            val havePlayedBeforeFields = account.personalizationFields ?: hashMapOf()
            @Suppress("UNCHECKED_CAST") (havePlayedBeforeFields as HashMap<String, Any?>)["havePlayedBefore"] = havePlayedBefore?.value
            account.personalizationFields = havePlayedBeforeFields
            // The save comes before the attribute calls, so a failed save skips them.
            account.suspendSave()

            // These read the account's own motivation and experience properties, not this view
            // model's fields.
            account.motivation?.let {
                brazeManager.setUserAttribute(it.value, "reported_motivation_to_play")
            }
            account.experience?.let {
                brazeManager.setUserAttribute(it.value, "reported_have_played_before")
            }
        } catch (e: ParseException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Cancelling the previous job means repeated calls leave only the latest save running. The
     * onboarding then ends (finishOnboarding): the setup flag is stored and the screen leaves.
     */
    fun finish() {
        finishJob?.cancel()
        finishJob = viewModelScope.launch {
            isFinished = true

            finishOnboarding()
        }
    }

    /**
     * Next asks the screen for the permission on the two permission steps; the answer
     * (onLocationPermissionsGranted and the rest) moves on. Every other step advances.
     */
    fun onNextClicked() {
        when (currentStep) {
            FirstTimeOnboardingSteps.LOCATION_PERMS -> permissionRequests.send(FirstTimeOnboardingPermissionRequest.LOCATION)
            FirstTimeOnboardingSteps.NOTIFICATION_PERMS -> permissionRequests.send(FirstTimeOnboardingPermissionRequest.NOTIFICATIONS)
            else -> advance()
        }
    }

    fun onBackClicked() = goBack()

    /**
     * The cast throws if the row passes anything other than an Experience. The next button on this
     * step stays disabled until experience is non-null.
     */
    fun onExperienceClicked(selection: Any) {
        experience = selection as Experience
        publishState()
    }

    /**
     * The cast throws if the row passes anything other than a Motivation. Choosing a value enables
     * the next button on the motivation step.
     */
    fun onMotivationClicked(selection: Any) {
        motivation = selection as Motivation
        publishState()
    }

    fun onStartRoundClicked() = advance()

    /**
     * Each permission answer is handled by a separate action object that is given this view model.
     */
    fun onLocationPermissionsGranted() = LocationPermissionsGrantedAction(this).invoke()

    fun onLocationPermissionsDenied() = SkipLocationPrimerAction(this).invoke()

    fun onNotificationPermissionsGranted() = NotificationPermissionGrantedAction(this).invoke()

    fun onNotificationPermissionsDenied() = SkipPushPrimerAction(this).invoke()

    /**
     * Works out the next step from the current one and the collected data, then stores and
     * publishes it. Branches that end the flow call finish() before returning FINAL, so the finish
     * coroutine is launched before FINAL is published. Calling this on FINAL only republishes.
     */
    fun advance() {
        val nextStep = when (currentStep) {
            FirstTimeOnboardingSteps.EXPERIENCE -> {
                // A selection is tracked only when its step is left with a value. A null selection
                // is simply not tracked.
                experience?.let {
                    mixpanelAnalytics.track(UpdateHavePlayedBefore, ScoringField(it.value, "Reported Have Played Before"))
                }
                FirstTimeOnboardingSteps.MOTIVATION
            }
            FirstTimeOnboardingSteps.MOTIVATION -> {
                motivation?.let {
                    mixpanelAnalytics.track(UpdateMotivationToPlay, ScoringField(it.value, "Reported Motivation To Play"))
                }
                FirstTimeOnboardingSteps.MOTIVATION_ACK
            }
            FirstTimeOnboardingSteps.MOTIVATION_ACK -> {
                // Worked case: on API 33 with location granted and notifications neither granted
                // nor requested, this picks NOTIFICATION_PERMS. Below API 33 the same data goes to
                // CREATE_ROUND or FINAL, depending on nearestCourse.
                when {
                    // The location step is shown only when neither location flag is set.
                    !hasLocationPermission && !hasBackgroundLocationPermission -> FirstTimeOnboardingSteps.LOCATION_PERMS
                    !hasNotificationPermission && !notificationPermissionRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> FirstTimeOnboardingSteps.NOTIFICATION_PERMS
                    nearestCourse != null -> FirstTimeOnboardingSteps.CREATE_ROUND
                    else -> {
                        finish()
                        FirstTimeOnboardingSteps.FINAL
                    }
                }
            }
            FirstTimeOnboardingSteps.LOCATION_PERMS -> {
                // Same notification and course checks as the acknowledgement branch, without the
                // location test.
                if (!hasNotificationPermission && !notificationPermissionRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    FirstTimeOnboardingSteps.NOTIFICATION_PERMS
                } else if (nearestCourse != null) {
                    FirstTimeOnboardingSteps.CREATE_ROUND
                } else {
                    finish()
                    FirstTimeOnboardingSteps.FINAL
                }
            }
            FirstTimeOnboardingSteps.NOTIFICATION_PERMS -> {
                if (nearestCourse == null) {
                    finish()
                    FirstTimeOnboardingSteps.FINAL
                } else {
                    FirstTimeOnboardingSteps.CREATE_ROUND
                }
            }
            FirstTimeOnboardingSteps.CREATE_ROUND -> {
                finish()
                FirstTimeOnboardingSteps.FINAL
            }
            FirstTimeOnboardingSteps.FINAL -> FirstTimeOnboardingSteps.FINAL
        }
        currentStep = nextStep
        publishState()
    }

    /**
     * Back from any step after MOTIVATION_ACK returns to MOTIVATION_ACK, not to the step before.
     * So LOCATION_PERMS, NOTIFICATION_PERMS, CREATE_ROUND and FINAL all land there. On EXPERIENCE
     * it republishes without change.
     */
    fun goBack() {
        when (currentStep) {
            FirstTimeOnboardingSteps.EXPERIENCE -> {
                currentStep = FirstTimeOnboardingSteps.EXPERIENCE
                publishState()
            }
            FirstTimeOnboardingSteps.MOTIVATION -> {
                currentStep = FirstTimeOnboardingSteps.EXPERIENCE
                publishState()
            }
            FirstTimeOnboardingSteps.MOTIVATION_ACK -> {
                currentStep = FirstTimeOnboardingSteps.MOTIVATION
                publishState()
            }
            else -> {
                currentStep = FirstTimeOnboardingSteps.MOTIVATION_ACK
                publishState()
            }
        }
    }

    /**
     * Copies the fields into locals and builds a complete screen state on every call. postValue
     * lets this run from background threads, but LiveData delivers only the latest of several
     * posts made before the main thread runs.
     */
    fun publishState() {
        val context = contextWrapper.context
        val step = currentStep
        val experience = this.experience
        val motivation = this.motivation
        val nearestCourse = this.nearestCourse
        val accountHandler = accountHandler
        // At S_V2 or lower the notification step is never reached, so the progress bar counts one
        // step fewer. CREATE_ROUND becomes 4 instead of 5, and FINAL 5 instead of 6.
        val isPreTiramisu = (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)

        uiState.postValue(
            ContentState(
                FirstTimeOnboardingScreenState(
                    progressBarState = FirstTimeOnboardingProgressBarState(
                        when (step) {
                            FirstTimeOnboardingSteps.EXPERIENCE -> 0
                            FirstTimeOnboardingSteps.MOTIVATION -> 1
                            FirstTimeOnboardingSteps.MOTIVATION_ACK -> 2
                            FirstTimeOnboardingSteps.LOCATION_PERMS -> 3
                            FirstTimeOnboardingSteps.NOTIFICATION_PERMS -> 4
                            FirstTimeOnboardingSteps.CREATE_ROUND -> if (isPreTiramisu) 4 else 5
                            else -> if (isPreTiramisu) 5 else 6
                        },
                        isPreTiramisu
                    ),
                    currentStep = step,
                    experienceStepState = ExperienceStepState(
                        options = Experience.entries.map { experienceOption ->
                            OnboardingSelectionRowState(
                                experienceOption.icon,
                                experienceOption.title,
                                experience == experienceOption,
                                experienceOption,
                            )
                        }
                    ),
                    motivationStepState = MotivationStepState(
                        title = if (experience ?: Experience.NO == Experience.NO) R.string.msg_what_brings_you else R.string.msg_what_motivates_you2,
                        motivation = motivation
                    ),
                    motivationAckStepState = MotivationAckStepState(
                        type = when {
                            // A null motivation, and any motivation not named in the next two
                            // lines, falls back to RIGHT_PLACE.
                            motivation == null -> Type.RIGHT_PLACE
                            motivation == Motivation.IMPROVEMENT || motivation == Motivation.COMPETE -> Type.IMPROVEMENT
                            motivation == Motivation.OUTSIDE || motivation == Motivation.EXERCISE -> Type.STEPS
                            else -> Type.RIGHT_PLACE
                        }
                    ),
                    notificationPermsStepState = NotificationPermsStepState(
                        sampleFriendRequest = context.getString(R.string.msg_first_time_onboarding_final_step_sample_friend_request, "Maggie Magolia", "Blue Ribbon Pines"),
                        sampleTurnToHoleReminder = context.getString(R.string.msg_first_time_onboarding_final_step_sample_turn_to_hole_reminder, "10:00 AM", "Hole 1", "Wondervu"),
                        sampleLeaderboardUpdate = context.getString(R.string.msg_first_time_onboarding_final_step_sample_leaderboard_update, accountHandler.getName()),
                    ),
                    createRoundStepState = CreateRoundStepState(
                        courseName = nearestCourse?.name ?: "",
                        courseImage = nearestCourse?.topPhoto
                    ),
                    interceptBackNav = currentStep != FirstTimeOnboardingSteps.EXPERIENCE,
                    nextButtonEnabled = when (currentStep) {
                        // Only the two selection steps hold the next button disabled until
                        // something is picked. Every later step always enables it.
                        FirstTimeOnboardingSteps.EXPERIENCE -> experience != null
                        FirstTimeOnboardingSteps.MOTIVATION -> motivation != null
                        else -> true
                    },
                    showPreviousButton = currentStep != FirstTimeOnboardingSteps.EXPERIENCE,
                    showButtonSection = currentStep != FirstTimeOnboardingSteps.FINAL && currentStep != FirstTimeOnboardingSteps.CREATE_ROUND,
                )
            )
        )
    }
}

/*
 * Backs the screen where a player personalizes a round: name, notes, fun factor, labels,
 * conditions, photos and community sharing. Three collectors started in init cache the round,
 * account changes and round photos, and each calls updateState. updateState rebuilds the whole
 * ScreenState from the cached fields and posts it to uiState and the top app bar LiveData. User
 * callbacks change fields in memory and call updateState; nothing is written until onSaveClicked
 * passes the fields to savePersonalization and then sends a navigation event. Photos are added
 * through WorkManager, and removed or retried through the repository, with the photo flow
 * refreshing the screen.
 */
package com.fenvilin.android.screens.scorecard.edit

import app.activity.ActivityCardState
import activitycard.createActivityCardState
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsEvent
import app.analytics.ScoringField
import app.analytics.FieldValue
import android.location.Location
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import app.chip.FenviLinChipState
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.account.CommunityProfileVisibility
import com.fenvilin.android.data.course.layout.CourseLayoutRepository
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.label.RoundLabel
import com.fenvilin.android.data.label.RoundLabelRepository
import com.fenvilin.android.data.photo.RoundPhoto
import com.fenvilin.android.data.scorecard.Condition
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.ScorecardRepository
import com.fenvilin.android.data.scorecard.entry.ScorecardEntryRepository
import com.fenvilin.android.data.scorecard.layout_hole.ScorecardLayoutHoleRepository
import com.fenvilin.android.data.scorecard.personalization.FunFactor
import com.fenvilin.android.data.scorecard.sync.ScorecardLiveSyncHandler
import com.fenvilin.android.data.scorecard.wrappers.ScorecardDataWrapper
import com.fenvilin.android.navigation.ComposeScreens
import app.labels.ShareWithCommunityToggleState.ToggleSelection
import com.fenvilin.android.utils.date.DateTimeFormatting
import com.fenvilin.android.work.ProcessRoundPhotosWorker
import coroutines.AppDispatchers
import events.EventChannel
import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import braze.BrazeManager
import app.scorecard.editor.ScorecardPersonalizationScreenState
import app.scorecard.editor.TopAppBarState
import app.scorecard.editor.ToExternalBrowser
import app.scorecard.editor.ToWeltaZo
import app.scorecard.rating.RatingState2
import com.fenvilin.android.config.FenviLinUrl
import app.labels.AlreadySharedState
import app.labels.ShareWithCommunityToggleState
import app.labels.LabelsSectionState
import app.labels.PersonalizationNameAndDescriptionState
import app.labels.PhotoUploadSectionState
import app.labels.RoundPhotoViewState
import app.labels.FunFactorSectionState
import app.labels.ShareWithCommunitySectionState
import app.labels.ToggleSelection as ToggleShareState
import app.resources2.ResourceStringProvider
import app.scorecard.labels.RoundDetailsCardState
import rounddetails.roundDetailsCardState
import app.map.overlay.LocationTrackMapState
import app.scorecard.details.ConditionLabelState
import app.scorecard.details.ScorecardBasicDetailsRowState
import app.scorecard.details.ScorecardBasicDetailsState
import app.scorecard.details.ScorecardConditionsRowState
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState.Loading
import com.fenvilin.android.screens.base.ScreenState
import app.steps.flags.StepCountHandler
import app.ui.dialogs.StepCountingPromptDialogState
import ui.textfield.FenviLinOutlinedTextFieldState
import settings.FenviLinUrlBuilder
import geo.toLatLng

/**
 * Built from the typed route in savedStateHandle; its scorecardId keys every repository lookup,
 * the photo work request, the save and the rating sync.
 */
class ScorecardPersonalizationViewModel(
    savedStateHandle: SavedStateHandle,
    private val appDispatcher: AppDispatchers,
    private val scorecardRepository: ScorecardRepository,
    private val scorecardEntryRepository: ScorecardEntryRepository,
    private val scorecardLayoutHoleRepository: ScorecardLayoutHoleRepository,
    private val courseLayoutRepository: CourseLayoutRepository,
    private val roundLabelRepository: RoundLabelRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val scorecardLiveSyncHandler: ScorecardLiveSyncHandler,
    private val mixpanelAnalytics: AnalyticsTracker,
    private val brazeManager: BrazeManager,
    private val stepCountHandler: StepCountHandler,
    private val accountHandler: AccountHandler,
    private val fenviLinUrlBuilder: FenviLinUrlBuilder,
    internal val contextWrapper: ResourceStringProvider,
) : ViewModel() {

    /**
     * Holds Loading until the scorecard flow emits a non-null round, then a ContentState. Every
     * write uses postValue, so several rebuilds posted before the main thread runs are delivered
     * as only the latest one.
     */
    val uiState = MutableLiveData<ScreenState>()

    /**
     * Recomputed at the end of every updateState. Its flag is true only when the route says the
     * screen came from scoring and the round data has loaded.
     */
    val _eventState = MutableLiveData(TopAppBarState(false))

    /**
     * In this class it carries ToExternalBrowser from onPrivacyClicked, and after a save either
     * ToWeltaZo to the recap or Unit. Every send here runs on the main dispatcher.
     */
    val _events = EventChannel<Any>()

    val _ratingEvents = EventChannel<Any>()

    /**
     * checkNotNull makes construction fail with IllegalStateException if the route decodes to
     * null, so no other code here runs without a scorecard id.
     */
    val screenArgs: ComposeScreens.Scorecard.Personalization =
        checkNotNull(savedStateHandle.toRoute<ComposeScreens.Scorecard.Personalization>())

    /**
     * Stays null until the scoring data flow first emits; while it is null, updateState publishes
     * Loading.
     */
    private var scoringData: ScorecardDataWrapper? = null

    /**
     * Passed into PhotoUploadSectionState and changed here only by setShouldPostPhotos.
     */
    private var photosEnabled = true
    /**
     * Feeds both the activity card and the round details. It is overwritten by the permission
     * result and again on every resume by the stored step counting flag, so a later resume decides
     * the final value.
     */
    private var activityStatsEnabled = true
    private var showPlayerStats = false
    private var showScoreStats = false
    /**
     * UNSET means no choice yet. Any other value marks the photo section as shared. Only
     * SHARE_TO_FOLLOWERS and SHARE_TO_EVERYONE switch the save button text and set the sharing
     * flag passed on save.
     */
    internal var shareWithCommunityToggle: ToggleSelection = ToggleSelection.UNSET
    /**
     * Guards the one-time copy of the stored round into the editable fields, so later emissions of
     * the same flow leave in-progress edits alone.
     */
    private var isFirstLoad = true
    private var isFirstPhotosLoad = true
    internal var showDetails = false
    private var showCommunityShare = false
    private var shareToggleEnabled = false
    /**
     * Each dialog or banner field below is put into the screen state as is. A non-null value shows
     * it, and setting it to null and calling updateState removes it.
     */
    internal var roundSettings: YesNoDialogState? = null
    internal var layoutState: StepCountingPromptDialogState? = null
    internal var showCourseMap = false
    internal var showPhotoGrid: Boolean = false
    internal var okayDialogState: OkayDialogState? = null
    internal var notificationBanner: LocalNotificationBannerState? = null

    // Values to temporarily hold data until page is saved
    internal var title: String? = null
    internal var notes: String? = null
    /**
     * Set through onDescriptionEdited and passed to savePersonalization between title and notes.
     * Unlike the fields around it, it is not pre-filled from the stored round.
     */
    internal var pendingSyncId: String? = null
    internal var funFactor: FunFactor? = null
    /**
     * The initial copy and the additions in onDoneSelectingLabels build new lists. Labels keep
     * their order of selection, and nothing here filters out a label that is added twice.
     */
    internal var selectedLabels: ArrayList<RoundLabel> = ArrayList()
    private var pendingUploads: List<Uri> = emptyList()
    /**
     * Being a set, a condition is simply in or out; updateState marks each Condition entry by
     * membership.
     */
    internal var selectedConditions: MutableSet<Condition> = mutableSetOf()

    /**
     * Latest list from the photo flow. removePhoto and retryPhotoUpload index into it by pager
     * page, so the pages must follow this order.
     */
    private var roundPhotos: List<RoundPhoto> = emptyList()
    /**
     * While this is empty, the photo section gets no map state.
     */
    private var locationTrack: List<Location> = emptyList()

    /**
     * All three collectors live as long as the view model and run on the IO dispatcher. Each
     * updates its cache and rebuilds the screen, in whatever order the round, account and photo
     * sources emit.
     */
    init {
        viewModelScope.launch(appDispatcher.io) {
            scorecardRepository.getScorecardFlow(screenArgs.scorecardId).collect {
                scoringData = it
                // The fields start from what the round already holds, once.
                if (isFirstLoad && it != null) {
                    isFirstLoad = false
                    title = it.scorecard.customName
                    notes = it.scorecard.notes
                    funFactor = it.scorecard.funFactor
                    selectedConditions = it.scorecard.conditions.toMutableSet()
                    // findByIds is a suspending lookup made inside the collector. Wrapping its
                    // result in a new ArrayList gives the field its own mutable list.
                    selectedLabels = ArrayList(roundLabelRepository.findByIds(it.scorecard.labelIds))
                }
                updateState()
            }
        }
        viewModelScope.launch(appDispatcher.io) {
            // The emitted account is not read. The rebuild rereads login state and profile
            // visibility from accountHandler.
            accountHandler.accountFlow.collect {
                updateState()
            }
        }
        viewModelScope.launch(appDispatcher.io) {
            scorecardRepository.observeScorecardPhotos(screenArgs.scorecardId).collect {
                roundPhotos = it
                updateState()
            }
        }
    }

    /**
     * Processing is queued as one-time WorkManager work, so it can finish after this screen
     * closes. The URIs travel as strings because WorkManager Data holds only primitives, strings
     * and their arrays. New photos reach the screen later through the photo flow. Analytics
     * records the method and the count; for example, two gallery picks record Select and 2.
     */
    fun addPhotos(photos: List<Uri>, fromCamera: Boolean) {
        val request = OneTimeWorkRequestBuilder<ProcessRoundPhotosWorker>()
            .setInputData(
                workDataOf(
                    "photos_key" to photos.map { it.toString() }.toTypedArray(),
                    "scorecard_id_key" to screenArgs.scorecardId,
                )
            )
            .build()
        WorkManager.getInstance(contextWrapper.context).enqueue(request)
        val size = photos.size
        mixpanelAnalytics.trackEvent(
            AnalyticsEvent.ATTACH_ROUND_PHOTO,
            listOf<FieldValue>(
                ScoringField(if (fromCamera) "Capture" else "Select", "Method"),
                ScoringField(data = size, fieldName = "Photo Count"),
            )
        )
    }

    /**
     * Can be called from both IO coroutines and main-thread callbacks, because both LiveData
     * writes use postValue. The state is rebuilt in full each time, with no comparison against the
     * previous state.
     */
    fun updateState() {
        // The field is copied into a local so the smart cast holds even if a collector reassigns
        // it during the build.
        val scoringData = scoringData
        val newState: ScreenState = if (scoringData != null) {
            val context = contextWrapper.context
            val photos = roundPhotos.toImmutableList()
            val locationTrack = locationTrack.map { it.toLatLng() }.toImmutableList()
            // Picks the entry flagged as the active player. If no entry matches, both the activity
            // card and the round details are left out.
            val userEntry = scoringData.scorecardEntryDataWrappers.firstOrNull { it.hasActivePlayerFlag() }

            val nameAndDescription = PersonalizationNameAndDescriptionState(
                FenviLinOutlinedTextFieldState(
                    value = title ?: "",
                    label = context.getString(2131888373),
                    bottomEndLabel = "${title?.length ?: 0}/80",
                ),
                FenviLinOutlinedTextFieldState(
                    value = notes ?: "",
                    label = context.getString(2131888365),
                ),
            )

            // Layout, start date and course location rows
            val scorecard = scoringData.scorecard
            val courseLayout = scoringData.courseLayoutDataWrapper
            // A round with no difficulty falls back to a fixed icon resource.
            val difficultyIcon = scorecard.difficulty?.iconRes ?: 2131231000
            val difficultyColor = 2131100398
            val courseId = scorecard.courseId
            // A course round joins the two names; for example, courseName Maple Park and
            // layoutName Long give "Maple Park - Long". A round without a course id shows its
            // layout name, or Custom Layout when that is null.
            val layoutTitle = if (courseId != null) {
                "${scorecard.courseName} - ${scorecard.layoutName}"
            } else {
                scorecard.layoutName ?: "Custom Layout"
            }
            val layoutRow = ScorecardBasicDetailsRowState(difficultyIcon, layoutTitle, difficultyColor)
            val dateRow = ScorecardBasicDetailsRowState(
                2131231018,
                scorecard.formatStartDate(DateTimeFormatting.SHORT),
                2131100398,
            )
            val location = courseLayout?.courseDataWrapper?.course?.locationText
            // The location row is dropped when any link from layout to course to location text is
            // null.
            val locationRow = if (location != null) {
                ScorecardBasicDetailsRowState(2131231170, location, 2131100398)
            } else {
                null
            }
            val basicDetails = ScorecardBasicDetailsState(layoutRow, dateRow, locationRow)

            // Built only for a solo round, meaning the active entry exists and has only one
            // player. It uses the round's step count and the entry's main player, or null if none
            // is marked main.
            val activityCard: ActivityCardState? = if (userEntry != null && !userEntry.hasMultiplePlayers()) {
                createActivityCardState(
                    activityStatsEnabled,
                    scoringData.scorecard.stepCount,
                    scoringData.scorecard,
                    userEntry.players.firstOrNull { it.isMain },
                    showPlayerStats,
                    true,
                )
            } else {
                null
            }

            // Unlike the activity card, round details are also built for entries with several
            // players.
            val roundDetails: RoundDetailsCardState? = if (userEntry != null) {
                roundDetailsCardState(accountHandler, userEntry, activityStatsEnabled)
            } else {
                null
            }

            // Every chip is shown as selected, because the list holds only chosen labels. The
            // label itself is the chip's click key, matching the RoundLabel parameter of
            // onLabelClicked.
            val labels = LabelsSectionState(
                ArrayList(selectedLabels.map {
                    FenviLinChipState(
                        label = it.getLocalizedName(context),
                        isSelected = true,
                        onClickKey = it,
                    )
                })
            )

            // Lists every Condition entry in enum order, not just the selected ones.
            val conditions = ScorecardConditionsRowState(
                ArrayList(Condition.entries.map {
                    ConditionLabelState(
                        condition = it,
                        isSelected = selectedConditions.contains(it),
                    )
                })
            )

            val notesField = FenviLinOutlinedTextFieldState(
                value = notes ?: "",
                label = context.getString(2131888374),
            )

            val shareSelected = shareWithCommunityToggle != ToggleSelection.UNSET
            val mapState = if (locationTrack.isEmpty()) null else LocationTrackMapState(emptyList(), locationTrack)
            // A photo marked DELETED is rendered with the same pending flag as one still waiting
            // to sync. ERROR sets the separate failed flag, which is the case retryPhotoUpload
            // handles. A missing display URL becomes an empty string.
            val photoStates = photos.map { photo ->
                RoundPhotoViewState(
                    photo.id,
                    photo.displayUrl ?: "",
                    null,
                    photo.isSyncPending || photo.syncStatus == RoundPhoto.SyncStatus.DELETED,
                    photo.syncStatus == RoundPhoto.SyncStatus.ERROR,
                    true,
                )
            }
            val photoSection = PhotoUploadSectionState(mapState, ArrayList(photoStates), photosEnabled, shareSelected)

            // Sharing is only offered to signed in users
            val shareSection = if (accountHandler.isLoggedIn()) {
                // A round that is already shared gets the fixed AlreadySharedState and no toggle.
                // Otherwise the toggle carries its enabled flag, the current selection and whether
                // the community profile is PRIVATE.
                val isShared = scoringData.scorecard.isSharing()
                val isPrivate = accountHandler.getCommunityProfileVisibility() == CommunityProfileVisibility.PRIVATE
                ShareWithCommunitySectionState(
                    if (isShared) {
                        AlreadySharedState
                    } else {
                        ToggleShareState(ShareWithCommunityToggleState(shareToggleEnabled, shareWithCommunityToggle, isPrivate))
                    }
                )
            } else {
                null
            }

            // UNSET and any other non-sharing choice give the first string; only the two sharing
            // choices give the second.
            val saveButtonText = if (shareWithCommunityToggle != ToggleSelection.SHARE_TO_FOLLOWERS &&
                shareWithCommunityToggle != ToggleSelection.SHARE_TO_EVERYONE
            ) {
                context.getString(2131886361)
            } else {
                context.getString(2131888382)
            }

            ContentState(
                content = ScorecardPersonalizationScreenState(
                    nameAndDescription,
                    basicDetails,
                    activityCard,
                    roundDetails,
                    FunFactorSectionState(funFactor),
                    labels,
                    conditions,
                    notesField,
                    photoSection,
                    shareSection,
                    saveButtonText,
                    showDetails,
                    showCourseMap,
                    showPhotoGrid,
                    layoutState,
                    roundSettings,
                ),
                localNotificationBanner = notificationBanner,
                okayDialogState = okayDialogState,
            )
        } else {
            Loading
        }
        // Both values are posted after the state is built, so observers never see a half-built
        // state.
        uiState.postValue(newState)
        // Reads the field again rather than the local copy, so a round that arrived during the
        // build already counts here.
        _eventState.postValue(
            TopAppBarState(
                screenArgs.isFromScorecard && this.scoringData != null
            )
        )
    }

    /**
     * Each one-line handler in this group wraps the view model in an action object and calls it
     * immediately with the event's arguments.
     */
    fun onCustomNameEdited(value: String) = SetTitle(this)(value)

    fun onNotesEdited(value: String) = SetNotes(this)(value)

    fun onLabelClicked(label: RoundLabel) = RemoveLabel(this)(label)

    fun onDescriptionEdited(value: String) = SetPendingSyncId(this)(value)

    fun onFunFactorSelected(value: FunFactor) = SetFunFactor(this)(value)

    fun conditionClicked(condition: Condition) = ToggleCondition(this)(condition)

    fun onShareToggleSelected(selection: ToggleSelection) = SetShareToggle(this)(selection)

    fun onCloseShareWithCommunityTooltipClicked() = HideDetails(this)()

    /** A label picked in the labels sheet (by its id) joins the round's labels. */
    fun onDoneSelectingLabels(labelId: String?) {
        viewModelScope.launch(appDispatcher.io) {
            // Runs on IO because findByIds is called here. A null labelId becomes an empty id
            // list, and the current labels are passed along with whatever that lookup returns.
            SetSelectedLabels(this@ScorecardPersonalizationViewModel)(selectedLabels + roundLabelRepository.findByIds(listOfNotNull(labelId)))
        }
    }

    fun onUploadPhotoClicked() = ShowPhotoSourceDialog(this)()

    fun onYesNoDialogDismissed(requestKey: String) = ClearRoundSettings(this)(requestKey)

    fun onYesNoDialogOptionSelected(requestKey: String, selection: YesNoDialogState.Selection) = YesNoSelection(this)(requestKey, selection)

    fun onOkayDialogDismissed() = ClearPendingPrompt(this)()

    fun onLocalNotificationBannerDismissed() = ClearLocationProvider(this)()

    /** The photo at [page] is taken off the round (its deletion goes up with the photo sync). */
    fun removePhoto(page: Int) {
        // getOrNull turns a stale or out-of-range page into a no-op instead of an exception.
        val photo = roundPhotos.getOrNull(page) ?: return
        viewModelScope.launch(appDispatcher.io) { scorecardRepository.deletePhoto(photo) }
    }

    /** The photo at [page], whose upload failed, is queued for the photo sync again. */
    fun retryPhotoUpload(page: Int) {
        val photo = roundPhotos.getOrNull(page) ?: return
        // The copy keeps every field except the status, which becomes NEEDS_SYNC, and is inserted
        // back through the repository.
        viewModelScope.launch(appDispatcher.io) { scorecardRepository.insertPhoto(photo.copy(syncStatus = RoundPhoto.SyncStatus.NEEDS_SYNC)) }
    }

    /**
     * Changes only the flag passed to the photo section; already attached photos are left as they
     * are.
     */
    fun setShouldPostPhotos(enabled: Boolean) {
        photosEnabled = enabled
        updateState()
    }

    fun onEnableActivityMetricsClicked() = OpenStepCountingPrompt(this)()

    fun onStepCountingPromptDialogDismissed() = ClearLayoutState(this)()

    /** Next closes the prompt; the screen then asks for the activity recognition permission. */
    fun onStepCountingPromptDialogNextClicked() {
        layoutState = null
        updateState()
    }

    fun onActivityRecognitionPermissionResult(isGranted: Boolean) {
        activityStatsEnabled = isGranted
        updateState()
    }

    /** On each resume the activity card follows whether step counting is on. */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        // Only ON_RESUME is handled. first() reads the stored flag's current value once instead of
        // collecting it.
        if (event != Lifecycle.Event.ON_RESUME) return
        viewModelScope.launch(appDispatcher.io) {
            activityStatsEnabled = stepCountHandler.isStepCountingEnabledFlow().first()
            updateState()
        }
    }

    fun onRoundRatingInfoClicked() = ShowPhotoGrid(this)()

    fun onRoundRatingClicked(state: RatingState2) = HandleRatingSelection(this)(state)

    fun onRoundRatingInfoSheetDismissed() = HidePhotoGrid(this)()

    fun onRoundRatingErrorBottomSheetDismissed() = HideCourseMap(this)()

    fun onRoundRatingLearnMoreClicked() = OpenShortLink(this)()

    fun onLinkClicked(link: String) = OpenExternalLink(this)(link)

    /** The error sheet closes and the round's rating is fetched again. */
    fun onRetryRoundRatingSync() {
        showCourseMap = false
        updateState()
        // Called with true, so the rating is shown once the sync returns.
        syncRoundRatingWithTimeout(true)
    }

    /** Who sees a shared round is set in the account's community settings. */
    fun onPrivacyClicked() {
        viewModelScope.launch(appDispatcher.io) {
            // The URL is built on IO and the event is sent on the main dispatcher.
            val url = fenviLinUrlBuilder.buildUrl(FenviLinUrl.COMMUNITY_SETTINGS)
            withContext(appDispatcher.main) { _events.send(ToExternalBrowser(url)) }
        }
    }

    /**
     * Saves the title, notes, fun factor and labels on the round (they go up with the next
     * personalization sync), then leaves: to the recap when the round was just scored, otherwise
     * back.
     */
    fun onSaveClicked() {
        viewModelScope.launch(appDispatcher.io) {
            // Besides the fields in the doc comment, pendingSyncId and selectedConditions are
            // passed too. The null slot is fixed by this call, and the last argument is true only
            // for SHARE_TO_FOLLOWERS or SHARE_TO_EVERYONE.
            scorecardRepository.savePersonalization(
                screenArgs.scorecardId,
                title,
                pendingSyncId,
                notes,
                funFactor,
                selectedLabels,
                selectedConditions,
                null,
                shareWithCommunityToggle == ToggleSelection.SHARE_TO_FOLLOWERS ||
                    shareWithCommunityToggle == ToggleSelection.SHARE_TO_EVERYONE,
            )
            // The screen navigates on the event, which the main thread sends.
            withContext(appDispatcher.main) {
                // When the screen was not opened from scoring, Unit is sent. The recap route
                // carries the scorecard and layout ids from the route plus a true flag.
                _events.send(
                    if (screenArgs.isFromScorecard) {
                        ToWeltaZo(ComposeScreens.Scorecard.Recap(screenArgs.scorecardId, screenArgs.courseLayoutId, true))
                    } else Unit
                )
            }
        }
    }

    /**
     * Launches the rating sync for this round on IO and returns at once; showRating is passed
     * through unchanged.
     */
    fun syncRoundRatingWithTimeout(showRating: Boolean) {
        viewModelScope.launch(appDispatcher.io) {
            scorecardLiveSyncHandler.syncRoundRating(screenArgs.scorecardId, showRating)
        }
    }
}

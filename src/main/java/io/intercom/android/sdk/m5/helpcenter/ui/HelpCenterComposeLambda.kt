/*
 * Implements one function object that carries three captured values and a case number, and whose
 * invoke casts those values and its single argument to the types the chosen case expects, then
 * runs that case. Most cases add items to a Compose LazyListScope or register navigation
 * destinations. Others route click, image-load, photo-source or map events to callbacks, and the
 * fallback case inflates and wires a view-based rulebook screen. The primary constructor takes the
 * values in the order third, first, second, so each secondary constructor reorders its arguments
 * and fixes the case number. A case number that does not match the stored values usually surfaces
 * only when invoke casts them.
 */
package io.intercom.android.sdk.m5.helpcenter.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorDestinationBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.DialogNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.AboutScreenItems
import app.about.AboutScreenState
import app.classes.RulebookSelectionListener
import app.compose.controls.ComposableLambdaRegistry
import app.compose.controls.ContentItem
import app.compose.controls.DemographicsScreenState
import app.compose.helpers.MessengerBinderProxy
import app.compose.lambdas.CallbackRowContent
import app.dispatch.SheetContentLambda
import app.helpers2.DialogEntryDisposer
import app.intro.CreateAccountDestination
import app.intro.CreateAccountOnboardingDestination
import app.intro.DemographicsDestination
import app.intro.IntroDestination
import app.intro.IntroScreenBuilder
import app.intro.introNavGraph
import app.intro.LogInDestination
import app.intro.LogInOnboardingDestination
import app.intro.LoginHelpDestination
import app.maps.overlay.MapMarkerColors
import app.tz.UiHelpers
import app.photoupload.PhotosUploadListContent
import app.photoupload.PhotosUploadScreenState
import app.melleno.MoreScreenContent
import app.records.ui.BadgePreviewLambdaJd
import app.records.ui.RecordsFilterSectionContent
import app.records.ui.RecordsLeaderboardScreenState
import app.rulebook.RulebookItemModel
import app.rulebook.RulebookListAdapter
import app.rulebook.ui.InternalLinkCallback
import app.rulebook.ui.RulebookListModel
import app.rulebook.ui.RulebookSearchListener
import app.screens.RouteContent
import app.ui.compose3.ScreenContentLambda
import app.ui.compose7.ComposeLambdaContent
import app.ui.finalize.FinalizeItemContent
import app.ui.helpers.UiUtils
import avatar.AvatarRow
import coil.compose.AsyncImagePainter
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.R
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.data.rulebook.Rulebook
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.upgrade.UpgradeScreenState
import com.fenvilin.android.ui.rules.RulebookSelector
import components.AppComponent
import holes.HoleThrowList
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.m5.home.ui.onSpaceItemClick
import io.intercom.android.sdk.m5.navigation.conversationLifecycleEffect
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.onOtherAnswerChanged
import io.intercom.android.sdk.views.compose.onAttributeValueChanged
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import leaderboard.longestthrows.BadgePreviewLambdaMd
import leaderboard.longestthrows.LeaderboardContent
import leaderboard.longestthrows.LongestThrowsLeaderboardScreenState
import leaderboard.ui.LeaderboardEntryRowState
import leaderboard.ui.LeaderboardStatus
import leaderboard.ui.LoadedLeaderboardState
import markers.MarkerHandle
import model.PhotoSourceEvent
import model.SelectPhotoRequest
import model.TakePhotoRequest
import navigation.serializers.NavGraphHelper
import ui.compose.ActivityResultForwarder

/**
 * Merged lambda holder; [invoke] dispatches on [caseIndex].
 */
class HelpCenterComposeLambda(
    val third: Any?,
    val first: Any?,
    val second: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {

    /**
     * Builds case 10, where first, second and third become the callbacks for the loading, success
     * and error image states.
     */
    constructor(first: (Any?) -> Any?, second: (Any?) -> Any?, third: (Any?) -> Any?) :
        this(third, first, second, 10)

    /**
     * Builds case 16: first is the map click callback, third the visibility flag that gets
     * cleared, and second the state holding the marker colors.
     */
    constructor(first: (Any?) -> Any?, third: MutableState<*>, second: MutableState<*>) :
        this(third, first, second, 16)

    /**
     * Builds case 11: the screen state goes to third, the two-argument action to second and the
     * single-argument callback to first.
     */
    constructor(third: PhotosUploadScreenState, second: (Any?, Any?) -> Any?, first: (Any?) -> Any?) :
        this(third, first, second, 11)

    /**
     * Returns Unit for most cases. Case 9 returns the disposer it builds, the fallback case
     * returns the inflated layout, and cases 0 to 4 return whatever the delegated function
     * returns.
     */
    override fun invoke(o: Any?): Any? {
        when (caseIndex) {
            // Cases 0 to 4 only cast the stored values and forward them to top-level functions,
            // with the invoke argument passed last.
            0 -> return collectionDetailsContent(
                third as State<*>,
                first as (Any?) -> Any?,
                second as (Any?) -> Any?,
                o as LazyListScope,
            )
            1 -> return onSpaceItemClick(third as () -> Unit, first as () -> Unit, second as () -> Unit, o as SpaceItemType)
            2 -> return conversationLifecycleEffect(third as AppComponent, first as ConversationViewModel, second as Context, o as DisposableEffectScope)
            3 -> return onOtherAnswerChanged(third as Answer, first as (Any?) -> Any?, second as String, o as String)
            4 -> return onAttributeValueChanged(third as AttributeData, first as MutableState<*>, second as MutableState<*>, o as String)
            5 -> {
                val state = third as RecordsLeaderboardScreenState
                val firstCallback = first as (Any?) -> Any?
                val secondCallback = second as (Any?) -> Any?
                val lazy = o as LazyListScope
                // The two filter sections read the same screen state and differ only in the
                // callback and the trailing number passed to the content object.
                val firstSection = RecordsFilterSectionContent(state, firstCallback, 0)
                lazy.item(content = composableLambdaInstance(1219500744, true, firstSection))
                val secondSection = RecordsFilterSectionContent(state, secondCallback, 1)
                lazy.item(content = composableLambdaInstance(2110657279, true, secondSection))
                // The trial highlight is optional and is placed after the two filter sections but
                // ahead of the summary item.
                if (state.showTrialHighlight) {
                    lazy.item(content = BadgePreviewLambdaJd.trialHighlight)
                }
                val summary = ScreenContentLambda(27, state)
                lazy.item(content = composableLambdaInstance(395058688, true, summary))
                // Rows are added only for a loaded state, and each row gets its zero-based
                // position, so three entries produce rows with indexes 0, 1 and 2. The loading,
                // empty and error statuses each add a single placeholder item instead, and any
                // other value throws NoWhenBranchMatchedException.
                val listState = state.listState
                var index = 0
                if (listState is LoadedLeaderboardState) {
                    for (entry in listState.entries) {
                        val nextIndex = index + 1
                        // Each entry is cast individually, so an entry of another type throws
                        // ClassCastException partway through, after the earlier rows were already
                        // added.
                        val row = entry as LeaderboardEntryRowState
                        val item = FinalizeItemContent(index, 4, row, state)
                        lazy.item(content = composableLambdaInstance(-1889191829, true, item))
                        index = nextIndex
                    }
                } else if (listState == LeaderboardStatus.LOADING) {
                    lazy.item(content = BadgePreviewLambdaJd.loadingContent)
                } else if (listState == LeaderboardStatus.EMPTY) {
                    lazy.item(content = BadgePreviewLambdaJd.emptyContent)
                } else {
                    if (listState != LeaderboardStatus.ERROR) {
                        throw NoWhenBranchMatchedException()
                    }
                    lazy.item(content = BadgePreviewLambdaJd.errorContent)
                }
                return Unit
            }
            6 -> {
                val builder = o as NavGraphBuilder
                // introNavGraph runs first, so its destinations are in the graph before the
                // onboarding, demographics and activity destinations below are added.
                introNavGraph(third as SharedTransitionScope, first as NavHostController, second as IntroActivity, builder)
                val transitionScope = third as SharedTransitionScope
                val navController = first as NavHostController
                // All three composable destinations below share this empty deep link list and each
                // gets an empty type map, so none of them declares deep links or custom argument
                // types.
                val deepLinks = emptyList<NavDeepLink>()
                val activity = second as IntroActivity
                // The same builder class backs both onboarding screens; they differ only in the
                // trailing number, 4 here and 5 for the log-in onboarding screen.
                val createAccountOnboardingScreen = IntroScreenBuilder(transitionScope, activity, navController, 4)
                val createAccountOnboardingContent = composableLambdaInstance(1885330084, true, createAccountOnboardingScreen)
                val createAccountOnboardingTypes = emptyMap<KType, NavType<*>>()
                UiHelpers.addDeepLinkedDestination(builder, CreateAccountOnboardingDestination::class, createAccountOnboardingTypes, deepLinks, createAccountOnboardingContent)
                val demographicsScreen = RouteContent(transitionScope, navController, 1)
                val demographicsContent = composableLambdaInstance(1458060355, true, demographicsScreen)
                val demographicsTypes = emptyMap<KType, NavType<*>>()
                UiHelpers.addDeepLinkedDestination(builder, DemographicsDestination::class, demographicsTypes, deepLinks, demographicsContent)
                val logInOnboardingScreen = IntroScreenBuilder(transitionScope, activity, navController, 5)
                val logInOnboardingContent = composableLambdaInstance(1030790626, true, logInOnboardingScreen)
                val logInOnboardingTypes = emptyMap<KType, NavType<*>>()
                UiHelpers.addDeepLinkedDestination(builder, LogInOnboardingDestination::class, logInOnboardingTypes, deepLinks, logInOnboardingContent)
                // The scorecard setup route is an activity destination. It is built with the
                // graph's ActivityNavigator, so navigating to it starts ScorecardSetupActivity
                // instead of composing a screen.
                val scorecardSetupTypes = emptyMap<KType, NavType<*>>()
                val provider = builder.provider
                val activityNavigator = provider.getNavigator(ActivityNavigator::class.java)
                val scorecardSetupRoute = ComposeActivities.ScorecardSetup::class
                val destinationBuilder = ActivityNavigatorDestinationBuilder(activityNavigator, scorecardSetupRoute, scorecardSetupTypes)
                destinationBuilder.activityClass = ScorecardSetupActivity::class
                // destination builds the activity destination and adds it to the graph under
                // construction.
                builder.destination(destinationBuilder)
                return Unit
            }
            7 -> {
                val keys = third as HoleThrowList
                val onAllTrue = first as () -> Unit
                val onOtherwise = second as () -> Unit
                // A key whose value is false or null, or that has no entry, counts as not true.
                // For example, keys a and b with the map {a=true, b=null} call onOtherwise.
                val resultMap = o as Map<String, Boolean?>
                // True when the collection is empty or every key maps to true.
                val allTrue = keys.all { resultMap[it] == true }
                if (allTrue) {
                    onAllTrue.invoke()
                } else {
                    onOtherwise.invoke()
                }
                return Unit
            }
            // Follows the same list rules as case 5, with three differences: the trial highlight
            // comes before the two sections, a fixed list header precedes the rows, and rows use
            // item variant 5 instead of 4.
            8 -> {
                val state = third as LongestThrowsLeaderboardScreenState
                val firstCallback = first as (Any?) -> Any?
                val secondCallback = second as (Any?) -> Any?
                val lazy = o as LazyListScope
                if (state.showTrialHighlight) {
                    lazy.item(content = BadgePreviewLambdaMd.trialHighlight)
                }
                val firstSection = LeaderboardContent(state, firstCallback, 0)
                lazy.item(content = composableLambdaInstance(1829530329, true, firstSection))
                val secondSection = LeaderboardContent(state, secondCallback, 1)
                lazy.item(content = composableLambdaInstance(-1288215728, true, secondSection))
                lazy.item(content = BadgePreviewLambdaMd.listHeader)
                val listState = state.listState
                var index = 0
                if (listState is LoadedLeaderboardState) {
                    for (entry in listState.entries) {
                        val nextIndex = index + 1
                        val row = entry as LeaderboardEntryRowState
                        val item = FinalizeItemContent(index, 5, row, state)
                        lazy.item(content = composableLambdaInstance(-1861188164, true, item))
                        index = nextIndex
                    }
                } else if (listState == LeaderboardStatus.LOADING) {
                    lazy.item(content = BadgePreviewLambdaMd.loadingContent)
                } else if (listState == LeaderboardStatus.EMPTY) {
                    lazy.item(content = BadgePreviewLambdaMd.emptyContent)
                } else {
                    if (listState != LeaderboardStatus.ERROR) {
                        throw NoWhenBranchMatchedException()
                    }
                    lazy.item(content = BadgePreviewLambdaMd.errorContent)
                }
                return Unit
            }
            9 -> {
                val dialogsToDispose = third as SnapshotStateList<NavBackStackEntry>
                val backStackEntry = first as NavBackStackEntry
                val dialogNavigator = second as DialogNavigator
                // The entry is added to the shared list before the disposer is built, and the
                // disposer receives that same list and entry.
                dialogsToDispose.add(backStackEntry)
                return DialogEntryDisposer(dialogNavigator, backStackEntry, dialogsToDispose, 4)
            }
            10 -> {
                // The callbacks are nullable, so a state whose handler is null is ignored. The
                // Empty state has no handler at all, and any other State subtype throws.
                val onLoading = first as ((Any?) -> Any?)?
                val onSuccess = second as ((Any?) -> Any?)?
                val onError = third as ((Any?) -> Any?)?
                val state = o as AsyncImagePainter.State
                if (state is AsyncImagePainter.State.Loading) {
                    if (onLoading != null) {
                        onLoading.invoke(state)
                    }
                } else if (state is AsyncImagePainter.State.Success) {
                    if (onSuccess != null) {
                        onSuccess.invoke(state)
                    }
                } else if (state is AsyncImagePainter.State.Error) {
                    if (onError != null) {
                        onError.invoke(state)
                    }
                } else if (state !is AsyncImagePainter.State.Empty) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            11 -> {
                val screenState = third as PhotosUploadScreenState
                val onAction = second as (Any?, Any?) -> Any?
                val callback = first as (Any?) -> Any?
                val lazy = o as LazyListScope
                // The header item is added before the list content, and both read the same screen
                // state.
                val header = ComposeLambdaContent(9, screenState)
                lazy.item(content = composableLambdaInstance(79830135, true, header))
                val listContent = PhotosUploadListContent(screenState, onAction, callback, 0)
                lazy.item(content = composableLambdaInstance(-1838723090, true, listContent))
                return Unit
            }
            12 -> {
                val takePhotoLauncher = third as ActivityResultForwarder
                val uri = first as Uri
                val selectPhotoLauncher = second as ActivityResultForwarder
                val event = o as PhotoSourceEvent
                // The take-photo request hands the stored uri to its forwarder. The select request
                // ignores the uri and instead passes a new request from
                // AvatarRow.imagePickerRequest to the other forwarder. Any other event throws.
                if (event == TakePhotoRequest) {
                    takePhotoLauncher.onActivityResult(uri)
                } else {
                    if (event != SelectPhotoRequest) {
                        throw NoWhenBranchMatchedException()
                    }
                    selectPhotoLauncher.onActivityResult(AvatarRow.imagePickerRequest())
                }
                return Unit
            }
            13 -> {
                val aboutState = third as AboutScreenState
                val callback = first as (Any?) -> Any?
                val action = second as () -> Unit
                val lazy = o as LazyListScope
                // Items appear in a fixed order: the shared header, the state-driven content, the
                // row bound to callback, and finally the row bound to action.
                lazy.item(content = AboutScreenItems.headerItem)
                val stateContent = ComposeLambdaContent(21, aboutState)
                lazy.item(content = composableLambdaInstance(1252521778, true, stateContent))
                val callbackRow = CallbackRowContent(callback, 2)
                lazy.item(content = composableLambdaInstance(578454993, true, callbackRow))
                val moreContent = MoreScreenContent(18, action)
                lazy.item(content = composableLambdaInstance(-95611792, true, moreContent))
                return Unit
            }
            14 -> {
                val text = third as AnnotatedString
                val onTerms = first as () -> Unit
                val onOther = second as () -> Unit
                val offset = o as Int
                // Only annotations tagged "URL" at the given offset are considered, and only the
                // first is used. A click on plain text finds none and does nothing.
                val annotation = text.getStringAnnotations("URL", offset, offset).firstOrNull()
                if (annotation != null) {
                    // An annotation whose item is exactly "terms" calls onTerms, and every other
                    // URL annotation calls onOther.
                    if (annotation.item == "terms") {
                        onTerms.invoke()
                    } else {
                        onOther.invoke()
                    }
                }
                return Unit
            }
            15 -> {
                val demographicsState = third as DemographicsScreenState
                val firstCallback = first as (Any?) -> Any?
                val secondCallback = second as (Any?) -> Any?
                val lazy = o as LazyListScope
                // Three fixed registry items come first, followed by two items built from the
                // demographics state, each with its own callback.
                lazy.item(content = ComposableLambdaRegistry.secondaryLambda)
                lazy.item(content = ComposableLambdaRegistry.tertiaryLambda)
                lazy.item(content = ComposableLambdaRegistry.quaternaryLambda)
                val firstItem = ContentItem(demographicsState, firstCallback, 0)
                lazy.item(content = composableLambdaInstance(-1459399535, true, firstItem))
                val secondItem = ContentItem(demographicsState, secondCallback, 1)
                lazy.item(content = composableLambdaInstance(-1819859246, true, secondItem))
                return Unit
            }
            16 -> {
                val onMapClick = first as (Any?) -> Any?
                val visibleState = third as MutableState<Boolean>
                val mapState: State<*> = second as MutableState<*>
                val clickLocation = o as LatLng
                // The visibility flag is cleared and any selected marker's info window is hidden
                // before the click location is forwarded. That way the callback runs after the
                // selection is dismissed.
                visibleState.value = false
                // The marker is reached through two states. The map state's value must be a
                // MapMarkerColors, and its selectedMarkerState holds a MarkerHandle that is null
                // when no marker is selected.
                val marker = ((mapState.value as MapMarkerColors).selectedMarkerState as State<*>).value as MarkerHandle?
                if (marker != null) {
                    marker.hideInfoWindow()
                }
                onMapClick.invoke(clickLocation)
                return Unit
            }
            else -> {
                // The fallback case handles every case number outside 0 to 16. It builds the
                // rulebook screen as classic Android views and returns the root layout.
                val activity = third as Activity
                val rulebook = first as Rulebook
                val navController = second as NavHostController
                val context = o as Context
                // One layout manager is shared by the recycler view and both link callbacks, so
                // they all work against the same scroll position.
                val manager = LinearLayoutManager(context)
                // Inflating with no parent and attachToRoot false returns the layout's own root
                // view, detached, for the caller to place.
                val view = LayoutInflater.from(context).inflate(R.layout.rulebook_container, null, false)
                // missingId always holds the ID currently being looked up, so the exception below
                // names the first view that was not found. For example, if the recycler view and
                // selector exist but the search view does not, the message names
                // rulebook_searchview.
                var missingId = R.id.rulebook
                val recyclerView = UiUtils.findViewByIdRecursive(R.id.rulebook, view) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.rulebook_selector
                    val selector = UiUtils.findViewByIdRecursive(R.id.rulebook_selector, view) as RulebookSelector?
                    if (selector != null) {
                        missingId = R.id.rulebook_searchview
                        val searchView = UiUtils.findViewByIdRecursive(R.id.rulebook_searchview, view) as SearchView?
                        if (searchView != null) {
                            missingId = R.id.toolbar
                            // The toolbar and its title are only checked for presence; neither
                            // view is kept or used afterward.
                            if ((UiUtils.findViewByIdRecursive(R.id.toolbar, view) as Toolbar?) != null) {
                                missingId = R.id.toolbar_title
                                if ((UiUtils.findViewByIdRecursive(R.id.toolbar_title, view) as TextView?) != null) {
                                    // The root of the inflated layout must be a RelativeLayout,
                                    // otherwise this cast throws ClassCastException.
                                    val layout = view as RelativeLayout
                                    val binding = MessengerBinderProxy(layout, recyclerView, selector, searchView)
                                    recyclerView.setLayoutManager(manager)
                                    // Two link callbacks are built over the same binding, manager,
                                    // activity and nav controller, differing only by 0 and 1. The
                                    // first goes to the list model and the second to the adapter.
                                    val listLinkCallback = InternalLinkCallback(binding, manager, activity, navController, 0)
                                    val listModel = RulebookListModel(rulebook, listLinkCallback)
                                    val adapterLinkCallback = InternalLinkCallback(binding, manager, activity, navController, 1)
                                    val adapter = RulebookListAdapter(rulebook, adapterLinkCallback)
                                    // The ref is created empty and captured by the sheet lambda
                                    // before the item model exists. It is then filled right away,
                                    // so the lambda and the search listener read the model through
                                    // it.
                                    val ref = Ref.ObjectRef<RulebookItemModel>()
                                    val sheetContent = SheetContentLambda(binding, ref, adapter, listModel, manager, activity, navController)
                                    ref.element = RulebookItemModel(rulebook, sheetContent)
                                    // The recycler view initially shows the list model. The
                                    // separate adapter is kept for the search listener and the
                                    // selector listener.
                                    recyclerView.setAdapter(listModel)
                                    val onQueryTextListener = RulebookSearchListener(binding, ref, adapter, listModel)
                                    searchView.setOnQueryTextListener(onQueryTextListener)
                                    selector.setListener(RulebookSelectionListener(binding, listModel, adapter, 28))
                                    return layout
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full resource name of the missing ID, such as
                // package:id/toolbar, so the error names the exact view the layout lacks.
                val message = "Missing required view with ID: " + view.resources.getResourceName(missingId)
                throw NullPointerException(message)
            }
        }
    }
}

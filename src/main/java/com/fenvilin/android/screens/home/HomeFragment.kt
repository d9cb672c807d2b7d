/*
 * Renders the home screen as Compose content inside a fragment. It fills the notification bell and
 * community feed slots with composables that read LiveData from a HomeViewModel shared across the
 * activity. Nearly every UI callback here either writes a field on that view model and then calls
 * refreshState so the observed state is rebuilt, or posts an event to navigationEvents. Dialog
 * results come back as a request key plus a selection, and the yes/no handler branches on both.
 * Each composable draws nothing until its LiveData holds a value.
 */
package com.fenvilin.android.screens.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.play.core.review.b_2
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import composeutils.composeContent
import confirmdialog.ConfirmDialogState
import dagger.hilt.android.AndroidEntryPoint
import feeditems.FeedItemType
import feeditems.HideFromPost
import feeditems.ScorecardSettingsEdit
import feeditems.ScorecardSettingsOpen
import feeditems.ScorecardSettingsUnfollow
import feeditems.ScorecardSettingsUnpost
import feeditems.UnhideFromPost
import homenavigation.NavigateToCreateScorecard
import homenavigation.NavigateToProfile
import homenavigation.NavigateToRoundsBanner
import homenavigation.NoNavigation

/**
 * The Hilt annotation lets this fragment receive injected dependencies. No lifecycle method other
 * than onCreateView is overridden, so all behaviour lives in the composables built there.
 */
@AndroidEntryPoint
class HomeFragment : Fragment() {

    lateinit var review: b_2

    /**
     * Scoped to the hosting activity, so dialog states, selections and niceOverrides outlive this
     * fragment's view and are shared with any other fragment of that activity that uses
     * activityViewModels.
     */
    val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeContent {
        // HomeScreen receives the bell and feed as slot lambdas and decides where they go, while
        // each slot observes the view model state on its own.
        HomeScreen(
            customComposables = HomeCustomComposables(
                notificationBellView = { NotificationBellContent() },
                communityFeedView = { CommunityContent() }
            )
        )
    }

    // region Community Screen
    @Composable
    private fun CommunityContent() {
        // Each dismissal handler clears the matching state field before calling refreshState. The
        // yes/no result handler clears confirmDialogState for every key and selection, including
        // keys it does not recognise.
        HomeDialogsHost(
            onAlertDialogDismissed = {
                val model = viewModel
                model.alertDialogState = null
                model.refreshState()
            },
            onYesNoDialogResult = { requestKey: String, selection: YesNoDialogState.Selection ->
                val model = viewModel
                if (requestKey == "EVENT_SCORECARD_REQUEST_KEY") {
                    // First option opens the unfinished scorecard, second one starts a new scorecard
                    when (selection.ordinal) {
                        // The choice depends on ordinal, so the declaration order of
                        // YesNoDialogState.Selection sets the meaning: 0 opens the unfinished
                        // scorecard, 1 starts a new one, and any other ordinal only closes the
                        // dialog.
                        0 -> {
                            // Takes the first scorecard in list order whose isFinished() returns
                            // false. If the list is empty or every scorecard is finished, the
                            // result is null and nothing is opened.
                            val unfinished =
                                model.scorecards.firstOrNull { !it.scorecard.isFinished() }
                            unfinished?.let { model.openScorecard(it.scorecard.id) }
                        }

                        1 -> model.onStartNewScorecardAnyways()
                    }
                } else if (requestKey == "CONFIRM_BLOCK_REQUEST_KEY" && selection.ordinal == 0) {
                    // Blocking needs both the confirm-block key with ordinal 0 and a
                    // selectedPlayer that is still set. If onClearBlockAction has already nulled
                    // it, the confirmation does nothing.
                    model.selectedPlayer?.let { model.onBlockConfirmed(it) }
                }
                // Clear the state after handling
                model.confirmDialogState = null
                model.refreshState()
            },
            onYesNoDialogDismissed = { _: String ->
                val model = viewModel
                model.confirmDialogState = null
                model.refreshState()
            },
            onCreateScorecardClicked = { eventSource: MixpanelEventSource ->
                viewModel.navigationEvents.post(NavigateToCreateScorecard(eventSource))
            },
            onRoundsBannerClicked = { source: MixpanelEventSource ->
                viewModel.navigationEvents.post(NavigateToRoundsBanner(source))
            },
            onPromptDismissed = {
                val model = viewModel
                model.promptState = null
                model.refreshState()
            },
            onSelectionCleared = {
                viewModel.setSelection(null)
            },
            content = {
                val uiState = viewModel.feedState.observeAsState().value
                uiState?.let {
                    // The feed is composed only after feedState emits a non-null value. For the
                    // nice toggle, niceOverrides holds the locally shown value for each post id,
                    // so repeated taps flip the last local value rather than the incoming isNice.
                    // For example, a post arrives with isNice=true and no override: wasNice=true,
                    // the override becomes false, analytics records false, and
                    // onCommunityNiceClicked receives the previous value true.
                    CommunityFeedScreen(
                        communityFeedState = uiState,
                        onFeedActionTriggered = {
                            val model = viewModel
                            model.feedActionTriggered = true
                            model.refreshState()
                        },
                        onNiceClicked = { postId: String, isNice: Boolean ->
                            val model = viewModel
                            val niceOverrides = model.niceOverrides
                            val wasNice = niceOverrides[postId] ?: isNice
                            val newIsNice = !wasNice
                            niceOverrides[postId] = newIsNice
                            model.refreshState()
                            model.mixpanelAnalytics.trackNiceToggled(
                                newIsNice,
                                MixpanelEventSource.COMMUNITY_POST
                            )
                            model.onCommunityNiceClicked(postId, wasNice)
                        },
                        onPostClicked = { postId: String ->
                            val model = viewModel
                            model.setSelectedPostId(postId)
                            model.refreshState()
                        },
                        onPlayerProfileClicked = { playerId: String ->
                            val model = viewModel
                            model.navigationEvents.post(
                                if (playerId == model.currentPlayer?.playerId) {
                                    // Tapping your own avatar still posts an event (NoNavigation)
                                    // instead of skipping the post. When currentPlayer is null the
                                    // comparison fails, so every tap goes to a profile.
                                    NoNavigation
                                } else {
                                    NavigateToProfile(
                                        Screens.Community.Profile.Args(
                                            playerId,
                                            MixpanelEventSource.COMMUNITY_POST
                                        )
                                    )
                                }
                            )
                        },
                        onItemTypeClicked = { feedItem: FeedItemType ->
                            val model = viewModel
                            model.setSelectedPostId(null)
                            when (feedItem) {
                                is HideFromPost -> model.onHideMeFromThisPostClicked(feedItem.postId)
                                is UnhideFromPost -> model.onUnhideMeFromThisPostClicked(
                                    feedItem.postId
                                )

                                is ScorecardSettingsOpen -> {
                                    model.setSelectedPostId(null)
                                    // Unlike the unfollow, edit and unpost branches, this one
                                    // calls no action method. It only stores the item and
                                    // refreshes, so the settings UI must come from
                                    // scorecardSettingsItem in the rebuilt state.
                                    model.scorecardSettingsItem = feedItem.item
                                    model.refreshState()
                                }

                                is ScorecardSettingsUnfollow -> model.onScorecardSettingsUnfollowClicked(
                                    feedItem.item
                                )

                                is ScorecardSettingsEdit -> model.onScorecardSettingsEditClicked(
                                    feedItem.item
                                )

                                is ScorecardSettingsUnpost -> {
                                    // The loading flag is published with its own refresh before
                                    // the unpost call and reset with a second refresh after that
                                    // call returns.
                                    model.isLoading = true
                                    model.refreshState()
                                    model.onScorecardSettingsUnpostClicked(feedItem.item)
                                    model.isLoading = false
                                    model.refreshState()
                                }
                            }
                        },
                        onClearPostAction = {
                            val model = viewModel
                            model.setSelectedPostId(null)
                            model.refreshState()
                        },
                        onUnfollowClicked = {
                            val model = viewModel
                            model.selectedPlayer?.let { model.onUnfollowClicked(it) }
                        },
                        onBlockClicked = {
                            val model = viewModel
                            model.selectedPlayer?.let { player ->
                                val strings = model.stringProvider
                                // The title formats the player's name into the string resource.
                                // Strings come from stringProvider's context rather than the
                                // fragment's.
                                val title = strings.context.getString(
                                    R.string.block_user_confirmation_title,
                                    player.name
                                )
                                val context = strings.context
                                // requestKey must match the literal checked in onYesNoDialogResult
                                // above; otherwise confirming the dialog would never reach
                                // onBlockConfirmed.
                                model.confirmDialogState = ConfirmDialogState(
                                    title = title,
                                    message = context.getString(R.string.block_user_confirmation_message),
                                    okButtonText = context.getString(R.string.block_user_confirmation_ok_button),
                                    cancelButtonText = context.getString(R.string.cancel),
                                    requestKey = "CONFIRM_BLOCK_REQUEST_KEY",
                                    iconResId = 2131165647
                                )
                                model.refreshState()
                                // Only the player menu is cleared here, and selectedPlayer stays
                                // set so the confirm handler can still read it when the user
                                // accepts.
                                model.playerMenuState = null
                                model.refreshState()
                            }
                        },
                        onClearBlockAction = {
                            val model = viewModel
                            model.selectedPlayer = null
                            model.playerMenuState = null
                            model.refreshState()
                        },
                        onClickCourse = { courseId: String, analyticsSource: MixpanelEventSource ->
                            viewModel.onCourseClicked(courseId, analyticsSource)
                        }
                    )
                }
            }
        )
    }
    // endregion

    // region Notification Bell Screen
    @Composable
    private fun NotificationBellContent() {
        // The bell state is observed separately from the feed, so either can appear without the
        // other. Nothing is drawn until notificationBellState has a value.
        val uiState = viewModel.notificationBellState.observeAsState().value
        uiState?.let {
            // The bell click goes straight to the view model through a bound method reference, and
            // the third parameter is passed as null.
            NotificationBellScreen(
                it,
                viewModel::onNotificationBellClicked,
                null
            )
        }
    }
    // endregion
}

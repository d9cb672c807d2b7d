/*
 * Routes a tap on a More drawer row to its effect, keyed by the row's ordinal in
 * MoreDrawerState.MoreListRowType. Each row does one of four things: it sends a screen action
 * through sendAction, emits a navigation action on the navigator inside viewModelScope, sets one
 * of the view model's sheet or dialog state fields and calls updateState, or shows a message. Some
 * rows log an analytics event first. The add-course and add-store rows are gated on an active
 * subscription. Dialogs opened here carry request keys, and the dialog result handlers match on
 * those keys.
 */
package com.fenvilin.android.screens.more

import app.analytics.ViewAddCourse
import app.analytics.ViewAddStore
import app.analytics.ViewBetaDialog
import app.analytics.ViewBlog
import app.analytics.ViewCommunityForum
import app.analytics.ViewHelp
import app.analytics.ViewPlaces
import androidx.lifecycle.viewModelScope
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import com.fenvilin.android.ui.dialogs.generic.YesNoNeutralDialogState
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import Wi.ComposeUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import moreactions.ShowAboutAction
import moreactions.ShowCoursesAction
import moreactions.ShowFeedbackAction
import moreactions.ShowLeaderboardAction
import moreactions.ShowLegalAction
import moreactions.ShowMoreSheetAction
import moreactions.ShowOrdersAction
import moreactions.ShowProUpsellAction
import moreactions.ShowRulesAction
import moreactions.ShowSettingsAction
import moreactions.ShowStoreListAction
import moreactions.ShowSupportAction
import moreactions.ShowSupportTeamAction

internal class MoreRowSelectedAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    (MoreDrawerState.MoreListRowType) -> Unit {
    /**
     * The branch is picked by ordinal, not by entry. Reordering or inserting MoreListRowType
     * entries therefore sends taps to different branches, and an ordinal above 23 throws
     * NoWhenBranchMatchedException.
     */
    override fun invoke(p0: MoreDrawerState.MoreListRowType) {
        val viewModel = receiver as MoreViewModel
        val row = p0
        val accountHandler = viewModel.accountHandler
        val resourceStringProvider = viewModel.resourceStringProvider
        // This is the view model's analyticsTracker. Every branch that logs casts it to
        // MixpanelAnalytics, so a tracker of another type fails there with ClassCastException.
        val mixpanelAnalytics = viewModel.analyticsTracker
        // Branches follow the declaration order of MoreListRowType.
        when (row.ordinal) {
            // Ordinal 0 emits ProfileAction from a viewModelScope coroutine, so navigation happens
            // after invoke returns.
            0 -> {
                viewModel.viewModelScope.launch {
                    viewModel.navigator.emit(ProfileAction())
                }
            }

            // Ordinals 1 to 4 only forward a fixed screen action through sendAction. They log
            // nothing and check no account state.
            1 -> viewModel.sendAction(ShowSupportAction)
            2 -> viewModel.sendAction(ShowFeedbackAction)
            3 -> viewModel.sendAction(ShowStoreListAction)
            4 -> viewModel.sendAction(ShowOrdersAction)
            // Ordinal 5 logs its view event before the subscription check, so the event counts
            // whether or not the user may go on. Without an active subscription nothing is
            // emitted; instead a GENERIC account-required sheet, attributed to the More page,
            // replaces bottomSheetState. ClearBottomSheetAction nulls that field again later.
            5 -> {
                (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewAddCourse)
                if (accountHandler.hasActiveSubscription()) {
                    viewModel.viewModelScope.launch {
                        viewModel.navigator.emit(AddCourseAction())
                    }
                } else {
                    viewModel.bottomSheetState = ComposeUtils.accountRequiredSheetState(
                        resourceStringProvider.context,
                        AccountRequiredBottomSheetState.Type.GENERIC,
                        MixpanelEventSource.MORE_PAGE
                    )
                    viewModel.updateState()
                }
            }

            // Ordinal 6 uses the same subscription gate as ordinal 5, with the add-store view
            // event and AddStoreAction.
            6 -> {
                (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewAddStore)
                if (accountHandler.hasActiveSubscription()) {
                    viewModel.viewModelScope.launch {
                        viewModel.navigator.emit(AddStoreAction())
                    }
                } else {
                    viewModel.bottomSheetState = ComposeUtils.accountRequiredSheetState(
                        resourceStringProvider.context,
                        AccountRequiredBottomSheetState.Type.GENERIC,
                        MixpanelEventSource.MORE_PAGE
                    )
                    viewModel.updateState()
                }
            }

            7 -> viewModel.sendAction(ShowRulesAction)
            // Ordinal 8 depends on the build. A pre-release build logs the beta dialog event and
            // opens the beta feedback dialog; any other build logs the help event and sends
            // ShowProUpsellAction.
            8 -> {
                if (viewModel.appUpdateChecker.isPreRelease()) {
                    (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewBetaDialog)
                    // The request key set here must match the one NeutralDialogResultAction
                    // checks, or the user's choice only dismisses the dialog.
                    viewModel.yesNoNeutralDialogState = YesNoNeutralDialogState(
                        R.string.beta_build_feedback_dialog_title,
                        R.string.beta_build_feedback_dialog_desc,
                        R.string.beta_build_feedback_dialog_button_submit,
                        R.string.yes_exclamation,
                        R.string.not_now,
                        "BETA_FEEDBACK_DIALOG_REQUEST_KEY",
                        88
                    )
                    viewModel.updateState()
                } else {
                    (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewHelp)
                    viewModel.sendAction(ShowProUpsellAction)
                }
            }

            // Ordinal 9 reads the share text from resources on the calling thread and passes it to
            // showMessage.
            9 -> {
                val shareString = resourceStringProvider.context.getString(R.string.share_app_string)
                viewModel.showMessage(shareString)
            }

            // Ordinals 10 to 12 forward fixed actions through sendAction.
            10 -> viewModel.sendAction(ShowAboutAction)
            11 -> viewModel.sendAction(ShowLegalAction)
            12 -> viewModel.sendAction(ShowSettingsAction)
            // Ordinals 13 and 14 log their view event on the calling thread, then emit the blog or
            // forum action from a coroutine.
            13 -> {
                (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewBlog)
                viewModel.viewModelScope.launch {
                    viewModel.navigator.emit(BlogAction)
                }
            }

            14 -> {
                (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewCommunityForum)
                viewModel.viewModelScope.launch {
                    viewModel.navigator.emit(ForumAction)
                }
            }

            15 -> {
                viewModel.viewModelScope.launch {
                    viewModel.navigator.emit(FriendsAction)
                }
            }

            // Ordinal 16 opens stats with player set to null.
            16 -> {
                viewModel.viewModelScope.launch {
                    viewModel.navigator.emit(StatsAction(player = null))
                }
            }

            // Ordinal 17 logs the places view event before emitting PlacesAction.
            17 -> {
                (mixpanelAnalytics as MixpanelAnalytics).trackEventWithoutProperties(ViewPlaces)
                viewModel.viewModelScope.launch {
                    viewModel.navigator.emit(PlacesAction())
                }
            }

            18 -> viewModel.sendAction(ShowCoursesAction)
            // Ordinal 19 emits ShowSupportTeamAction on the navigator, while the other Show
            // actions here go through sendAction.
            19 -> {
                viewModel.viewModelScope.launch {
                    viewModel.navigator.emit(ShowSupportTeamAction)
                }
            }

            20 -> viewModel.sendAction(ShowLeaderboardAction)
            21 -> viewModel.sendAction(ShowMoreSheetAction)
            // Ordinal 22 reads the user's email on the IO dispatcher. A null or blank email ends
            // the coroutine without emitting, so the reset screen never opens without an address.
            22 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    val emailAddress = accountHandler.getUserEmail()
                    if (emailAddress.isNullOrBlank()) return@launch
                    viewModel.navigator.emit(ResetPasswordAction(emailAddress = emailAddress))
                }
            }

            // Ordinal 23 asks for log-out confirmation. The key must match the one
            // YesNoDialogResultAction checks, or a YES only dismisses the dialog.
            23 -> {
                viewModel.yesNoDialogState = YesNoDialogState.build(
                    resourceStringProvider.context,
                    R.string.are_you_sure,
                    R.string.more_log_out_dialog_message,
                    R.string.more_log_out_dialog_affirmative,
                    R.string.cancel,
                    "YES_NO_LOG_OUT_REQUEST_KEY"
                )
                viewModel.updateState()
                viewModel.updateState()
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

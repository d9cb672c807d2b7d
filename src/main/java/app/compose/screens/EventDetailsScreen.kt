package app.compose.screens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.eventdetails2.CallNumber
import app.eventdetails2.DownloadFile
import app.eventdetails2.SendEmail
import app.eventdetails2.ShareText
import app.eventdetails2.TextNumber
import app.eventdetails2.ToCreateAccount
import app.eventdetails2.ToLogIn
import app.eventdetails2.ToStoreDetails
import navhelpers.showIntroWithSource
import navhelpers.showIntroWithoutFlag
import app.eventdetails2.ToExternalBrowser
import app.eventdetails2.ToInternalBrowser
import app.eventdetails2.ToMelleNo
import app.eventdetails2.ToScorecard
import app.eventdetails2.ToScorecardSetup
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.event.details.EventDetailsContent
import com.fenvilin.android.screens.event.details.EventDetailsScreenSlot
import com.fenvilin.android.screens.event.details.EventDetailsViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.ui.app_bar.TopAppBarBackButton
import com.fenvilin.android.utils.ObserveAsEvents
import com.regasoftware.fenvilin.R
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * An event's details (ComposeScreens.Event.Details, its event id read by the view model from the
 * route): the top bar with share and the options menu, and the event's content. The view model's
 * effects open pages, the share sheet and scorecards.
 */
@Composable
fun SharedTransitionScope.EventDetailsScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: EventDetailsViewModel = hiltViewModel(),
) {
    ObserveAsEvents(viewModel.effects.channel.receiveAsFlow()) { handleEventDetailsEffect(it, activity, navController) }
    ObserveAsEvents(viewModel.scorecardEffects.channel.receiveAsFlow()) { handleEventDetailsEffect(it, activity, navController) }
    Scaffold(
        modifier,
        topBar = {
            FenviLinCenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.event_details_title)) },
                navigationIcon = { TopAppBarBackButton { navController.popBackStack() } },
                actions = { EventDetailsScreenSlot(viewModel, 0)() },
            )
        },
    ) { paddingValues ->
        EventDetailsContent(viewModel, Modifier.padding(paddingValues))
    }
}

/**
 * Opens what an effect of the event details asks for: a page in the app or the browser, the share
 * sheet, a scorecard, a round's setup, a mail, call or text to the event's contact, a document, a
 * location's directions or page, the account intro.
 */
private fun handleEventDetailsEffect(effect: Any, activity: Activity, navController: NavController) {
    when (effect) {
        is ToInternalBrowser -> navController.navigate(ComposeScreens.WebView(effect.url, ""))
        is ToExternalBrowser -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.url)))
        is ShareText -> activity.startActivity(
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.textToShare), null)
        )
        is ToMelleNo -> navController.navigate(effect.args)
        is ToScorecardSetup -> navController.navigate(ComposeActivities.ScorecardSetup(null, null, null, null, effect.args.argsJsonString))
        is ToScorecard -> navController.navigate(
            ComposeActivities.Scorecard(effect.scorecardId, effect.courseLayoutId, effect.scorecardFinished, MixpanelEventSource.EVENT_DETAILS_PAGE)
        )
        is SendEmail -> startIfResolved(activity, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${effect.emailAddress}")))
        is CallNumber -> startIfResolved(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:${effect.number}")))
        is TextNumber -> startIfResolved(activity, Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:${effect.number}")).putExtra("sms_body", ""))
        is DownloadFile -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.downloadUrl)))
        is Intent -> activity.startActivity(effect)
        is ComposeScreens.Course.Details -> navController.navigate(effect)
        is ToStoreDetails -> navController.navigate(ComposeScreens.Store.Details(effect.storeParseId))
        is ToCreateAccount -> showIntroWithSource(navController, effect.mixpanelEventSource)
        is ToLogIn -> showIntroWithoutFlag(navController, effect.mixpanelEventSource)
    }
}

/** Starts [intent] only when an app on the device takes it (a mail app, a dialer); otherwise the tap does nothing. */
private fun startIfResolved(activity: Activity, intent: Intent) {
    if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
}

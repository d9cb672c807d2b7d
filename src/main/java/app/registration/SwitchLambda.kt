/*
 * Packs many small two-argument callbacks into one function type, choosing what runs by an integer
 * id fixed at construction plus one captured value. Most ids render a Compose UI piece: the
 * captured value is cast to a state type and p1 to the Composer. The remaining ids store a WebView
 * per URL, build a leaderboard row state, check one element of a flow emission context, or set
 * course rating sheet args on a view model. If the id does not match the runtime types of the
 * captured value or the arguments, the cast fails with a ClassCastException.
 */
package app.registration

import dralador.ActivityAchievementViewState
import dralador.BasicAchievementViewState
import android.webkit.WebView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.about.AboutScreenState
import app.account.edit.ItemCountHeader
import app.account.edit.LobbyStateContent
import app.animations.EmptyStateAnimation
import app.cards.InfoRowList
import app.common.DisplayStateContent
import app.common.ProgressSummary
import app.course.CoursePar
import app.course.state2.AccuracyIndicatorState
import app.course.state2.RatingLabelState
import app.course.state2.showRating
import app.course.state2.showStatusText
import app.coursedetail.StateDetailContent
import app.date.DateFormatter
import app.dispatch.CourseRatingBottomSheetArgs
import app.pelrefen.IxveLioHeaderState
import app.pelrefen.IxveLioScorecardPlayerRowState
import app.pelrefen.PlayerListHeaderState
import app.friends.FriendFilter
import app.friends.HoleCountState
import app.friends.InfoRowState
import app.friendstobring.FriendToBringHeaderState
import app.info.InfoListState
import app.inforows.InfoRow
import app.labels.HoleCountLabel
import app.lists.HeaderWithSubtitle
import app.lists.ScoreRowList
import app.messages.drawStateMessage
import app.navhost.NavigationHostModel
import app.players.screen.TitleSubtitleRow
import app.playersearch.PlayerSearchState
import app.rounds.RoundPlayerDisplayModel
import app.rows.EmptyStateCard
import app.rows.InfoListContent
import app.stores.filters.SharedUtils
import app.text.InfoText
import app.ui.state.PlayerIdentity
import com.parse.ParseUser
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.ParseRalteRen
import com.fenvilin.android.screens.leaderboard.throwss.LongestThrowsLeaderboardViewModel
import com.fenvilin.android.screens.profile.ratings.ProfileRatingsViewModel
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel.IxveLioUserState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import leaderboard.ui.LeaderboardEntryRowState

/**
 * id selects the branch in invoke and never changes, and captured is the single value that branch
 * casts to the type it expects, so the two must be chosen together when an instance is created.
 */
class SwitchLambda(val id: Int, val captured: Any?) : (Any?, Any?) -> Any? {

   constructor(arity: Int, id: Int, captured: Any?) : this(id, captured)

   /**
    * Returns Unit for rendering and side-effect branches, a LeaderboardEntryRowState for id 3 and
    * an Int for id 14, so callers must cast the Any? result to whatever their id produces.
    */
   override fun invoke(p1: Any?, p2: Any?): Any? {
      return when (this.id) {
         0 -> {
            // Composable branches ignore p2 and pass updateChangedFlags(1) as the changed-flags
            // argument; p1 must be the current Composer or the cast throws.
            InfoRowList(captured as UpcomingState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         1 -> {
            InfoListContent(captured as InfoListState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         2 -> {
            val activity = captured as ScorecardSetupActivity
            val url = p1 as String
            val webView = p2 as WebView
            // Keys the WebView by its URL string in the activity's stateMap.
            activity.stateMap.put(url, webView)
            Unit
         }
         3 -> {
            val viewModel = captured as LongestThrowsLeaderboardViewModel
            val position = p1 as String
            val parseRalteRen = p2 as ParseRalteRen
            val accountHandler = viewModel.accountHandler
            val context = viewModel.contextWrapper.context
            val isLoadingDist = viewModel.isLoadingDist
            // A null disc name becomes an empty string, so the subtitle then starts with " | "
            // followed by the date.
            var discName = parseRalteRen.getDiscName2()
            if (discName == null) {
               discName = ""
            }

            val throwDate = DateFormatter.formatShortDate(parseRalteRen.getThrowDate2())
            // The label is looked up as a string resource only when a throw type is present;
            // otherwise the row gets null for it.
            val throwTypeLabel = if (parseRalteRen.getThrowType2() != null) {
               context.getString(RalteRen.ThrowType.Companion.parse(parseRalteRen.getThrowType2()).getLabel())
            } else {
               null
            }
            val identity = PlayerIdentity(parseRalteRen.getThumbnailImage3())
            // Display falls back to an empty username, but the ownership check below compares the
            // raw, possibly null username.
            val username = parseRalteRen.getUsername() ?: ""
            val currentUser: ParseUser? = accountHandler.getCurrentAccount()
            LeaderboardEntryRowState(
               position,
               identity,
               username,
               discName + " | " + throwDate,
               SharedUtils.formatDistanceLabel(parseRalteRen.getDouble("distance") / 3.28084, context, isLoadingDist),
               throwTypeLabel,
               parseRalteRen.getUsername() == currentUser?.getUsername()
            )
         }
         4 -> {
            ScoreRowList(captured as RoundPlayerDisplayModel, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         5 -> {
            EmptyStateCard(captured as FriendFilter, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         6 -> {
            HoleCountLabel(captured as HoleCountState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         7 -> {
            InfoRow(captured as InfoRowState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         8 -> {
            StateDetailContent(captured as CoursePar, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         9 -> {
            InfoText(captured as PlayerSearchState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         10 -> {
            HeaderWithSubtitle(captured as FriendToBringHeaderState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         11 -> {
            androidx.navigation.compose.a_2.a(captured as NavigationHostModel, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         12 -> {
            ProgressSummary(captured as ActivityAchievementViewState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         13 -> {
            DisplayStateContent(captured as BasicAchievementViewState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         14 -> {
            // p1 is a running count and p2 is one element of the emission context; the result is
            // the updated count after comparing that element with the collector's own context
            // element under the same key.
            val collector = captured as SafeCollector<*>
            var count = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = collector.collectContext[key]
            // Job elements are compared by ancestry rather than identity, so an emission from
            // inside a nested scope coroutine still counts as coming from the collector's
            // coroutine.
            if (key === Job) {
               val collectJob = collectElement as Job?
               var job: Job? = element as Job?
               var emissionParentJob: Job? = null
               // Walk up through scope coroutines until the collector's job or a non-scope job is reached
               while (job != null) {
                  if (job === collectJob || job !is ScopeCoroutine<*>) {
                     emissionParentJob = job
                     break
                  }
                  job = (job as ScopeCoroutine<*>).parentHandle?.parent
               }
               // Throws when the nearest non-scope ancestor of the emitting job differs from the
               // collector's job, meaning the emission came from another coroutine.
               if (emissionParentJob !== collectJob) {
                  throw IllegalStateException(
                     "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                  )
               }

               // With no collector job, the check passes only if the scope chain ends with no
               // parent, and the count is then left unchanged.
               if (collectJob != null) {
                  count++
               }
            } else if (element !== collectElement) {
               // A mismatch sets the count to Int.MIN_VALUE, so a count of 3 becomes Int.MIN_VALUE
               // and two later matches give Int.MIN_VALUE + 2, which stays negative.
               count = Int.MIN_VALUE
            } else {
               // Non-Job elements add one only when they are the very same instance as the
               // collector's element.
               count++
            }
            count
         }
         15 -> {
            TitleSubtitleRow(captured as AboutScreenState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         16 -> {
            val viewModel = captured as ProfileRatingsViewModel
            val courseId = p1 as Int
            // Position may be null and is passed unchanged into the sheet args.
            val position = p2 as Int?
            viewModel.courseRatingsSheetArgs = CourseRatingBottomSheetArgs(
               courseId,
               MixpanelEventSource.PERSONAL_COURSE_REVIEW_HISTORY,
               position
            )
            // Runs after the args are assigned, so any state it builds sees the new sheet args.
            viewModel.refreshState()
            viewModel.refreshState()
            Unit
         }
         17 -> {
            LobbyStateContent(captured as IxveLioHeaderState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         18 -> {
            ItemCountHeader(captured as PlayerListHeaderState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         19 -> {
            drawStateMessage(captured as IxveLioScorecardPlayerRowState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         20 -> {
            EmptyStateAnimation(captured as IxveLioUserState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         21 -> {
            showStatusText(captured as AccuracyIndicatorState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
         else -> {
            // Any id outside 0 to 21, including negatives, lands here and expects a
            // RatingLabelState.
            showRating(captured as RatingLabelState, p1 as Composer, updateChangedFlags(1))
            Unit
         }
      }
   }
}

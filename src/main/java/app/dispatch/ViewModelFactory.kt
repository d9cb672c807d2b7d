/*
 * Builds one of ten bottom-sheet or dialog view models, with the integer kind fixed at
 * construction choosing which one. For each kind, component is cast to a specific sheet factory
 * whose parent app component supplies repositories and services through get(), and args is cast to
 * that sheet's argument type so its fields can become constructor parameters. A mismatched kind,
 * component or args only throws once create runs. The requested modelClass is never consulted, so
 * the caller must pair kind with the class it asks for.
 */
package app.dispatch

import app.di2.CourseConditionsSheetFactory
import app.di2.CourseRatingSheetFactory
import app.di2.FindFriendDialogFactory
import app.di2.IxveLioSheetFactory
import app.di2.MapMyRoundSheetFactory
import app.di2.ReportEventSheetFactory
import app.di2.ReportPostSheetFactory
import app.di2.ReportProfileSheetFactory
import app.di2.ReportRatingSheetFactory
import app.di2.SelectLabelsSheetFactory
import app.solravel.SolraVelBottomSheetState
import app.sheets.conditions.CourseConditionsBottomSheetArgs
import app.ui.labels.ReportProfileBottomSheetArgs
import com.fenvilin.android.ui.dialogs.players.FindFriendDialogViewModel
import com.fenvilin.android.ui.sheets.community.report_post.ReportPostBottomSheetViewModel
import com.fenvilin.android.ui.sheets.community.report_profile.ReportProfileBottomSheetViewModel
import com.fenvilin.android.ui.sheets.course.conditions.CourseConditionsViewModel
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheetViewModel
import com.fenvilin.android.ui.sheets.course.ratings.ReportRatingBottomSheetViewModel
import com.fenvilin.android.ui.sheets.event.report.ReportEventBottomSheetViewModel
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel
import com.fenvilin.android.ui.sheets.label.SelectLabelsBottomSheetViewModel
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetViewModel
import d2.U
import d2.W_2
import app.events.report.ReportEventBottomSheetArgs
import findfriend.FindFriendCallback
import reportpost.ReportPostBottomSheetArgs

/**
 * Builds the view model selected by [kind] from its component's singletons and [args].
 */
class ViewModelFactory(
    val kind: Int,
    val component: Any,
    val args: Any,
) : W_2 {

    /**
     * The suppression covers the cast to T, which is unchecked because of erasure. Casting to the
     * erased bound always succeeds here, so a wrong pairing surfaces as a ClassCastException where
     * the caller uses the result, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : U> create(modelClass: Class<T>): T {
        // Typing result as the bound U lets every branch, whatever its concrete class, share one
        // variable ahead of the single cast at the end.
        val result: U = when (kind) {
            0 -> run {
                val c = (component as CourseRatingSheetFactory).parent.appComponent
                val a = args as CourseRatingArgs
                CourseRatingBottomSheetViewModel(
                    c.courseRepository.get(), c.courseRatingRepository.get(), c.courseListRepository.get(),
                    c.analyticsTracker.get(), c.resourceStringProvider.get(),
                    a.courseId, a.layoutId, a.source,
                )
            }
            1 -> run {
                val c = (component as ReportRatingSheetFactory).parent.appComponent
                val a = args as ReportRatingArgs
                ReportRatingBottomSheetViewModel(
                    c.accountHandler.get(), c.accountSyncHandler.get(), c.courseApi.get(),
                    c.analyticsTracker.get(), c.resourceStringProvider.get(),
                    a.ratingId, a.courseName, a.ratingText, a.courseId,
                )
            }
            // This branch and the friend-finder and report branches bind no local for args,
            // because each one reads only one field or passes the object itself.
            2 -> run {
                val c = (component as ReportEventSheetFactory).parent.appComponent
                ReportEventBottomSheetViewModel(
                    (args as ReportEventBottomSheetArgs).eventListingId,
                    c.eventsApi.get(),
                    c.resourceStringProvider.get(),
                )
            }
            3 -> run {
                val c = (component as IxveLioSheetFactory).parent.appComponent
                val a = args as IxveLioBottomSheetViewModel.Args
                IxveLioBottomSheetViewModel(
                    c.ixveLioService.get(), c.accountHandler.get(), c.playerRepository.get(),
                    c.resourceStringProvider.get(), c.analyticsTracker.get(), a,
                )
            }
            4 -> run {
                val c = (component as SelectLabelsSheetFactory).parent.appComponent
                // Here args is itself the label list. The cast checks only that it is a List; the
                // element type goes unchecked, so any element type passes at this point.
                SelectLabelsBottomSheetViewModel(
                    args as List<Nothing>,
                    c.roundLabelRepository.get(),
                    c.resourceStringProvider.get(),
                )
            }
            5 -> run {
                val c = (component as MapMyRoundSheetFactory).parent.appComponent
                // Map-my-round takes its scorecard id and analytics source from a
                // SolraVelBottomSheetState rather than from its own args type.
                val a = args as SolraVelBottomSheetState
                MapMyRoundBottomSheetViewModel(
                    c.scorecardRepository.get(), c.mappingRepository.get(), c.dataStoreRepository.get(),
                    c.accountHandler.get(), c.analyticsTracker.get(), c.brazeManager.get(),
                    c.resourceStringProvider.get(),
                    a.scorecardId, a.analyticsSource,
                )
            }
            6 -> run {
                val c = (component as FindFriendDialogFactory).parent.appComponent
                // The callback object is passed through unchanged as the first constructor
                // parameter.
                FindFriendDialogViewModel(
                    args as FindFriendCallback,
                    c.playerRepository.get(),
                    c.analyticsTracker.get(),
                    c.resourceStringProvider.get(),
                )
            }
            7 -> run {
                val c = (component as ReportPostSheetFactory).parent.appComponent
                ReportPostBottomSheetViewModel(
                    (args as ReportPostBottomSheetArgs).postId,
                    c.communityApi.get(),
                    c.analyticsTracker.get(),
                    c.resourceStringProvider.get(),
                )
            }
            8 -> run {
                val c = (component as ReportProfileSheetFactory).parent.appComponent
                ReportProfileBottomSheetViewModel(
                    (args as ReportProfileBottomSheetArgs).profileId,
                    c.communityApi.get(),
                    c.analyticsTracker.get(),
                    c.resourceStringProvider.get(),
                )
            }
            else -> run {
                // The else branch handles kind 9 and every unlisted value, negatives included. An
                // unknown kind builds CourseConditionsViewModel when component and args happen to
                // fit, and otherwise throws on this cast.
                val c = (component as CourseConditionsSheetFactory).parent.appComponent
                val a = args as CourseConditionsBottomSheetArgs
                CourseConditionsViewModel(
                    c.courseRepository.get(), c.courseConditionsRepository.get(),
                    c.analyticsTracker.get(), c.resourceStringProvider.get(),
                    a.courseId, a.source,
                )
            }
        }
        // This is the single unchecked cast that the method-level suppression covers.
        return result as T
    }
}

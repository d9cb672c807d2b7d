package di

import com.fenvilin.android.ui.dialogs.players.FindFriendDialogViewModel
import com.fenvilin.android.ui.sheets.community.report_post.ReportPostBottomSheetViewModel
import com.fenvilin.android.ui.sheets.community.report_profile.ReportProfileBottomSheetViewModel
import com.fenvilin.android.ui.sheets.event.report.ReportEventBottomSheetViewModel
import com.fenvilin.android.ui.sheets.mapping.MapMyRoundBottomSheetViewModel

/**
 * The activity's entry point to the assisted view-model factories of its sheets
 * (EntryPointAccessors.fromActivity(activity, ViewModelFactoryProvider::class.java)).
 */
interface ViewModelFactoryProvider {
    fun mapMyRoundBottomSheetViewModelFactory(): MapMyRoundBottomSheetViewModel.Factory
    fun reportPostBottomSheetViewModelFactory(): ReportPostBottomSheetViewModel.Factory
    fun reportProfileBottomSheetViewModelFactory(): ReportProfileBottomSheetViewModel.Factory
    fun findFriendViewModelFactory(): FindFriendDialogViewModel.Factory
    fun reportEventBottomSheetViewModelFactory(): ReportEventBottomSheetViewModel.Factory
}

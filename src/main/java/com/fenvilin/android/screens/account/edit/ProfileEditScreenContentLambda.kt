/*
 * Draws the profile edit screen body for one ProfileEditState, taking the state, a composer and
 * change flags through g. If the state has a dialogState, a yes/no dialog is drawn first. The
 * state type then picks the body: ProfileEditContent goes to ProfileEditContentSection,
 * ProfileEditUpgradeState goes to ProfileEditUpgradeContent with an optional upgrade sheet, and
 * any other type adds nothing. User actions are forwarded to the ProfileEditViewModel. In the
 * upgrade branch, ProfileEditUpgradeSheetLambda and UpgradeSheetDismissLambda share one remembered
 * Boolean holder that opens and closes the sheet.
 */
package com.fenvilin.android.screens.account.edit

import Qd.f_2
import T.F_2
import T.J_2
import androidx.compose.runtime.d_2
import com.fenvilin.android.data.account.PaymentPlatform
import com.fenvilin.android.ui.dialogs.generic.YesNoDialogKt
import com.fenvilin.android.ui.sheets.upgrade.UpgradeSheetKt
import profileedit.ProfileEditContent
import profileedit.ProfileEditState
import profileedit.ProfileEditUpgradeState
import upgradesheet.UpgradeSheetState

internal class ProfileEditScreenContentLambda(
    private val changedFlags: Int,
    private val onBack: () -> Unit,
    private val viewModel: ProfileEditViewModel) : f_2 {

    /**
     * o must be a ProfileEditState, o1 a d_2 and o2 a Number, or the casts below throw
     * ClassCastException; the result is always Unit.
     */
    override fun g(o: Any?, o1: Any?, o2: Any?): Any? {
        val profileEditState = o as ProfileEditState
        val composer3 = o1 as d_2
        val changedFlags = (o2 as Number).toInt()
        var obtainChangedFlags = changedFlags
        // When none of the bits in 14 are set, one is filled in from
        // composer3.g(profileEditState): 4 if it returns true, 2 if false.
        if (changedFlags and 14 == 0) {
            obtainChangedFlags = obtainChangedFlags or if (composer3.g(profileEditState)) 4 else 2
        }
        // Skips only when the flags masked with 91 equal exactly 18 and composer3.G() is true; for
        // example, flags of 2 mask to 2, not 18, so the body is drawn.
        if (obtainChangedFlags and 91 == 18 && composer3.G()) {
            composer3.U()
        } else {
            val dialogState = profileEditState.dialogState
            composer3.b0(-1494199513)
            if (dialogState != null) {
                YesNoDialogKt.YesNoDialog(
                    dialogState,
                    viewModel::onYesNoDialogSelection,
                    viewModel::onYesNoDialogDismissed,
                    composer3,
                    0
                )
            }
            composer3.t(false)
            if (profileEditState is ProfileEditContent) {
                composer3.b0(-1494199221)
                // The last argument shifts the captured changedFlags left by 6 and keeps the bits
                // in 7168, so 16 becomes 1024 and survives, while 1 becomes 64 and is dropped.
                ProfileEditScreenKt.ProfileEditContentSection(
                    profileEditState,
                    ProfileEditContentActionLambda(viewModel),
                    ProfileEditContentSecondaryActionLambda(viewModel),
                    this.onBack,
                    composer3,
                    this.changedFlags shl 6 and 7168
                )
                composer3.t(false)
            } else if (profileEditState is ProfileEditUpgradeState) {
                // Remembered flag that controls whether the upgrade sheet is shown
                var showUpgradeSheetValue = u1.a_2.a(-1494198912, -492369756, composer3)
                val empty: F_2 = T.f_2.a
                // Only when the value read back equals the T.f_2.a marker is a new holder starting
                // at false built and given to composer3.n0, so later passes keep the same holder.
                if (showUpgradeSheetValue === empty) {
                    showUpgradeSheetValue = androidx.compose.runtime.e_2.j(false, F_2.e)
                    composer3.n0(showUpgradeSheetValue)
                }
                composer3.t(false)
                val showUpgradeSheet = showUpgradeSheetValue as J_2<Boolean>
                composer3.b0(-1494198789)
                // The sheet appears only while the shared flag is true and paymentPlatform is
                // non-null; a null platform shows nothing even with the flag set.
                if (showUpgradeSheet.value) {
                    val paymentPlatform: PaymentPlatform? = profileEditState.paymentPlatform
                    if (paymentPlatform != null) {
                        val upgradeSheetState = UpgradeSheetState(paymentPlatform)
                        composer3.b0(1157296644)
                        val stateChanged = composer3.g(showUpgradeSheet)
                        var onDismiss = composer3.P()
                        // The dismiss callback is rebuilt when showUpgradeSheet has changed or
                        // nothing is stored yet; otherwise the stored one is reused.
                        if (stateChanged || onDismiss === empty) {
                            onDismiss = UpgradeSheetDismissLambda(showUpgradeSheet)
                            composer3.n0(onDismiss)
                        }
                        composer3.t(false)
                        UpgradeSheetKt.UpgradeSheet(
                            upgradeSheetState,
                            onDismiss as () -> Unit,
                            composer3,
                            0
                        )
                    }
                }
                composer3.t(false)
                ProfileEditScreenKt.ProfileEditUpgradeContent(
                    profileEditState,
                    viewModel::onUpdatePhotoClicked,
                    viewModel::onFullNameChanged,
                    viewModel::onNicknameChanged,
                    viewModel::onUsernameChanged,
                    viewModel::onEmailChanged,
                    viewModel::onLinkMyAccountClicked,
                    ProfileEditUpgradeSheetLambda(viewModel, showUpgradeSheet),
                    viewModel::onEditCancelPDGAClicked,
                    viewModel::onHelpClicked,
                    viewModel::onResetPasswordClicked,
                    viewModel::onDialogDismissed,
                    viewModel::onLogOutClicked,
                    viewModel::onUpgradeClicked,
                    composer3,
                    0,
                    0
                )
                composer3.t(false)
            } else {
                composer3.b0(-1494197177)
                composer3.t(false)
            }
        }
        return Unit
    }
}

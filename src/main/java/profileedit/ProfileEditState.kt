package profileedit

import app.dialog2.OkayDialogState
import app.dialog2.YesNoDialogState
import com.fenvilin.android.data.account.PaymentPlatform
import com.fenvilin.android.screens.account.edit.ProfileEditScreenState.LoggedIn.Companion.ProStatus
import image.ImageState

/** What the profile edit screen shows: the local profile, or the signed-in account's profile. */
sealed class ProfileEditState

/** Without an account only the nickname and photo can be edited. */
data class ProfileEditContent(
    val nickname: String,
    val image: ImageState,
    val dialog: YesNoDialogState?,
) : ProfileEditState()

/** The signed-in account's profile with its pro status, PDGA link and messages. */
data class ProfileEditUpgradeState(
    val username: String,
    val proName: String,
    val proUserName: String,
    val proEmail: String,
    val image: ImageState,
    val proStatus: ProStatus,
    val proStatusText: String?,
    val pdgaNumber: Int,
    val pdgaPendingNumber: Int,
    val remainingRoundSlots: Int,
    val message: Int?,
    val errorMessage: Int?,
    val secondaryMessage: Int?,
    val paymentPlatform: PaymentPlatform?,
    val alert: OkayDialogState?,
    val dialog: YesNoDialogState?,
) : ProfileEditState()

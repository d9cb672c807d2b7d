package accountrequired

import android.content.Context
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState

/** The account-required sheet: its texts, icon, whether it can be dismissed and where it was opened from. */
data class AccountRequiredState(
    val title: String,
    val body: String,
    val iconRes: Int?,
    val isRequired: Boolean,
    val source: MixpanelEventSource,
)

/** Builds the sheet for a feature that needs an account; only an expired anonymous account can't dismiss it. */
fun accountRequiredSheetState(
    context: Context,
    type: AccountRequiredBottomSheetState.Type,
    source: MixpanelEventSource,
): AccountRequiredState = AccountRequiredState(
    title = context.getString(R.string.create_account_title),
    body = context.getString(R.string.set_up_account_subtitle),
    iconRes = null,
    isRequired = type == AccountRequiredBottomSheetState.Type.ANONYMOUS_ACCOUNT_SUPPORT_EXPIRED,
    source = source,
)

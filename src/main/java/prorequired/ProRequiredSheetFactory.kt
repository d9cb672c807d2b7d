package prorequired

import android.content.Context
import app.ui.promptsheet.PersonalizedPromptSheetState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.ui.sheets.account_notification.ProRequiredBottomSheetState
import com.regasoftware.fenvilin.R

/** Builds the prompt that asks for Pro when a Pro feature is opened without it. */
object ProRequiredSheetFactory {

    /**
     * The description names the feature asked for; the button offers the free trial to accounts
     * that can start one. The source is not part of the sheet state.
     */
    fun create(
        context: Context,
        accountHandler: AccountHandler,
        type: ProRequiredBottomSheetState.Type,
        source: MixpanelEventSource,
    ): PersonalizedPromptSheetState = PersonalizedPromptSheetState(
        featureNameStringRes = if (type == ProRequiredBottomSheetState.Type.WATCH_SCORING) R.string.accessories_garmin_watch else R.string.label_chip_pro,
        personalizedTitle = context.getString(R.string.upgrade_offer_title),
        descriptionStringRes = if (type == ProRequiredBottomSheetState.Type.SCORECARD_VIEWING_LIMIT) {
            R.string.scorecards_upgrade_while_logged_in_command_text
        } else {
            R.string.profile_upgrade_to_pro_banner_no_trial_message
        },
        imageRes = R.drawable.ic_pro,
        ctaStringRes = if (accountHandler.isTrialEligible()) R.string.upgrade_start_trial else R.string.all_upgrade,
    )
}

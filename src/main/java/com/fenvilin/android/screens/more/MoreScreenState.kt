/*
 * Defines the fixed set of More rows, where each enum entry pairs a title string resource with a
 * drawable resource. MoreRow reads the title from the type, and a tap in MoreScreenContent passes
 * the type back. MoreViewModel chooses which entries appear and in what order, and that order does
 * not have to match the declaration order.
 */
package com.fenvilin.android.screens.more

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.fenvilin.android.R

/** The More screen's state types. */
class MoreScreenState {
    /**
     * The More list's rows, in the order MoreScreenKtMoreScreen71 dispatches them by ordinal: each
     * with its title and icon.
     */
    enum class MoreListRowType(@StringRes val title: Int, @DrawableRes val icon: Int) {
        /**
         * Ordinals follow declaration order, so PDGA is 0 and LEAGUES is 27. Inserting or moving
         * an entry shifts every later ordinal.
         */
        PDGA(R.string.more_row_pdga, R.drawable.ic_arrow_up_right_from_square),
        SETTINGS(R.string.settings, R.drawable.ic_cog),
        /**
         * MoreViewModel leaves this row out when the account is Pro.
         */
        UPGRADE(R.string.more_row_upgrade, R.drawable.ic_pro_star),
        FEEDBACK(R.string.more_row_feedback, R.drawable.ic_comment_outlined),
        SUPPORT(R.string.all_contact_support, R.drawable.ic_contact),
        PROFILE(R.string.more_row_profile, R.drawable.ic_drawer_profile),
        /**
         * This row is shown in place of PROFILE when no account is signed in.
         */
        LOG_IN(R.string.login_log_in, R.drawable.ic_add_user),
        /**
         * SUPPORT, HELP and HELP_CENTER share one icon, so only their titles tell them apart.
         */
        HELP(R.string.all_help, R.drawable.ic_contact),
        ADD_COURSE(R.string.more_row_add_course, R.drawable.ic_course_location),
        ADD_STORE(R.string.more_row_add_store, R.drawable.ic_cart_friendly),
        NOTIFICATIONS(R.string.more_row_notifications, R.drawable.ic_check_in_notice),
        HELP_CENTER(R.string.more_faq_help, R.drawable.ic_contact),
        RATE_APP(R.string.more_row_rate_app, R.drawable.ic_pro_star),
        TOURNAMENT_HELP(R.string.more_row_tournament_help, R.drawable.ic_calendar),
        FRIENDS(R.string.more_row_friends, R.drawable.ic_connections_follows_you),
        APP_SETTINGS(R.string.more_row_app_settings, R.drawable.ic_cog),
        PRIVACY(R.string.all_privacy_policy, R.drawable.ic_key),
        CORRECT_COURSE_LAYOUT(R.string.more_row_correct_course_layout, R.drawable.ic_course_location),
        SCORECARDS(R.string.more_row_scorecards, R.drawable.ic_arrow_up_right_from_square),
        COMMUNITY(R.string.more_row_community, R.drawable.ic_community_filled_big),
        FAQ(R.string.more_row_faq, R.drawable.ic_arrow_up_right_from_square),
        PLACES(R.string.more_row_places, R.drawable.ic_course_location),
        ACHIEVEMENTS(R.string.more_row_achievements, R.drawable.ic_pro_star),
        REFERRAL(R.string.more_row_referral, R.drawable.ic_add_user),
        /**
         * UPGRADE, RATE_APP, ACHIEVEMENTS and APPLY_PROMO all use the same star icon.
         */
        APPLY_PROMO(R.string.more_row_apply_promo, R.drawable.ic_pro_star),
        ABOUT(R.string.about_fenvilin, R.drawable.ic_detail_primary),
        WHATS_NEW(R.string.more_row_whats_new, R.drawable.ic_detail_primary),
        LEAGUES(R.string.more_row_leagues, R.drawable.ic_calendar),
    }
}

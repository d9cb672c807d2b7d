/*
 * Builds the account dropdown state from the account handler's flags. Two items depend on the
 * account: community settings, added only with community access, and the final Pro item, whose
 * action depends on subscription and trial status. The item list is paired with isExpanded, which
 * is passed through unchanged.
 */
package menus

import app.dropdown.DropDownMenuItem
import app.dropdown.DropDownMenuState
import app.dropdown.LogoutAction
import app.dropdown.ManageSubscriptionAction
import app.dropdown.SubscribeToProAction
import app.dropdown.TitleResAction as ProAction
import app.dropdown.TryProAction
import com.fenvilin.android.data.account.AccountHandler
import com.regasoftware.fenvilin.R
import profilemenu.AccountPreferencesAction
import profilemenu.CommunitySettingsAction
import profilemenu.EditProfileAction
import profilemenu.ResetPasswordAction
import profilemenu.ShareProfileAction

/**
 * The signed-in user's account menu (own profile and own community profile), open when isExpanded.
 */
fun buildAccountMenu(accountHandler: AccountHandler, isExpanded: Boolean): DropDownMenuState {
    // Menu order: share, edit, community settings (only with community
    // access), preferences, reset password, log out, then the highlighted Pro
    // action last.
    val menuItems = ArrayList<DropDownMenuItem>()
    menuItems.add(
        DropDownMenuItem(R.drawable.ic_share_nodes, R.string.community_profile_share, null, ShareProfileAction)
    )
    menuItems.add(
        DropDownMenuItem(R.drawable.ic_edit, R.string.profile_edit_profile, null, EditProfileAction)
    )
    // The flag is read each time the menu is built, so the item appears or disappears with the
    // next build.
    if (accountHandler.isCommunityEnabled()) {
        menuItems.add(
            DropDownMenuItem(
                R.drawable.ic_player_user_circle,
                R.string.community_settings,
                null,
                CommunitySettingsAction,
            )
        )
    }
    menuItems.add(
        DropDownMenuItem(R.drawable.ic_cog, R.string.account_preferences, null, AccountPreferencesAction)
    )
    menuItems.add(
        DropDownMenuItem(R.drawable.ic_key, R.string.reset_my_password, null, ResetPasswordAction)
    )
    menuItems.add(
        DropDownMenuItem(R.drawable.ic_portal_exit, R.string.login_log_out, null, LogoutAction.instance)
    )
    // Pro status is checked before trial eligibility: a Pro user always gets manage subscription,
    // a non-Pro user who is trial eligible gets the trial, and anyone else gets subscribe.
    val proAction: ProAction = if (accountHandler.isPro()) {
        ManageSubscriptionAction.instance
    } else if (accountHandler.isTrialEligible()) {
        TryProAction.instance
    } else {
        SubscribeToProAction.instance
    }
    // The title comes from the chosen action's titleResId, and this is the only item built with
    // the extra true flag and the orange colour attribute.
    menuItems.add(
        DropDownMenuItem(
            R.drawable.ic_pro_star,
            proAction.titleResId,
            null,
            proAction,
            true,
            R.attr.colorFenviLinOrange,
        )
    )
    return DropDownMenuState(items = menuItems, isExpanded = isExpanded)
}

/*
 * Builds the account menu for a free account and a pro account and checks the items. The free menu
 * has 6 items, no community settings, and ends with the highlighted Try Pro action. The pro menu,
 * with community enabled, has 7 items, with community settings third and Manage Subscription last,
 * and it is expanded.
 */
package menus

import app.dropdown.ManageSubscriptionAction
import app.dropdown.TryProAction
import com.fenvilin.android.data.account.AccountHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import profilemenu.CommunitySettingsAction

class AccountMenuTest {

    /**
     * A dynamic proxy implements AccountHandler and answers only these flags, each under both
     * method names. Any other call throws, so the test fails if the menu reads anything else.
     */
    private fun account(isPro: Boolean, canStartTrial: Boolean, communityEnabled: Boolean): AccountHandler =
        Proxy.newProxyInstance(AccountHandler::class.java.classLoader, arrayOf(AccountHandler::class.java)) { _, method, _ ->
            when (method.name) {
                "isPro", "isProAccount" -> isPro
                "isTrialEligible", "canStartTrial" -> canStartTrial
                "isCommunityEnabled" -> communityEnabled
                else -> throw UnsupportedOperationException(method.name)
            }
        } as AccountHandler

    @Test
    fun communitySettingsNeedAccessAndTheHighlightedProActionComesLast() {
        val free = buildAccountMenu(account(isPro = false, canStartTrial = true, communityEnabled = false), false)
        assertEquals(6, free.items.size)
        assertTrue(free.items.none { it.action == CommunitySettingsAction })
        assertEquals(TryProAction.instance, free.items.last().action)
        assertTrue(free.items.last().isHighlighted)

        val pro = buildAccountMenu(account(isPro = true, canStartTrial = true, communityEnabled = true), true)
        assertEquals(7, pro.items.size)
        assertEquals(CommunitySettingsAction, pro.items[2].action)
        assertEquals(ManageSubscriptionAction.instance, pro.items.last().action)
        assertTrue(pro.isExpanded)
    }
}

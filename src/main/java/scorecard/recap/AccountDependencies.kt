/*
 * Bundles an Android Context with an AccountHandler so both pass as one value.
 */
package scorecard.recap

import android.content.Context
import com.fenvilin.android.data.account.AccountHandler

class AccountDependencies(
    val context: Context,
    val accountHandler: AccountHandler
)

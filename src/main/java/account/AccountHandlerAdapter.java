/*
 * Implements BillingListener without methods of its own and only keeps the AccountHandler passed
 * to its constructor in a final field.
 */
package account;

import billing.BillingListener;
import com.fenvilin.android.data.account.AccountHandler;

public final class AccountHandlerAdapter implements BillingListener {
    public final AccountHandler accountHandler;

    public AccountHandlerAdapter(AccountHandler accountHandler) {
        this.accountHandler = accountHandler;
    }
}

/*
 * Builds, once at class load, a sign-in account for the local no-account mode, named
 * "local_no_account" and given the default fitness scope.
 */
package app.gservices;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import app.api.common.ApiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public abstract class LocalAccounts {
    public static final GoogleSignInAccount localAccount;

    static {
        Account account = new Account("local_no_account", "com.google");
        Scope scope = FitnessScopes.defaultScope;
        Scope[] scopeArr = new Scope[0];
        ApiUtils.checkNotNull(scope);
        HashSet hashSet = new HashSet();
        // The set removes duplicate scopes, and with no extra scopes the list passed on holds only
        // the default scope.
        hashSet.add(scope);
        hashSet.addAll(Arrays.asList(scopeArr));
        String str = account.name;
        ApiUtils.checkNotEmpty(str);
        localAccount = new GoogleSignInAccount(3, null, null, str, null, null, null, 0L, str, new ArrayList(hashSet), null, null);
    }
}

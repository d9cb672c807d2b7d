/*
 * Wraps a sign-in account as client options, so that clients compare and hash by the held account,
 * which may be null.
 */
package app.gservices;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.api.ClientOptions;

import app.api.common.ApiUtils;

public final class AccountWrapper implements ClientOptions {
    public final GoogleSignInAccount account;

    public AccountWrapper(Context context, GoogleSignInAccount account) {
        // This reads account.e, so account must be non-null; the placeholder default account is
        // replaced by null only on devices that report the "cn.google" feature.
        if ("<<default account>>".equals(account.e)) {
            if (context.getPackageManager().hasSystemFeature("cn.google")) {
                account = null;
            }
        }
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof AccountWrapper && ApiUtils.equal(((AccountWrapper) obj).account, this.account);
    }

    @Override
    public final int hashCode() {
        GoogleSignInAccount googleSignInAccount = this.account;
        // A null account hashes to 0.
        if (googleSignInAccount != null) {
            return googleSignInAccount.hashCode();
        }
        return 0;
    }
}

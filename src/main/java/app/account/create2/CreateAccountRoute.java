/*
 * A route object whose equality, hash and text are fixed, so any two instances compare equal and
 * share one hash code.
 */
package app.account.create2;

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource;

import datautil.DataUtil;

import textutil.TextUtil;

public final class CreateAccountRoute extends ComposerScope {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAccountRoute)) {
            return false;
        }
        MixpanelEventSource source = MixpanelEventSource.ABOUT;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only constants, EDIT_PROFILE_PAGE and true, so every instance gets the
        // same value, as equals requires.
        return MixpanelEventSource.EDIT_PROFILE_PAGE.hashCode() + DataUtil.combineHash(Boolean.hashCode(true) * 31, 31, false);
    }

    @Override
    public final String toString() {
        // Prints a fixed label with isCreateAccount true, isIntro false and EDIT_PROFILE_PAGE as
        // the source.
        return TextUtil.enclose("ToCreateAccount(isCreateAccount=true, isIntro=false, analyticsSource=", ")", MixpanelEventSource.EDIT_PROFILE_PAGE);
    }
}

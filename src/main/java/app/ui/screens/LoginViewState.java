/*
 * Immutable value that holds the login screen's email field state, its password field state and a
 * loader flag. Equality, hashing and the string form are all built from those three fields.
 */
package app.ui.screens;

import text.AppendUtils;

import ui.textfield.FenviLinOutlinedTextFieldState;
import ui.textfield.PasswordTextFieldState;

public final class LoginViewState {
    public final FenviLinOutlinedTextFieldState emailState;
    public final PasswordTextFieldState passwordState;
    public final boolean showLoader;

    public LoginViewState(FenviLinOutlinedTextFieldState outlinedTextFieldState, PasswordTextFieldState passwordTextFieldState, boolean showLoader) {
        this.emailState = outlinedTextFieldState;
        this.passwordState = passwordTextFieldState;
        this.showLoader = showLoader;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginViewState)) {
            return false;
        }
        LoginViewState loginViewState = (LoginViewState) other;
        // Equal only when both field states are equal by their own equals and the loader flag
        // matches; emailState and passwordState must not be null here.
        if (this.emailState.equals(loginViewState.emailState) && this.passwordState.equals(loginViewState.passwordState) && this.showLoader == loginViewState.showLoader) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (email × 31 + password) × 31 + loader, with int overflow wrapping,
        // so states that are equal under equals give the same hash.
        int hashCode = this.passwordState.hashCode() + (this.emailState.hashCode() * 31);
        return Boolean.hashCode(this.showLoader) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginViewState(emailState=");
        sb.append(this.emailState);
        sb.append(", passwordState=");
        sb.append(this.passwordState);
        sb.append(", showLoader=");
        return AppendUtils.finish(sb, String.valueOf(this.showLoader), ")");
    }
}

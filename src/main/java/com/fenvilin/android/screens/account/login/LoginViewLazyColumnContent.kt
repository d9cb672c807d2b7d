/*
 * Fills a lazy list with three items: a 70.dp spacer, the login form and another 70.dp spacer, so
 * the form sits between equal gaps and scrolls with them. Every parameter passes straight through
 * to LoginViewItemContent.
 */
package com.fenvilin.android.screens.account.login

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.ui.screens.LoginViewState

internal fun LazyListScope.LoginViewLazyColumnContent(
    formState: LoginViewState,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onLoginClick: () -> Unit,
    onHelpClick: () -> Unit,
    focusManager: FocusManager,
) {
    item {
        Spacer(modifier = Modifier.height(70.dp))
    }
    // The whole form is one item, so it is composed and laid out as a single unit.
    item {
        LoginViewItemContent(
            formState = formState,
            onEmailChange = onEmailChange,
            onPasswordChange = onPasswordChange,
            onLoginClick = onLoginClick,
            onHelpClick = onHelpClick,
            focusManager = focusManager
        )
    }
    item {
        Spacer(modifier = Modifier.height(70.dp))
    }
}

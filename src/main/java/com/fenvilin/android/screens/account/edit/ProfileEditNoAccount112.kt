/*
 * Puts one full-width, primary-style button into a lazy-list item. Its label comes from a string
 * resource, and it runs onButtonClick as its action.
 */
package com.fenvilin.android.screens.account.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import button.ButtonState
import button.ButtonStyle
import com.fenvilin.android.ui.buttons.AppButton

@Composable
internal fun LazyItemScope.ProfileEditNoAccount112(onButtonClick: () -> Unit) {
    AppButton(ButtonState(ButtonStyle.Primary, stringResource(2131821755)), onButtonClick, Modifier.fillMaxWidth())
}

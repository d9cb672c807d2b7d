/*
 * Supplies a lazy-list item that shows the login illustration across the full width of the list.
 */
package com.fenvilin.android.screens.account.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.regasoftware.fenvilin.R

internal object LoginViewLambda1 {
    @Composable
    fun LazyItemScope.Content() {
        // The image is decorative, so a null content description keeps accessibility services from
        // announcing it.
        Image(
            painter = painterResource(id = R.drawable.login_scene),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

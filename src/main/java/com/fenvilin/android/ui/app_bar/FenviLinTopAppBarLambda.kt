package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.fragment.app.FragmentActivity
import androidx.navigation.d_2
import U.A0_2

/**
 * Wraps the FragmentActivity overload with showBack; a null scrollBehavior is forwarded unchanged,
 * and all seven arguments are positional.
 */
internal class FenviLinTopAppBarLambda(
    private val activity: FragmentActivity,
    private val navController: d_2,
    private val title: @Composable () -> Unit,
    private val modifier: Modifier,
    private val actions: @Composable RowScope.() -> Unit,
    private val showBack: Boolean,
    private val scrollBehavior: A0_2?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FenviLinTopAppBar(
            activity,
            navController,
            title,
            modifier,
            actions,
            showBack,
            scrollBehavior
        )
    }
}

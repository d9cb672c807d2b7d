/*
 * Lets the app bar overload that takes Material 3's TopAppBarScrollBehavior be stored and invoked
 * later as a composable lambda, carrying a FragmentActivity and a NavController along.
 */
package com.fenvilin.android.ui.app_bar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.compose.material3.TopAppBarScrollBehavior

internal class FenviLinTopAppBarLambda(
    private val activity: FragmentActivity,
    private val navController: NavController,
    private val title: @Composable () -> Unit,
    private val modifier: Modifier,
    private val actions: @Composable RowScope.() -> Unit,
    private val showBack: Boolean,
    private val scrollBehavior: TopAppBarScrollBehavior?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No colors are stored, so this calls the overload without them; showBack and a possibly
        // null scrollBehavior pass straight through.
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

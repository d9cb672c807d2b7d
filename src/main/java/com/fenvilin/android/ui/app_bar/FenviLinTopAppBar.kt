package com.fenvilin.android.ui.app_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.theme2.style16Heavy

/** Back arrow: the arrow-left icon of FenviLinTopAppBarLambda11 in an icon button. */
@Composable
fun TopAppBarBackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { FenviLinTopAppBarLambda11.instance.invoke() }
}

/** Close button: the x-mark icon of FenviLinTopAppBarLambda10 in an icon button. */
@Composable
fun TopAppBarExitButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { FenviLinTopAppBarLambda10.instance.invoke() }
}

@Composable
fun TopAppBarTextButton(text: String, onClick: () -> Unit, color: Color, enabled: Boolean = true) {
    TextButton(onClick = onClick, enabled = enabled) {
        Text(text = text, color = color, style = MaterialTheme.typography.style16Heavy)
    }
}

/**
 * The app's top bar. With showBack, the navigation icon goes back up the nav graph, or closes the
 * activity when there is nowhere to go back to (FenviLinTopAppBarBackLambda).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenviLinTopAppBar(
    activity: FragmentActivity,
    navController: NavController,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    showBack: Boolean = true,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = { FenviLinTopAppBarBackLambda(showBack, navController, activity).invoke() },
        actions = actions,
        scrollBehavior = scrollBehavior,
    )
}

/** The same top bar for an activity of any kind: with showBack, back goes up the nav graph or closes [activity]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenviLinTopAppBar(
    activity: Activity,
    navController: NavController,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {},
    showBack: Boolean = true,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = { FenviLinTopAppBarExitLambda(showBack, navController, activity).invoke() },
        actions = actions,
        scrollBehavior = scrollBehavior,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FenviLinCenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    CenterAlignedTopAppBar(
        title = title, modifier = modifier, navigationIcon = navigationIcon, actions = actions, scrollBehavior = scrollBehavior,
    )
}

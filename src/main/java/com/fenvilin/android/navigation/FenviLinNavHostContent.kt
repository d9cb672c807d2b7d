/*
 * Stores the arguments of one FenviLinNavHost call in a function that takes a composer and an int.
 * Calling that function runs FenviLinNavHost again with the stored controller, start destination,
 * modifier and graph content.
 */
package com.fenvilin.android.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

/**
 * Replays a FenviLinNavHost call with its captured parameters, so the same call can be run again
 * later.
 */
class FenviLinNavHostContent(
    private val navController: NavHostController,
    private val startDestination: Any,
    private val modifier: Modifier,
    private val content: NavGraphBuilder.() -> Unit,
    private val changed: Int,
    private val changedFlags: Int,
): Function2<Composer?, Int?, Unit> {
    override fun invoke(
        composer: Composer?,
        int: Int?
    ) {
        // The int argument is ignored. The stored changed value gets its lowest bit set before it
        // goes to updateChangedFlags, so 4 becomes 5. changedFlags is passed on as stored.
        FenviLinNavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = modifier,
            content = content,
            composer = composer,
            changedSafe = updateChangedFlags(changed or 1),
            changedFlags = changedFlags
        )
    }
}

/*
 * Draws a 12dp chevron-right icon tinted with the app's icon color. The class is stateless, so one
 * shared INSTANCE serves all uses.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.LocalAppColors
import resources.painterResource
import themecolors.AppColors

internal class EventSearchWhenWhereFilterRowLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips when the composer is skipping and flags masked with 0xb equal 2. For example,
        // flags 2 skip, while flags 3 draw the icon.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.size(12.dp)
            val painter = painterResource(R.drawable.ic_chevron_right, 0, composer)
            // The LocalAppColors read sits in its own replaceable group. The start and end calls
            // must stay paired around it, or the composer's group structure no longer matches.
            composer.startReplaceableGroup(1576339633)
            val appColors: AppColors = composer.consume(LocalAppColors)
            composer.endReplaceableGroup()
            Icon(painter, null, modifier, appColors.icon(), composer, 440, 0)
        }
    }

    companion object {
        val INSTANCE = EventSearchWhenWhereFilterRowLambda()
    }
}

/*
 * Holds composable lambdas, each stored once as a val so callers pass the same instance every time
 * instead of building a new lambda. Every lambda calls a single app.common composable and adds
 * nothing else.
 */
package app.composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.InfoSection
import app.common.NoticeSection
import app.common.ScrollableList
import app.common.SettingsHelp
import app.common.SettingsSection
import app.common.StatsSection

// Content for a scaffold body and for the items of its list
internal object EmptyListLambdas {

    /**
     * Passes the scaffold's PaddingValues into ScrollableList's modifier, so the list is laid out
     * inside the insets the scaffold reports.
     */
    val paddedScrollableList: @Composable (PaddingValues) -> Unit = { paddingValues ->
        ScrollableList(Modifier.padding(paddingValues))
    }

    /**
     * The item lambdas take LazyItemScope as their receiver so they can be passed straight to a
     * lazy list's item call. None of them uses that scope.
     */
    val statsSectionItem: @Composable LazyItemScope.() -> Unit = {
        StatsSection()
    }

    val settingsHelpItem: @Composable LazyItemScope.() -> Unit = {
        SettingsHelp()
    }

    val settingsSectionItem: @Composable LazyItemScope.() -> Unit = {
        SettingsSection()
    }

    val infoSectionItem: @Composable LazyItemScope.() -> Unit = {
        InfoSection()
    }

    val noticeSectionItem: @Composable LazyItemScope.() -> Unit = {
        NoticeSection()
    }
}

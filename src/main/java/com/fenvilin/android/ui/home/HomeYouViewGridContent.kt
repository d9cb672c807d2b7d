/*
 * Builds the Home You grid's rows in a fixed order and supplies the composable body for each row.
 * HomeYouViewGridContent holds one HomeYouState snapshot and its callbacks, and passes each row to
 * c_2.a in order: header spacer, optional sync row, empty row, feature row, scorecards, upgrade or
 * view-all row, and footer. Each row class skips when its checks allow; otherwise it renders its
 * card, taking its own slice of bits from the shared changedFlags. HomeYouViewRecompose re-enters
 * HomeYouView with the same stored arguments.
 */
package com.fenvilin.android.ui.home

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.lazy.staggeredgrid.c_2
import androidx.compose.foundation.lazy.staggeredgrid.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.a_2
import buttonconfig.ButtonConfig
import buttonconfig.DefaultButtonStyle
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.buttons.Button
import com.fenvilin.android.ui.scorecard.list.HomeYouItemCard
import com.fenvilin.android.ui.upgrade.UpgradeBannerCard
import feature.HomeYouFeature
import grid.FullLineSpan
import grid.GridItemScope
import homeyou.HomeYouState
import modifiers.EmptyModifier
import modifiers.UiModifier
import recompose.updateChangedFlags
import resources.stringResource
import scorecards.HomeYouItem
import spacing.Spacer
import units.toDp
import upgrades.UpgradeBanner

internal class HomeYouViewGridContent(
    private val state: HomeYouState,
    private val headerHeight: Int,
    private val onAction: () -> Unit,
    private val changedFlags: Int,
    private val onItemClick: (HomeYouItem) -> Unit,
    private val onBannerClick: (UpgradeBanner) -> Unit,
    private val onUpgrade: () -> Unit,
    private val onViewAll: () -> Unit,
) : Function1<c_2, Unit> {

    /**
     * The order of the calls below sets the row order in the grid; only the header and sync rows
     * get FullLineSpan, and the rest pass null.
     */
    override fun invoke(p0: c_2) {
        val span = FullLineSpan
        // The header spacer is added unconditionally, so it is always the first row whatever the
        // state holds.
        c_2.a(p0, span, a_2(true, 1722664197, HomeYouViewHeaderSpacer(headerHeight)), 3)

        if (state.initialSync) {
            c_2.a(p0, span, HomeYouViewSingletons.initialSyncItem, 3)
        }
        val items = state.items
        // The empty row needs both conditions: loaded-but-empty or not-loaded-with-items shows no
        // empty row.
        if (!state.isLoaded && items.isEmpty()) {
            c_2.a(p0, null, HomeYouViewSingletons.emptyItem, 7)
        }
        val feature = state.feature
        if (feature != null) {
            // The feature row, when present, always precedes every scorecard row.
            c_2.a(p0, null, a_2(true, -1153844865, HomeYouViewFeatureItem(feature, onAction, changedFlags)), 7)
        }
        for (item in items) {
            // One row per item, in list order; duplicates in items each get their own row.
            c_2.a(p0, null, a_2(true, 1312294928, HomeYouViewScorecardItem(changedFlags, item, onItemClick)), 7)
        }
        // Banner and view-all are exclusive: showViewAll is ignored whenever a banner exists.
        if (state.banner != null) {
            c_2.a(p0, null, a_2(true, -169576238, HomeYouViewUpgradeItem(state, onBannerClick, onUpgrade, changedFlags)), 7)
        } else if (state.showViewAll) {
            c_2.a(p0, null, a_2(true, -1838216311, HomeYouViewViewAllItem(onViewAll, changedFlags)), 7)
        }
        // The footer is always added last, even when no other rows were added.
        c_2.a(p0, null, HomeYouViewSingletons.footerItem, 7)
    }
}

internal class HomeYouViewHeaderSpacer(
    private val height: Int,
) : Function3<GridItemScope, Composer, Int, Unit> {

    override fun invoke(p0: GridItemScope, p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((p2 and 0x51) == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            Spacer(p1, u_2.e(EmptyModifier, toDp(height)))
        }
    }
}

internal class HomeYouViewFeatureItem(
    private val feature: HomeYouFeature,
    private val onAction: () -> Unit,
    private val changedFlags: Int,
) : Function3<GridItemScope, Composer, Int, Unit> {

    override fun invoke(p0: GridItemScope, p1: Composer, p2: Int) {
        if ((p2 and 0x51) == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Shifting by 6 and masking 0x70 keeps three bits; for example, changedFlags 0x1C00
            // gives 0x70 and changedFlags 0x0400 gives 0x10.
            val flags = (changedFlags shr 6) and 0x70
            HomeYouFeatureCard(feature, onAction, null, p1, flags)
        }
    }
}

internal class HomeYouViewScorecardItem(
    private val changedFlags: Int,
    private val item: HomeYouItem,
    private val onItemClick: (HomeYouItem) -> Unit,
) : Function3<GridItemScope, Composer, Int, Unit> {

    override fun invoke(p0: GridItemScope, p1: Composer, p2: Int) {
        if ((p2 and 0x51) == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Same masking as the feature row but shifted by 9; for example, changedFlags 0xE000
            // gives 0x70.
            val flags = (changedFlags shr 9) and 0x70
            HomeYouItemCard(item, onItemClick, null, p1, flags, 4)
        }
    }
}

internal class HomeYouViewUpgradeItem(
    private val state: HomeYouState,
    private val onBannerClick: (UpgradeBanner) -> Unit,
    private val onUpgrade: () -> Unit,
    private val changedFlags: Int,
) : Function3<GridItemScope, Composer, Int, Unit> {

    override fun invoke(p0: GridItemScope, p1: Composer, p2: Int) {
        if ((p2 and 0x51) == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val modifier = q.i(EmptyModifier, 12f, 0.0f, 2)
            // The banner is read from state when the row composes, not when the row object is
            // built.
            val banner = state.banner
            val flags = changedFlags shr 12
            // For changedFlags 0x1F0000, the shift gives 0x1F0, so the flags are 0x70 or 0xC00 or
            // 0x180, which is 0xDF0; 0xC00 is always set.
            UpgradeBannerCard(banner, onBannerClick, onUpgrade, modifier, p1, (flags and 0x70) or 0xc00 or (flags and 0x380), 0)
        }
    }
}

internal class HomeYouViewViewAllItem(
    private val onViewAll: () -> Unit,
    private val changedFlags: Int,
) : Function3<GridItemScope, Composer, Int, Unit> {

    override fun invoke(p0: GridItemScope, p1: Composer, p2: Int) {
        if ((p2 and 0x51) == 16 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val base = EmptyModifier
            val modifier = q.i(u_2.c(base, 1.0f), 12f, 0.0f, 2)
            val config = ButtonConfig(
                DefaultButtonStyle, stringResource(R.string.view_all, p1), null, null, null,
                null, false, false, false, 508
            )
            // 0x180 is always set; for example, changedFlags 0x1C00000 shifted by 18 is 0x70, so
            // the flags are 0x1F0.
            val flags = ((changedFlags shr 18) and 0x70) or 0x180
            Button(config, onViewAll, modifier, null, null, null, p1, flags, 56)
            // The spacer follows the button inside the same row, so it adds 8 units below it.
            Spacer(p1, u_2.e(base, 8f))
        }
    }
}

internal class HomeYouViewRecompose(
    private val state: HomeYouState,
    private val gridState: e_2,
    private val headerHeight: Int,
    private val onAction: () -> Unit,
    private val onItemClick: (HomeYouItem) -> Unit,
    private val onBannerClick: (UpgradeBanner) -> Unit,
    private val onUpgrade: () -> Unit,
    private val onViewAll: () -> Unit,
    private val modifier: UiModifier,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        // The bits passed in as p1 are ignored; the stored changed bits with bit 1 forced on, plus
        // the stored defaults, are used instead.
        val flags = updateChangedFlags(changed or 1)
        HomeYouView(state, gridState, headerHeight, onAction, onItemClick, onBannerClick, onUpgrade, onViewAll, modifier, p0, flags, defaults)
    }
}

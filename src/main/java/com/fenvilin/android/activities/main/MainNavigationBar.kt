/*
 * Draws the app's main tab navigation, as a bottom bar on compact screens or a side rail
 * otherwise, with the tabs Home, Courses, a Play action, Events, More and Profile. Each tab's
 * selected state comes from asking whether any destination in the current back stack entry's
 * hierarchy carries that tab's graph route, and the same check decides which callback a click goes
 * to. MainNavigationBar builds the items and hands each one to MainNavigationBarItem or
 * MainNavigationRailItem. Those wrap the Material3 item with a count badge, an icon that can swap
 * to a selected painter, and a label drawn by MainNavigationTextLabel. All changing input arrives
 * through MainNavigationBarState: the back stack entry, the More badge count and the profile image
 * URL.
 */
package com.fenvilin.android.activities.main

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import com.regasoftware.fenvilin.R
import com.fenvilin.android.navigation.MainActivityGraphs.CourseGraph
import com.fenvilin.android.navigation.MainActivityGraphs.EventGraph
import com.fenvilin.android.navigation.MainActivityGraphs.HomeGraph
import com.fenvilin.android.navigation.MainActivityGraphs.MoreGraph
import navigation.serializers.ProfileGraph
import app.theme2.LocalThemeColors
import app.theme2.error500
import app.theme2.primary200
import app.theme2.primary500
import app.theme2.text
import app.theme2.white
import com.fenvilin.android.ui.player.ThumbnailImage
import com.fenvilin.android.utils.ext.hasProfileImage
import images.ThumbnailImageUrl
import app.navigation3.CoursesDestination.COURSES
import app.navigation3.EventsDestination.EVENTS
import app.navigation3.HomeDestination.HOME
import app.navigation3.MainNavigationBarState
import app.navigation3.MoreDestination.MORE
import app.navigation3.ProfileDestination.PROFILE
import screen.ScreenSize
import app.theme2.badgeLabel

// A tab whose route is already in the current destination's hierarchy reports to railCallback,
// any other tab to barCallback. The Play item, between Courses and Events, reports to onPlayClick.
@Composable
fun MainNavigationBar(
    navState: MainNavigationBarState,
    screenSize: ScreenSize,
    railCallback: (Any) -> Unit,
    barCallback: (Any) -> Unit,
    onPlayClick: () -> Unit,
    modifier: Modifier
) {
    // Compact widths get a bottom NavigationBar, and anything wider gets a side NavigationRail.
    // Both branches list the same five tabs and Play in the same order with the same callbacks, so
    // a change to one tab must be made in both.
    if (screenSize.isCompact) {
        // NavigationBar supplies the RowScope receiver that MainNavigationBarItem requires, so
        // these items can only be built inside this block.
        NavigationBar(modifier) {
            // hierarchy holds the destination and every graph above it, so a screen nested
            // anywhere inside HomeGraph still highlights Home. A null backStackEntry makes the
            // whole chain null, and the == true comparison turns that into false, so no tab is
            // selected.
            MainNavigationBarItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(HomeGraph::class) } == true,
                label = stringResource(R.string.all_home),
                icon = painterResource(R.drawable.ic_home),
                selectedIcon = painterResource(R.drawable.ic_home_basket),
                badgeCount = 0,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(HomeGraph::class) } == true) {
                        // The lambda runs the hierarchy check again when the click happens and
                        // reads navState at that moment, rather than reusing the selected value
                        // computed during composition.
                        railCallback(HOME)
                    } else {
                        barCallback(HOME)
                    }
                }
            )

            MainNavigationBarItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(CourseGraph::class) } == true,
                label = stringResource(R.string.course_courses),
                icon = painterResource(R.drawable.ic_folded_map),
                selectedIcon = painterResource(R.drawable.ic_folded_map_basket),
                badgeCount = 0,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(CourseGraph::class) } == true) {
                        railCallback(COURSES)
                    } else {
                        barCallback(COURSES)
                    }
                }
            )

            // Play is never marked selected and has no selected painter, so it always draws
            // ic_circle_plus_solid with the unselected text tint. Its click goes straight to
            // onPlayClick, with no hierarchy check.
            MainNavigationBarItem(
                selected = false,
                label = stringResource(R.string.scorecard_start_a_round),
                icon = painterResource(R.drawable.ic_circle_plus_solid),
                selectedIcon = null,
                badgeCount = 0,
                onClick = onPlayClick
            )

            MainNavigationBarItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(EventGraph::class) } == true,
                label = stringResource(R.string.events),
                icon = painterResource(R.drawable.ic_calendar),
                selectedIcon = painterResource(R.drawable.ic_calendar_basket),
                badgeCount = 0,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(EventGraph::class) } == true) {
                        railCallback(EVENTS)
                    } else {
                        barCallback(EVENTS)
                    }
                }
            )

            // More is the only tab whose badge count is not fixed at 0. The item hides the badge
            // only when the count equals 0, so a 0 from navState shows nothing, while any other
            // value, negatives included, is printed.
            MainNavigationBarItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(MoreGraph::class) } == true,
                label = stringResource(R.string.all_more),
                icon = painterResource(R.drawable.ic_more),
                selectedIcon = painterResource(R.drawable.ic_more_basket),
                badgeCount = navState.moreBadgeCount,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(MoreGraph::class) } == true) {
                        railCallback(MORE)
                    } else {
                        barCallback(MORE)
                    }
                }
            )

            // Profile has no selected painter, so when no custom icon is given it keeps
            // ic_user_circle in both states and only the tint changes.
            MainNavigationBarItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(ProfileGraph::class) } == true,
                label = stringResource(R.string.bottom_bar_you_tab_title),
                icon = painterResource(R.drawable.ic_user_circle),
                selectedIcon = null,
                badgeCount = 0,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(ProfileGraph::class) } == true) {
                        railCallback(PROFILE)
                    } else {
                        barCallback(PROFILE)
                    }
                },
                customIcon = if (hasProfileImage(navState.profileImageUrl)) {
                    {
                        // This lambda exists only when hasProfileImage accepts the URL. The photo
                        // is drawn at 24dp to match the size of the painter icons. Because the
                        // item's tint does not recolour a photo, selection is shown instead by a
                        // 1dp primary500 circular border.
                        val imageModifier = if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(ProfileGraph::class) } == true) {
                            Modifier.border(1.dp, LocalThemeColors.current.primary500, CircleShape)
                        } else {
                            Modifier
                        }
                        ThumbnailImage(thumbnailImageUrl = ThumbnailImageUrl(urlString = navState.profileImageUrl), size = 24.dp, modifier = imageModifier)
                    }
                } else {
                    // With no profile image, customIcon is null and the item falls back to drawing
                    // the ic_user_circle painter with tinting.
                    null
                }
            )
        }
    } else {
        // NavigationRail stacks the same items vertically, and MainNavigationRailItem needs no
        // RowScope.
        NavigationRail(modifier) {
            // This weighted spacer and the matching one after Profile share the free height
            // equally, which centres the item column vertically in the rail.
            Spacer(Modifier.weight(1f))

            // Selection and click routing follow the same hierarchy checks as the bar branch
            // above, tab for tab.
            MainNavigationRailItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(HomeGraph::class) } == true,
                label = stringResource(R.string.all_home),
                icon = painterResource(R.drawable.ic_home),
                selectedIcon = painterResource(R.drawable.ic_home_basket),
                badgeCount = 0,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(HomeGraph::class) } == true) {
                        railCallback(HOME)
                    } else {
                        barCallback(HOME)
                    }
                }
            )

            MainNavigationRailItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(CourseGraph::class) } == true,
                label = stringResource(R.string.course_courses),
                icon = painterResource(R.drawable.ic_folded_map),
                selectedIcon = painterResource(R.drawable.ic_folded_map_basket),
                badgeCount = 0,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(CourseGraph::class) } == true) {
                        railCallback(COURSES)
                    } else {
                        barCallback(COURSES)
                    }
                }
            )

            MainNavigationRailItem(
                selected = false,
                label = stringResource(R.string.scorecard_start_a_round),
                icon = painterResource(R.drawable.ic_circle_plus_solid),
                selectedIcon = null,
                badgeCount = 0,
                onClick = onPlayClick
            )

            // Events is highlighted for any destination inside EventGraph, and its badge stays
            // hidden because its count is 0.
            MainNavigationRailItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(EventGraph::class) } == true,
                label = stringResource(R.string.events),
                icon = painterResource(R.drawable.ic_calendar),
                selectedIcon = painterResource(R.drawable.ic_calendar_basket),
                badgeCount = 0,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(EventGraph::class) } == true) {
                        railCallback(EVENTS)
                    } else {
                        barCallback(EVENTS)
                    }
                }
            )

            MainNavigationRailItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(MoreGraph::class) } == true,
                label = stringResource(R.string.all_more),
                icon = painterResource(R.drawable.ic_more),
                selectedIcon = painterResource(R.drawable.ic_more_basket),
                badgeCount = navState.moreBadgeCount,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(MoreGraph::class) } == true) {
                        railCallback(MORE)
                    } else {
                        barCallback(MORE)
                    }
                }
            )

            MainNavigationRailItem(
                selected = navState.backStackEntry?.hierarchy?.any { it.hasRoute(ProfileGraph::class) } == true,
                label = stringResource(R.string.bottom_bar_you_tab_title),
                icon = painterResource(R.drawable.ic_user_circle),
                selectedIcon = null,
                badgeCount = 0,
                onClick = {
                    if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(ProfileGraph::class) } == true) {
                        railCallback(PROFILE)
                    } else {
                        barCallback(PROFILE)
                    }
                },
                customIcon = if (hasProfileImage(navState.profileImageUrl)) {
                    {
                        // The same border rule as the bar branch: the profile photo gets a
                        // primary500 outline only while a ProfileGraph destination is in the
                        // hierarchy.
                        val imageModifier = if (navState.backStackEntry?.hierarchy?.any { it.hasRoute(ProfileGraph::class) } == true) {
                            Modifier.border(1.dp, LocalThemeColors.current.primary500, CircleShape)
                        } else {
                            Modifier
                        }
                        ThumbnailImage(thumbnailImageUrl = ThumbnailImageUrl(urlString = navState.profileImageUrl), size = 24.dp, modifier = imageModifier)
                    }
                } else {
                    null
                }
            )

            // Pairs with the top spacer; removing either one pushes the items to the top or bottom
            // edge of the rail.
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Declared on RowScope because Material3's NavigationBarItem is itself a RowScope extension. The
 * label's colour comes from the colors passed below, since MainNavigationTextLabel sets none of
 * its own.
 */
@Composable
fun RowScope.MainNavigationBarItem(
    selected: Boolean,
    label: String,
    icon: Painter,
    selectedIcon: Painter?,
    badgeCount: Int,
    onClick: () -> Unit,
    customIcon: @Composable (() -> Unit)? = null
) {
    // The indicator behind a selected item uses primary200. The Icon below sets its tint from the
    // same primary500 and text colours that are passed here, so painter icons get matching colours
    // either way.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = {
            BadgedBox(
                badge = {
                    if (badgeCount != 0) {
                        // The badge lambda draws nothing when badgeCount is 0, so BadgedBox shows
                        // just the icon. For a count of 3, for example, it draws "3" in white on
                        // error500.
                        Badge(
                            containerColor = LocalThemeColors.current.error500
                        ) {
                            Text(
                                text = badgeCount.toString(),
                                style = MaterialTheme.typography.badgeLabel,
                                color = LocalThemeColors.current.white
                            )
                        }
                    }
                }
            ) {
                // A custom icon replaces the Icon completely, so selectedIcon and the selected
                // tint have no effect on it; any selected styling has to be built into the lambda
                // itself.
                if (customIcon != null) {
                    customIcon()
                } else {
                    // selectedIcon is used only when it is non-null and the item is selected. For
                    // example, a selected Home item draws ic_home_basket, while a selected Profile
                    // item still draws ic_user_circle.
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = if (selectedIcon != null && selected) selectedIcon else icon,
                        contentDescription = null,
                        tint = if (selected) LocalThemeColors.current.primary500 else LocalThemeColors.current.text
                    )
                }
            }
        },
        label = {
            MainNavigationTextLabel(label, selected)
        },
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = LocalThemeColors.current.primary500,
            selectedTextColor = LocalThemeColors.current.primary500,
            indicatorColor = LocalThemeColors.current.primary200,
            unselectedIconColor = LocalThemeColors.current.text,
            unselectedTextColor = LocalThemeColors.current.text
        )
    )
}

@Composable
fun MainNavigationRailItem(
    selected: Boolean,
    label: String,
    icon: Painter,
    selectedIcon: Painter?,
    badgeCount: Int,
    onClick: () -> Unit,
    customIcon: @Composable (() -> Unit)? = null
) {
    // Unlike the bar item, no colors argument is passed here, so the indicator and label text use
    // NavigationRailItemDefaults. Only the Icon tint follows the theme colours.
    NavigationRailItem(
        selected = selected,
        onClick = onClick,
        icon = {
            BadgedBox(
                badge = {
                    if (badgeCount != 0) {
                        // The badge rule is the same as in the bar item: hidden at 0, otherwise
                        // the number is shown in white on error500.
                        Badge(
                            containerColor = LocalThemeColors.current.error500
                        ) {
                            Text(
                                text = badgeCount.toString(),
                                style = MaterialTheme.typography.badgeLabel,
                                color = LocalThemeColors.current.white
                            )
                        }
                    }
                }
            ) {
                // A custom icon bypasses the painter and tint choice here just as it does in the
                // bar item.
                if (customIcon != null) {
                    customIcon()
                } else {
                    Icon(
                        modifier = Modifier.size(24.dp),
                        painter = if (selectedIcon != null && selected) selectedIcon else icon,
                        contentDescription = null,
                        tint = if (selected) LocalThemeColors.current.primary500 else LocalThemeColors.current.text
                    )
                }
            }
        },
        label = {
            MainNavigationTextLabel(label, selected)
        }
    )
}

/**
 * selected is accepted but not read. The label's colour and text style come from whatever the
 * enclosing bar or rail item provides to its label slot.
 */
@Composable
fun MainNavigationTextLabel(label: String, selected: Boolean) {
    Text(
        text = label,
    )
}

/*
 * Builds the items of the distance filter dropdown, with one row for every Distance value. Each
 * row shows a localized label in accent color with a checkmark when it matches
 * distanceFilter.selected, and in primary text color otherwise. Tapping a row only passes its
 * Distance to onSelect, so the caller decides what changes.
 */
package com.fenvilin.android.ui.course.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.regasoftware.fenvilin.R
import com.fenvilin.android.theme.ThemeLocals
import coursesearch.DistanceFilter
import java.util.Locale
import kotlin.jvm.internal.Lambda
import style.menuItemStyle

internal class DistanceFilterMenuContent(
    val onSelect: (Distance) -> Unit,
    changed: Int,
    val distanceFilter: DistanceFilter,
) : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Items follow the declaration order of Distance.values(). Distance.ANY uses the anywhere
        // string. Every other value formats its number and a unit word into the less-than string.
        // For example, a value of 5 with isKilometers false gives the argument "5" followed by the
        // miles label. The unit label is lowercased with Locale.ROOT, so the case mapping does not
        // depend on the device locale. Selection is decided by equality with
        // distanceFilter.selected, so at most one item is marked, or none if selected matches no
        // value.
        Distance.values().forEach { distance ->
            DropdownMenuItem(
                text = {
                    val isSelected = distanceFilter.selected == distance
                    val text =
                        if (distance == Distance.ANY) stringResource(R.string.all_anywhere) else stringResource(
                            R.string.less_than_s_distance_from_me,
                            "${distance.value} ${
                                if (distanceFilter.isKilometers) stringResource(
                                    R.string.all_kilometers
                                ).lowercase(Locale.ROOT) else stringResource(R.string.all_miles).lowercase(
                                    Locale.ROOT
                                )
                            }"
                        )
                    val textColor =
                        if (isSelected) ThemeLocals.localColors.current.accent() else ThemeLocals.localColors.current.primaryText()
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weight 1f lets the label take all the width left in the row, which
                        // pushes the spacer and any checkmark to the end.
                        Text(
                            text = text,
                            modifier = Modifier.weight(1f),
                            color = textColor,
                            style = MaterialTheme.typography.menuItemStyle()
                        )
                        // The spacer is present in every row, so the 4dp gap is kept whether or
                        // not the checkmark is shown.
                        Spacer(modifier = Modifier.width(4.dp))
                        // Only the selected row shows the checkmark, tinted accent to match its
                        // text. A null contentDescription leaves it out of accessibility
                        // descriptions, because the label already names the choice.
                        if (isSelected) {
                            Icon(
                                painter = painterResource(R.drawable.ic_checkmark),
                                modifier = Modifier.size(16.dp),
                                contentDescription = null,
                                tint = ThemeLocals.localColors.current.accent(),
                            )
                        }
                    }
                },
                onClick = {
                    onSelect(distance)
                },
            )
        }
    }
}

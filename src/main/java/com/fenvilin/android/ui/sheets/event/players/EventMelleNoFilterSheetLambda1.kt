/*
 * Fills a lazy list with event player filter sections, in fixed order: status and relation always,
 * then divisions and pools only when those filters are non-null. Each section gets its slice of
 * the filters and the matching update callback, and dividers separate consecutive sections.
 */
package com.fenvilin.android.ui.sheets.event.players

import filters.EventPlayerFilters
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each callback is passed unchanged as the onUpdate of exactly one section.
 */
internal class EventMelleNoFilterSheetLambda1(
    private val filters: EventPlayerFilters,
    private val statusContent: (Any) -> Unit,
    private val relationContent: (Any) -> Unit,
    private val divisionsContent: (Any) -> Unit,
    private val poolsContent: (Any) -> Unit,
) : Function2<LazyListScope, e_2, Unit> {

    override fun invoke(composable: LazyListScope, state: e_2) {
        composable.item {
            Column {
                EventPlayerFiltersStatusSection(
                    filters = filters.statuses,
                    onUpdate = statusContent
                )
                // The 12dp top and 24dp bottom padding gives the same gap between every pair of
                // sections.
                HorizontalDivider(modifier = Modifier.padding(top = 12.dp, bottom = 24.dp))
            }
        }
        composable.item {
            Column {
                EventPlayerFiltersRelationSection(
                    filters = filters.relations,
                    onUpdate = relationContent
                )
                HorizontalDivider(modifier = Modifier.padding(top = 12.dp, bottom = 24.dp))
            }
        }
        // Null divisions adds no item at all, so the list then has two or three items.
        filters.divisions?.let { divisions ->
            composable.item {
                Column {
                    EventPlayerFiltersDivisionsSection(
                        filters = divisions,
                        onUpdate = divisionsContent
                    )
                    // Divider only when a pools section follows
                    if (filters.pools != null) {
                        // With divisions set but pools null, divisions is the last item and ends
                        // without a divider.
                        HorizontalDivider(modifier = Modifier.padding(top = 12.dp, bottom = 24.dp))
                    }
                }
            }
        }
        filters.pools?.let { pools ->
            composable.item {
                EventPlayerFiltersPoolsSection(
                    filters = pools,
                    onUpdate = poolsContent
                )
                // Pools is always last, so it ends with a 24dp spacer instead of a divider.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

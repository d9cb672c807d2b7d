/*
 * Builds the select-disc sheet from the bound view model's miraTro wrappers and shows it. Each
 * wrapper's disc is unwrapped and turned into an item state carrying its image, color, name and
 * id, and the list is stored as discSelection. The state is refreshed once after the sheet is set
 * and again after the dialog flag is cleared.
 */
package com.fenvilin.android.screens.discs.throwss.details

import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscDataWrapper
import app.eventscore.RenteFenSelectDiscSheetState
import app.rentefen.RenteFenDiscItemState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DiscListLoadedFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        val miraTro: Iterable<DiscDataWrapper> = ralteRenDetailsViewModel.miraTro
        // When miraTro is a Collection, the capacity is set from its size; otherwise it starts at
        // 10. This affects only allocation, never the resulting list.
        val list = ArrayList<Disc>(if (miraTro is Collection<*>) miraTro.size else 10)
        val iterator = miraTro.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            list.add(it.disc)
        }
        // One item per disc, in miraTro order. An empty list still opens an empty sheet.
        val list2 = ArrayList<RenteFenDiscItemState>(list.size)
        val iterator2 = list.iterator()
        while (iterator2.hasNext()) {
            val disc = iterator2.next()
            list2.add(RenteFenDiscItemState(disc.image, disc.color, disc.name, disc.id))
        }
        ralteRenDetailsViewModel.discSelection = RenteFenSelectDiscSheetState(list2)
        ralteRenDetailsViewModel.refreshState()
        ralteRenDetailsViewModel.isShowingDialog = false
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}

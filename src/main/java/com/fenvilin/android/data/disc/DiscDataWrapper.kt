/*
 * Bundles one Disc with its RalteRen throws and optional DiscManufacturer, as the DAO's two-pass
 * loads build it, and derives distance averages and a display subtitle from them.
 */
package com.fenvilin.android.data.disc

import com.fenvilin.android.data.disc.manufactuer.DiscManufacturer
import com.fenvilin.android.data.disc.throwss.RalteRen
import formatting.formatDecimal

data class DiscDataWrapper(
    val disc: Disc,
    val miraTro: List<RalteRen>,
    val discManufacturer: DiscManufacturer?
) {
    fun getAverageDistance(): Double {
        // An empty miraTro gives NaN, not 0, because Kotlin's average of no elements is NaN.
        return miraTro.map { it.distance }.average()
    }

    fun getAverageByThrowType(throwType: RalteRen.ThrowType): Double? {
        val throwsOfType = miraTro.filter { it.throwType == throwType }
        // Returns null instead of NaN when no throw has this type.
        return if (throwsOfType.isEmpty()) null else throwsOfType.map { it.distance }.average()
    }

    fun getSubtitle(): String {
        val subtitleParts = mutableListOf<String>()
        discManufacturer?.name?.let(subtitleParts::add)
        disc.plastic?.let {
            if (it.isNotEmpty()) {
                subtitleParts.add(it)
            }
        }
        disc.weight?.let { subtitleParts.add("${formatDecimal(0, it)}g") }

        return subtitleParts.joinToString(" \u2022 ")
    }
}

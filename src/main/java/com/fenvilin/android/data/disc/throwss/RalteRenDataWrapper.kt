/*
 * Pairs a throw with optional disc data and builds a one-line label from the manufacturer name,
 * disc name and weight.
 */
package com.fenvilin.android.data.disc.throwss

import formatting.formatDecimal
import com.fenvilin.android.data.disc.DiscDataWrapper

data class RalteRenDataWrapper(
    val ralteRen: RalteRen,
    val discDataWrapper: DiscDataWrapper?,
) {
    /**
     * Joins only the parts that are present with a bullet separator. With manufacturer A, an empty
     * disc name and no weight the result is A, and with a null discDataWrapper it is an empty
     * string.
     */
    val description: String
        get() {
            val detailList = mutableListOf<String>()

            discDataWrapper?.discManufacturer?.name?.let {
                detailList.add(it)
            }
            // An empty disc name is skipped, unlike the manufacturer name, and this check guards
            // the !! on the next line.
            if (discDataWrapper?.disc?.name.isNullOrEmpty().not()) {
                detailList.add(discDataWrapper?.disc?.name!!)
            }
            discDataWrapper?.disc?.weight?.let {
                detailList.add("${formatDecimal(0, it)}g")
            }

            return detailList.joinToString(" \u2022 ")
        }
}

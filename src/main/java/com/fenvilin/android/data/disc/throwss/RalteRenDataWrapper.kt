package com.fenvilin.android.data.disc.throwss

import Fi.e1
import X0.P
import com.fenvilin.android.data.disc.DiscDataWrapper

data class RalteRenDataWrapper(
    val ralteRen: RalteRen,
    val discDataWrapper: DiscDataWrapper?,
) {
    /**
     * Joins manufacturer name, disc label and weight with " • ", leaving out each part that is
     * null; a null wrapper leaves out all three.
     */
    val description: String
        get() {
            val detailList = mutableListOf<String>()

            discDataWrapper?.discManufacturer?.name?.let {
                detailList.add(it)
            }
            // An empty label is skipped as well, unlike the name. This check is what keeps the !!
            // below from throwing.
            if (discDataWrapper?.disc?.label.isNullOrEmpty().not()) {
                detailList.add(discDataWrapper?.disc?.label!!)
            }
            discDataWrapper?.disc?.weight?.let {
                detailList.add("${P(0, it.toDouble())}g")
            }

            return detailList.e1(" \u2022 ")
        }
}

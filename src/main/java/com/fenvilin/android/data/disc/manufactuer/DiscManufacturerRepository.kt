/*
 * Contract for pulling manufacturers from Parse and reading the local copy.
 */
package com.fenvilin.android.data.disc.manufactuer

interface DiscManufacturerRepository {
    suspend fun syncFromParse()

    suspend fun getAllManufacturers(): List<DiscManufacturer>
}

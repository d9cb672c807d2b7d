package app.screens.stores

import com.fenvilin.android.data.store.StoreSearchMinimal

/**
 * Orders stores by descending rating (the store search's second sort; stores have no distance field).
 */
class StoreDistanceComparator: Comparator<StoreSearchMinimal> {
    override fun compare(firstStore: StoreSearchMinimal, secondStore: StoreSearchMinimal): Int {
        val distanceOne = firstStore.rating
        val distanceTwo = secondStore.rating

        // Arguments are swapped for descending order: ratings 5 and 2 put 5 first.
        return distanceTwo.compareTo(distanceOne)
    }
}

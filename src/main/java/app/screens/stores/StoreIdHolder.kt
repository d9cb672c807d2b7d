package app.screens.stores

import com.fenvilin.android.data.store.StoreSearchMinimal

/**
 * Orders stores by descending distance.
 */
class StoreDistanceComparator: Comparator<StoreSearchMinimal> {
    override fun compare(firstStore: StoreSearchMinimal, secondStore: StoreSearchMinimal): Int {
        val distanceOne = firstStore.distance
        val distanceTwo = secondStore.distance

        // Arguments are swapped for descending order: distances 5 and 2 put 5 first.
        return distanceTwo.compareTo(distanceOne)
    }
}

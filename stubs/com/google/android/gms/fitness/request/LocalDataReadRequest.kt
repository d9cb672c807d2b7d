// Stand-in for the read request of Google Play services' Recording API (see FitnessLocal.kt). Called members only.
package com.google.android.gms.fitness.request

import com.google.android.gms.fitness.data.LocalDataType
import java.util.concurrent.TimeUnit

class LocalDataReadRequest private constructor(
    val dataType: LocalDataType?,
    private val bucketMillis: Long,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
) {
    /** How many buckets of the given duration the time range covers. */
    fun bucketCount(): Int =
        if (bucketMillis <= 0 || endTimeMillis <= startTimeMillis) 0
        else ((endTimeMillis - startTimeMillis + bucketMillis - 1) / bucketMillis).toInt()

    class Builder {
        private var dataType: LocalDataType? = null
        private var bucketMillis = 0L
        private var start = 0L
        private var end = 0L

        fun aggregate(dataType: LocalDataType) = apply { this.dataType = dataType }

        fun bucketByTime(duration: Int, unit: TimeUnit) = apply { bucketMillis = unit.toMillis(duration.toLong()) }

        fun setTimeRange(start: Long, end: Long, unit: TimeUnit) = apply {
            this.start = unit.toMillis(start)
            this.end = unit.toMillis(end)
        }

        fun build() = LocalDataReadRequest(dataType, bucketMillis, start, end)
    }
}

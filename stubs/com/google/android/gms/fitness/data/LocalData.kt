// Stand-in for the data types of Google Play services' Recording API (see FitnessLocal.kt). Called members only.
package com.google.android.gms.fitness.data

class LocalField private constructor(val name: String) {
    companion object {
        @JvmField val FIELD_STEPS = LocalField("steps")
    }
}

class LocalDataType private constructor(val name: String, val fields: List<LocalField>) {
    companion object {
        @JvmField val TYPE_STEP_COUNT_DELTA = LocalDataType("com.google.step_count.delta", listOf(LocalField.FIELD_STEPS))
    }
}

class LocalValue(private val value: Int) {
    fun asInt(): Int = value
}

class LocalDataPoint(private val values: Map<LocalField, LocalValue>) {
    fun getValue(field: LocalField): LocalValue = values.getValue(field)
}

class LocalDataSet(val dataPoints: List<LocalDataPoint>)

class LocalBucket(val dataSets: List<LocalDataSet>)

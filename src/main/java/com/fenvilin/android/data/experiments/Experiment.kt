package com.fenvilin.android.data.experiments

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This class is used to store experiment data locally.
 */
@Entity
data class Experiment(
    @PrimaryKey val experimentId: String,
    val experimentName: String,
    val treatmentGroup: String,
    val hasTracked: Boolean
)

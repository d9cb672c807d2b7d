/*
 * Gives each active experiment a fixed string key, and lists the treatment group names a
 * CourseTabDefault user can be placed in.
 */
package com.fenvilin.android.data.experiments

/**
 * This sealed class represents all currently active experiments.
 */
sealed class ActiveExperiments {

    abstract val experimentName: String

    data object CourseTabDefault : ActiveExperiments() {

        override val experimentName: String = "course-tab-default"

        enum class TreatmentGroup(val groupName: String) {
            CONTROL("control"),
            MAP("map"),
            LIST("list")
        }
    }
}

/*
 * Pairs a course name with its hole count; CreateCustomScorecardViewModel sends one when create is
 * clicked.
 */
package app.lazycontent

class CourseNameAndHoleCount(val courseName: String, val holeCount: Int)

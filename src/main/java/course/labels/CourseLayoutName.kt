/*
 * Pairs a course name with a layout name as two read-only strings.
 */
package course.labels

class CourseLayoutName(val courseName: String, val layoutName: String)

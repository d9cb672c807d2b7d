/*
 * Filters stored courses to a latitude/longitude box and to access and availability rules, as a
 * callback that is handed an open SQLite connection. The constructor captures the box bounds, the
 * three enum filters and the DAO, which is used here only to turn each enum into the text compared
 * against its column. Each call prepares one statement, binds the seven arguments in placeholder
 * order, steps every row into a fresh list and closes the statement in a finally block. The
 * element type of the returned list depends on queryKind, so callers must cast the result to match
 * the kind they passed.
 */
package com.fenvilin.android.data.course

import kotlin.jvm.functions.Function1
import com.fenvilin.android.data.course.Course.AccessType
import com.fenvilin.android.data.course.Course.AvailabilityStatus
import com.fenvilin.android.data.course.Course.AvailabilityType
import androidx.sqlite.SQLiteConnection

/**
 * Reads the courses inside a latitude/longitude box that match the access and
 * availability filters. [queryKind] picks whether the top photo is read as well.
 */
class CourseLocationQuery(
    private val minLatitude: Double,
    private val maxLatitude: Double,
    private val minLongitude: Double,
    private val maxLongitude: Double,
    private val dao: CourseDao_Impl,
    private val accessType: AccessType,
    private val availabilityType: AvailabilityType,
    private val availabilityStatus: AvailabilityStatus,
    private val queryKind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // The argument must be a SQLiteConnection; anything else fails here with a
        // ClassCastException before any statement is prepared.
        val sqlConn = arg as SQLiteConnection
        when (queryKind) {
            FEATURE_BY_LOCATION -> {
                // Bounds are strict, so a course lying exactly on an edge is left out: with
                // minLatitude 10.0, a course at latitude 10.0 is not returned. A course is also
                // dropped when its accessType equals the bound one.
                val stmt = sqlConn.prepare("select courseId, name, latitude, longitude, topPhoto from course where latitude > ? and latitude < ? and longitude > ? and longitude < ? and accessType != ? and (availabilityType != ? or availabilityStatus == ?)")
                try {
                    // Arguments are bound by 1-based position, in the order of the question marks
                    // in the SQL above.
                    var argIndex = 1
                    stmt.bindDouble(argIndex, minLatitude)
                    argIndex = 2
                    stmt.bindDouble(argIndex, maxLatitude)
                    argIndex = 3
                    stmt.bindDouble(argIndex, minLongitude)
                    argIndex = 4
                    stmt.bindDouble(argIndex, maxLongitude)
                    argIndex = 5
                    stmt.bindText(argIndex, dao.accessTypeToString(accessType))
                    argIndex = 6
                    stmt.bindText(argIndex, dao.availabilityTypeToString(availabilityType))
                    argIndex = 7
                    // availabilityStatus must match only when availabilityType equals the bound type. The string comes from the same
                    // converter used for the other enum columns.
                    stmt.bindText(argIndex, dao.availabilityStatusToString(availabilityStatus))
                    val tmpResultList = mutableListOf<CourseDao.CourseIdNameLocationAndPhoto>()
                    while (stmt.step()) {
                        // courseId is read as a Long and narrowed to Int, keeping only the low 32
                        // bits.
                        val curId = stmt.getLong(0).toInt()
                        val curName = stmt.getText(1)
                        val curLatitude = stmt.getDouble(2)
                        val curLongitude = stmt.getDouble(3)
                        // topPhoto may be NULL in the table and is then passed on as null; the
                        // other columns are read without a NULL check.
                        val tmpTopPhoto: String? = if (stmt.isNull(4)) null else stmt.getText(4)
                        tmpResultList.add(
                            CourseDao.CourseIdNameLocationAndPhoto(
                                curId,
                                curName,
                                curLatitude,
                                curLongitude,
                                tmpTopPhoto
                            )
                        )
                    }
                    return tmpResultList
                } finally {
                    // Closing in finally releases the statement whether the loop finishes, returns
                    // or throws.
                    stmt.close()
                }
            }
            else -> {
                // Any kind other than FEATURE_BY_LOCATION runs the same filter without the
                // topPhoto column.
                val stmt = sqlConn.prepare("select courseId, name, latitude, longitude from course where latitude > ? and latitude < ? and longitude > ? and longitude < ? and accessType != ? and (availabilityType != ? or availabilityStatus == ?)")
                try {
                    stmt.bindDouble(1, minLatitude)
                    stmt.bindDouble(2, maxLatitude)
                    stmt.bindDouble(3, minLongitude)
                    stmt.bindDouble(4, maxLongitude)
                    stmt.bindText(5, dao.accessTypeToString(accessType))
                    stmt.bindText(6, dao.availabilityTypeToString(availabilityType))
                    stmt.bindText(7, dao.availabilityStatusToString(availabilityStatus))
                    val tmpResultList = mutableListOf<CourseDao.CourseIdNameAndLocation>()
                    while (stmt.step()) {
                        val curId = stmt.getLong(0).toInt()
                        val curName = stmt.getText(1)
                        val curLatitude = stmt.getDouble(2)
                        val curLongitude = stmt.getDouble(3)
                        tmpResultList.add(
                            CourseDao.CourseIdNameAndLocation(
                                curId,
                                curName,
                                curLatitude,
                                curLongitude
                            )
                        )
                    }
                    return tmpResultList
                } finally {
                    stmt.close()
                }
            }
        }
    }

    companion object {
        const val FEATURE_BY_LOCATION = 0
    }
}

/*
 * Runs the course and store photo sync handlers against a local HTTP server, on a free port, that
 * answers Parse cloud-function calls. Each request's path and JSON body are queued in seen, with
 * an empty body read as {}. The reply comes from answers, or defaults to 200 with an empty result
 * object. Tests that get a response take the queued request to check what was sent. The starring
 * and reporting tests poll with a timeout, because those calls do not wait for the request.
 */
package com.fenvilin.android.data.photo

import com.fenvilin.android.data.course.photo.CoursePhotosSyncHandlerImpl
import com.fenvilin.android.data.course.photo.ParseCoursePhoto
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.store.photo.StorePhotosSyncHandlerImpl
import com.parse.Parse
import com.parse.ParseException
import com.parse.ParseObject
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The course and store photo sync handlers against a tiny Parse server on 127.0.0.1: the cloud calls they make and how they read the answers. */
@RunWith(RobolectricTestRunner::class)
class PhotosSyncHandlersTest {
    /**
     * The queue is thread-safe because the server thread adds requests while the test thread takes
     * them.
     */
    private val seen = LinkedBlockingQueue<Pair<String, JSONObject>>()
    private val answers = HashMap<String, Pair<Int, String>>()
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/parse/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/parse/")
            // Without ifEmpty, a request with no body would make JSONObject fail on the empty
            // string.
            seen.add(path to JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8).ifEmpty { "{}" }))
            val (status, body) = answers[path] ?: (200 to """{"result":{}}""")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        Parse.initialize("test-app", "http://127.0.0.1:${server.address.port}/parse/")
        // The app's Parse set-up registers its subclasses, so cloud answers come back as them.
        ParseObject.registerSubclass(ParseCoursePhoto::class.java)
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun courseFetchSendsVersionAndCourseAndReadsThePhotos() = runBlocking {
        answers["functions/fetchCoursePhotos"] = 200 to """{"result":{"photos":[{"__type":"Object","className":"CoursePhoto","objectId":"P1",
            "thumbnailUrl":"https://img/t.jpg","mobileUrl":"https://img/m.jpg","caption":"Hole 7","starCount":3,"isStarred":true,
            "addedByUsername":"ann","takenAt":{"__type":"Date","iso":"2026-01-15T12:00:00.000Z"}}]}}"""

        // The call is expected to send version 1 and courseId 42 to fetchCoursePhotos.
        val response = CoursePhotosSyncHandlerImpl().fetchPhotos(42)

        val (path, body) = seen.take()
        assertEquals("functions/fetchCoursePhotos", path)
        assertEquals(1, body.getInt("version"))
        assertEquals(42, body.getInt("courseId"))
        val photo = (response as ParseCloudResponse.Success).data.coursePhotos.single().toPhoto()
        // The takenAt date is shown as a month-and-year label, and the remaining fields are copied
        // into Photo in order.
        assertEquals(Photo("P1", "https://img/t.jpg", "https://img/m.jpg", "Hole 7", 3, true, "ann", "Jan 2026", Photo.Type.COURSE), photo)
    }

    @Test
    fun storeFetchWithoutPhotosIsEmptyAndAServerErrorIsAnError() = runBlocking {
        // A result with no photos key reads as an empty list, not as an error.
        answers["functions/fetchStorePhotos"] = 200 to """{"result":{}}"""
        val empty = StorePhotosSyncHandlerImpl().fetchPhotos("S1")
        assertEquals("S1", seen.take().second.getString("storeId"))
        assertTrue((empty as ParseCloudResponse.Success).data.coursePhotos.isEmpty())

        // A 400 reply comes back as Error wrapping a ParseException with the body's code.
        answers["functions/fetchStorePhotos"] = 400 to """{"code":141,"error":"Store not found"}"""
        val failed = StorePhotosSyncHandlerImpl().fetchPhotos("S2")
        val exception = (failed as ParseCloudResponse.Error).exception as ParseException
        assertEquals(141, exception.code)
    }

    @Test
    fun starringAndReportingCallTheirCloudFunctionsInTheBackground() {
        CoursePhotosSyncHandlerImpl().setPhotoStarred("P1", true)
        // Waits up to 10 seconds for the request. If none arrives, poll returns null and !! fails
        // the test.
        val starred = seen.poll(10, TimeUnit.SECONDS)!!
        assertEquals("functions/updateCoursePhotoStarred", starred.first)
        assertEquals("P1", starred.second.getString("photoId"))
        assertTrue(starred.second.getBoolean("isStarred"))

        StorePhotosSyncHandlerImpl().reportPhoto("P2")
        val reported = seen.poll(10, TimeUnit.SECONDS)!!
        assertEquals("functions/reportStorePhoto", reported.first)
        assertEquals("P2", reported.second.getString("photoId"))
    }
}

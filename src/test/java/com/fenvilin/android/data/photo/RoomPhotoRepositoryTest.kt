/*
 * Runs RoomPhotoRepository against an in-process HttpServer that Parse is initialized to use. The
 * server records each request's path and body in seen and answers from answers by path prefix, or
 * else with a default 201 object reply. saveAsync drives savePhotosAsync and pumps the Robolectric
 * main looper until an ERROR status arrives, every photo reports uploaded, or ten seconds pass.
 * The async tests count the files/ requests and the statuses reported; the suspend test reads the
 * change object savePhotos posts and checks when it returns false.
 */
package com.fenvilin.android.data.photo

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.screens.photo.PhotoUploadMetadata
import com.parse.Parse
import com.parse.ParseFile
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** RoomPhotoRepository against a tiny Parse server on 127.0.0.1: file uploads one after another, and the photo changes it saves. */
@RunWith(RobolectricTestRunner::class)
class RoomPhotoRepositoryTest {
    /**
     * Each request as its path without the /parse/ prefix and its body as UTF-8 text. It is
     * copy-on-write because the server's handler thread adds to it while the test thread reads it.
     */
    private val seen = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * Canned status and body per path prefix. A test fills it before its requests go out, and a
     * path that matches no prefix gets the default reply.
     */
    private val answers = HashMap<String, Pair<Int, String>>()
    private lateinit var server: HttpServer
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repository = RoomPhotoRepository(context)

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; the real port is read back from server.address
        // when Parse is initialized.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/parse/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/parse/")
            seen.add(path to exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            // The first stored key that prefixes the path wins, so with several matching keys the
            // pick follows HashMap iteration order; each test here stores at most one key at a
            // time.
            val key = answers.keys.firstOrNull { path.startsWith(it) }
            // The default objectId is numbered by the requests seen so far, counting this one,
            // because the add above runs first; for example, the third request gets C3.
            val (status, body) = answers[key] ?: (201 to """{"objectId":"C${seen.size}","createdAt":"2026-01-02T03:04:05.000Z"}""")
            val bytes = body.toByteArray()
            // Declares the exact body length before writing it; the use block closes the body,
            // which ends the exchange.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Runs after start so the port is bound; every Parse call in these tests then goes to this
        // server.
        Parse.initialize("test-app", "http://127.0.0.1:${server.address.port}/parse/")
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Writes three bytes into a cache file of that name, so the repository has real content to
     * upload, and wraps the file's Uri.
     */
    private fun photo(name: String) = PhotoDetails(Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }))

    private fun saveAsync(photos: ArrayList<PhotoDetails>): List<Pair<Int, RoomPhotoRepository.UploadStatus>> {
        val statuses = CopyOnWriteArrayList<Pair<Int, RoomPhotoRepository.UploadStatus>>()
        // Passes 2 as the start value, which every callback must echo back; every async call here
        // uses course metadata.
        repository.savePhotosAsync(photos, PhotoUploadMetadata.CoursePhotoUploadMetadata(7, "Oak Park"), 2) { percent, start, status ->
            assertEquals(2, start)
            statuses.add(percent to status)
        }
        // Polling stops at the first ERROR status, once no photo is left un-uploaded, or after ten
        // seconds. A timeout fails nothing by itself; only the asserts that follow do.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until && statuses.none { it.second == RoomPhotoRepository.UploadStatus.ERROR } &&
            photos.any { !it.isUploaded() }) {
            // Runs the tasks waiting on the Robolectric main looper, which would otherwise stay
            // queued, and the sleep gives the server thread time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One last idle runs tasks queued after the loop's final check.
        shadowOf(Looper.getMainLooper()).idle()
        return statuses
    }

    @Test
    fun asyncUploadSendsEachFileInTurnUntilAllAreUploaded() {
        answers["files/"] = 201 to """{"name":"stored.jpg","url":"http://127.0.0.1/files/stored.jpg"}"""
        val photos = arrayListOf(photo("a.jpg"), photo("b.jpg"))

        val statuses = saveAsync(photos)

        // Two photos give two files/ requests, one for each.
        assertEquals(2, seen.count { it.first.startsWith("files/") })
        assertTrue(photos.all { it.isUploaded() })
        // Each photo reports 100 with UPLOADED once, so exactly two such pairs appear.
        assertEquals(2, statuses.count { it == (100 to RoomPhotoRepository.UploadStatus.UPLOADED) })
    }

    @Test
    fun aFailedUploadReportsAnErrorDetachesTheFileAndStopsTheChain() {
        answers["files/"] = 400 to """{"code":130,"error":"Could not store file."}"""
        val photos = arrayListOf(photo("a.jpg"), photo("b.jpg"))

        val statuses = saveAsync(photos)

        // Only the first file reaches the server, because the failure ends the chain before the
        // second upload is sent.
        assertEquals(1, seen.count { it.first.startsWith("files/") })
        // The photo that was never sent is left with no ParseFile attached.
        assertNull(photos[1].parseFile)
        // The error is the last status reported, with percent 0.
        assertEquals(0 to RoomPhotoRepository.UploadStatus.ERROR, statuses.last())
    }

    @Test
    fun savingPhotoChangesStopsAtAPhotoWithoutAFileOrAServerError() = runBlocking {
        // Has a caption and an already-set ParseFile, which is what savePhotos turns into a change
        // object.
        val stored = photo("a.jpg").apply { caption = "Hole 1"; parseFile = ParseFile("stored.jpg", byteArrayOf(1)) }

        assertTrue(repository.savePhotos(listOf(stored), PhotoUploadMetadata.StorePhotoUploadMetadata("S1", "Disc Shop")))
        // The change is the newest request, and its body is the object JSON posted to the classes
        // path.
        val (path, body) = seen.last()
        assertEquals("classes/StorePhotoChange", path)
        val change = JSONObject(body)
        assertEquals("S1", change.getString("storeId"))
        assertEquals("Hole 1", change.getString("caption"))
        // The image field is sent as a Parse file reference, marked by its __type.
        assertEquals("File", change.getJSONObject("image").getString("__type"))

        // A photo with no ParseFile first in the list makes savePhotos return false. The count
        // below shows it then posts nothing for the stored photo after it either, so only the
        // store change is counted.
        assertFalse(repository.savePhotos(listOf(photo("b.jpg"), stored), PhotoUploadMetadata.CoursePhotoUploadMetadata(7, "Oak Park")))
        assertEquals(1, seen.count { it.first.startsWith("classes/") })

        // From here on, CoursePhotoChange posts get a 400 error, which savePhotos reports as
        // false.
        answers["classes/CoursePhotoChange"] = 400 to """{"code":141,"error":"Course not found"}"""
        assertFalse(repository.savePhotos(listOf(stored), PhotoUploadMetadata.CoursePhotoUploadMetadata(7, "Oak Park")))
    }
}

package sharing

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import com.fenvilin.android.utils.sharing.SharingReceiver
import com.fenvilin.android.utils.sharing.SharingReceiverType

/** Opens the system share sheet; the chosen app is reported to [SharingReceiver] under the share type. */
object ShareHelper {

    @JvmStatic
    fun createShareReceiverIntent(context: Context, type: SharingReceiverType): PendingIntent {
        val intent = Intent(context, SharingReceiver::class.java).putExtra("shareType", type.name)
        return PendingIntent.getBroadcast(
            context,
            type.ordinal,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }

    @JvmStatic
    fun shareText(activity: Activity, text: String, title: String, subject: String?, receiver: PendingIntent) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
        activity.startActivity(Intent.createChooser(send, title, receiver.intentSender))
    }

    /**
     * Writes the bitmap as a PNG to the cache's shared folder and offers it through the system
     * share sheet, readable by the chosen app through the app's file provider.
     */
    @JvmStatic
    fun shareBitmap(bitmap: Bitmap, activity: Activity, type: SharingReceiverType) {
        val file = File(File(activity.cacheDir, "shared").apply { mkdirs() }, "${type.name.lowercase()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null, createShareReceiverIntent(activity, type).intentSender))
    }
}

package sharing

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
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
}

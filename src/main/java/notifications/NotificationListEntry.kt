package notifications

/** One entry of the notifications list: a notification's row or the header of an age bucket. */
abstract class NotificationListEntry {
    abstract val id: String
}

package com.fenvilin.udiscwearlibrary

/**
 * The messages between the phone and the watch app: the Wear OS data item path each is put under
 * and the data map key that holds its JSON. PHONE_ messages go to the watch, WEAR_ ones come back.
 */
enum class WearMessageType(val messageType: String, val key: String) {
    PHONE_SCORECARD_MESSAGE("/phone/scorecard", "phone_scorecard_message"),
    PHONE_HOLE_UPDATE("/phone/hole_update", "phone_hole_update"),
    PHONE_PRO_STATUS("/phone/pro_status", "phone_pro_status"),
    WEAR_PRO_STATUS_REQUEST("/wear/pro_status_request", "wear_pro_status_request"),
    WEAR_SEND_WATCH_APP_INFO_MESSAGE("/wear/watch_app_info", "wear_send_watch_app_info_message"),
    WEAR_SCORE_UPDATE_MESSAGE("/wear/score_update", "wear_score_update_message"),
    WEAR_THROW_TRACKING_UPDATE_MESSAGE("/wear/throw_tracking_update", "wear_throw_tracking_update_message"),
    WEAR_REMOVE_LAST_THROW_MESSAGE("/wear/remove_last_throw", "wear_remove_last_throw_message"),
    WEAR_HOLE_UPDATE_MESSAGE("/wear/hole_update", "wear_hole_update_message"),
    WEAR_GET_ACTIVE_SCORECARD_MESSAGE("/wear/get_active_scorecard", "wear_get_active_scorecard_message"),
}

package caltevo

import com.fenvilin.android.screens.discs.edit.CalteVoEvent

/** The photo dialog's first answer: take a picture of the disc with the camera. */
object TakePhotoEvent : CalteVoEvent()

/** The photo dialog's second answer: pick the disc's picture from the gallery. */
object SelectPhotoEvent : CalteVoEvent()

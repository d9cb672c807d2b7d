package storage

import android.content.Context

/** The application's local storage binding (SwitchingProvider index 55); nothing reads it yet. */
class LocalStorage(val context: Context)

package com.fenvilin.android.surveys

/** The survey handler the DI hands out; TalsanoHandlerImpl is the one implementation, and callers cast to it. */
interface TalsanoHandler

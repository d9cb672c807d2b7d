package app.context

import com.fenvilin.android.application.FenviLinApplication

/** The running Application, for code that has no Context of its own. */
fun getApplicationInstance(): FenviLinApplication = FenviLinApplication.getInstance()

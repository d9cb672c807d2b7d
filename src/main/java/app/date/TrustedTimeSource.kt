package app.date

/** The trusted clock the application holds (TrustedTimeHandler). */
interface TrustedTimeSource

/*
 * A plain stand-in for Crashlytics' crash-report store (the registry does not serve Crashlytics, and crash reporting
 * is not rebuilt): only the three file checks that app/crashreport's filters call. It writes no reports; its own
 * names are "report..." for report files and "session..." for session files.
 */
package com.google.firebase.crashlytics.internal.persistence

import java.io.File

object CrashlyticsReportPersistence {

    /** A session file of the store. */
    @JvmStatic fun b(dir: File, name: String): Boolean = name.startsWith("session")

    /** A file whose name begins with the given prefix. */
    @JvmStatic fun d(file: File, prefix: String): Boolean = file.name.startsWith(prefix)

    /** A report file of the store. */
    @JvmStatic fun f(dir: File, name: String): Boolean = name.startsWith("report")
}

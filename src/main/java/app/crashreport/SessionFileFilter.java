/*
 * Decides each directory entry solely by passing the directory and name to
 * CrashlyticsReportPersistence.b; it holds no state, so one instance can be reused.
 */
package app.crashreport;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

/** A {@link FilenameFilter} backed by {@link CrashlyticsReportPersistence}. */
public final class SessionFileFilter implements FilenameFilter {

  @Override
  public boolean accept(File dir, String name) {
    return CrashlyticsReportPersistence.b(dir, name);
  }
}

/*
 * Filters files for the crash report store by handing each file, together with the fixed prefix
 * given at construction, to CrashlyticsReportPersistence.d and returning its answer unchanged.
 */
package app.crashreport;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FileFilter;

/** A {@link FileFilter} that checks files against the given prefix through {@link CrashlyticsReportPersistence}. */
public final class PrefixFileFilter implements FileFilter {
  public final String prefix;

  public PrefixFileFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public boolean accept(File file) {
    return CrashlyticsReportPersistence.d(file, prefix);
  }
}

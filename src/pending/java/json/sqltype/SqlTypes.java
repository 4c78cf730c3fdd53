/*
 * Checks once whether java.sql is available at runtime. It then exposes the SQL date, time and
 * timestamp factories and date kinds, or null for each when the package is missing. Callers must
 * null-check these fields before using them.
 */
package json.sqltype;

import java.sql.Date;
import java.sql.Timestamp;

import dates.DefaultDateAdapter;
import jsonbind.ValueAdapterFactory;

public final class SqlTypes {
  public static final boolean SQL_TYPES_SUPPORTED;
  static {
    boolean sqlTypesSupported;
    try {
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException e) {
      sqlTypesSupported = false;
    }
    SQL_TYPES_SUPPORTED = sqlTypesSupported;
  }

  public static DefaultDateAdapter.DateKind DATE_FACTORY =
      SQL_TYPES_SUPPORTED
      ? new DefaultDateAdapter.DateKind(Date.class) {
        @Override
        public final java.util.Date deserialize(java.util.Date date) {
          return new Date(date.getTime());
        }
      }
      : null;

  public static DefaultDateAdapter.DateKind TIMESTAMP_FACTORY =
      SQL_TYPES_SUPPORTED
      ? new DefaultDateAdapter.DateKind(Timestamp.class) {
        @Override
        public final java.util.Date deserialize(java.util.Date date) {
          return new Timestamp(date.getTime());
        }
      }
      : null;

  public static ValueAdapterFactory SQL_DATE_FACTORY =
      SQL_TYPES_SUPPORTED ? SqlDateTypeAdapter.FACTORY : null;

  public static ValueAdapterFactory SQL_TIME_FACTORY =
      SQL_TYPES_SUPPORTED ? SqlTimeTypeAdapter.FACTORY : null;

  public static ValueAdapterFactory SQL_TIMESTAMP_FACTORY =
      SQL_TYPES_SUPPORTED ? SqlTimestampTypeAdapter.FACTORY : null;

  public SqlTypes() {
  }
}

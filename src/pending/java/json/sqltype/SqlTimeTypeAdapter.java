/*
 * Converts java.sql.Time to and from a 12-hour JSON string such as "03:15:00 PM", with JSON null
 * mapping to null in both directions. Each factory request for exactly Time creates a separate
 * adapter with its own formatter and lock.
 */
package json.sqltype;

import com.google.gson.JsonSyntaxException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jsonbind.JsonMapper;
import jsonbind.ValueAdapter;
import jsonbind.ValueAdapterFactory;
import reflect.TypeRef;
import stream.JsonInput;
import stream.JsonOutput;
import stream.JsonTokenType;

public final class SqlTimeTypeAdapter extends ValueAdapter<Time> {

  public static final ValueAdapterFactory FACTORY =
      new ValueAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> ValueAdapter<T> create(JsonMapper gson, TypeRef<T> typeToken) {
          return typeToken.rawType == Time.class ? (ValueAdapter<T>) new SqlTimeTypeAdapter() : null;
        }
      };

  /**
   * hh is the 12-hour clock and a is the AM/PM marker, so 15:15 is written as 03:15:00 PM. Date
   * fields are not in the pattern and take the formatter's defaults on parse. Every use is locked
   * because SimpleDateFormat is not thread-safe.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

  public SqlTimeTypeAdapter() {
  }

  @Override public Time read(JsonInput in) {
    synchronized (this) {
      if (in.peek() == JsonTokenType.NULL) {
        in.nextNull();
        return null;
      }

      try {
        // Only hours, minutes, seconds and the marker survive a round trip; milliseconds are
        // dropped by the pattern. Parse errors become JsonSyntaxException.
        Date date = format.parse(in.nextString());
        return new Time(date.getTime());
      } catch (ParseException e) {
        throw new JsonSyntaxException(e);
      }
    }
  }

  @Override public void write(JsonOutput out, Time value) {
    synchronized (this) {
      String timeString = (value == null) ? null : format.format(value);
      out.value(timeString);
    }
  }
}

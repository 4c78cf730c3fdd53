/*
 * Converts java.sql.Date to and from a JSON string in the "MMM d, yyyy" pattern, with JSON null
 * mapping to null in both directions. The factory hands out a fresh adapter, with its own
 * formatter and lock, for each request of that exact raw type.
 */
package json.sqltype;

import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import jsonbind.JsonMapper;
import jsonbind.ValueAdapter;
import jsonbind.ValueAdapterFactory;
import reflect.TypeRef;
import stream.JsonInput;
import stream.JsonOutput;
import stream.JsonTokenType;

public final class SqlDateTypeAdapter extends ValueAdapter<Date> {

  public static final ValueAdapterFactory FACTORY =
      new ValueAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> ValueAdapter<T> create(JsonMapper gson, TypeRef<T> typeToken) {
          // Only the exact class matches; subclasses and java.util.Date get null, so this factory
          // declines them.
          return typeToken.rawType == Date.class ? (ValueAdapter<T>) new SqlDateTypeAdapter() : null;
        }
      };

  /**
   * SimpleDateFormat holds mutable state, so every use below sits inside synchronized(this); month
   * names follow the default locale.
   */
  public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

  public SqlDateTypeAdapter() {
  }

  @Override public Date read(JsonInput in) {
    synchronized (this) {
      // The null token must be consumed, or the reader would stay positioned on it.
      if (in.peek() == JsonTokenType.NULL) {
        in.nextNull();
        return null;
      }

      try {
        // Text that does not fit the pattern throws ParseException, which is rethrown as
        // JsonSyntaxException.
        long utilDate = format.parse(in.nextString()).getTime();
        return new Date(utilDate);
      } catch (ParseException e) {
        throw new JsonSyntaxException(e);
      }
    }
  }

  @Override public void write(JsonOutput out, Date value) {
    synchronized (this) {
      String dateString = (value == null) ? null : format.format(value);
      out.value(dateString);
    }
  }
}

/*
 * Serializes java.sql.Timestamp by delegating to whatever adapter the mapper holds for
 * java.util.Date, so its text format matches that adapter. Reading turns the returned Date back
 * into a Timestamp with the same millisecond value.
 */
package json.sqltype;

import java.sql.Timestamp;
import java.util.Date;

import jsonbind.JsonMapper;
import jsonbind.ValueAdapter;
import jsonbind.ValueAdapterFactory;
import reflect.TypeRef;
import stream.JsonInput;
import stream.JsonOutput;

public final class SqlTimestampTypeAdapter extends ValueAdapter<Timestamp> {

  public static final ValueAdapterFactory FACTORY =
      new ValueAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override public <T> ValueAdapter<T> create(JsonMapper gson, TypeRef<T> typeToken) {
          if (typeToken.rawType == Timestamp.class) {
            // Date here is java.util.Date, not java.sql.Date; the delegate is resolved once, when
            // this factory creates the adapter.
            ValueAdapter<Date> dateTypeAdapter = (ValueAdapter<Date>) gson.getAdapter(new TypeRef<>(Date.class));
            ValueAdapter<Timestamp> timestampTypeAdapter = new SqlTimestampTypeAdapter(dateTypeAdapter);
            return (ValueAdapter<T>) timestampTypeAdapter;
          } else {
            return null;
          }
        }
      };

  public final ValueAdapter<Date> dateAdapter;

  public SqlTimestampTypeAdapter(ValueAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override public Timestamp read(JsonInput in) {
    Date date = dateAdapter.read(in);
    // A null from the delegate stays null; otherwise only millisecond precision is kept.
    return (date != null) ? new Timestamp(date.getTime()) : null;
  }

  @Override public void write(JsonOutput out, Timestamp value) {
    // Timestamp is a java.util.Date subclass, so it passes straight to the delegate with no
    // conversion.
    dateAdapter.write(out, value);
  }
}

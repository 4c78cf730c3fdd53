/*
 * This enum maps the wire numbers 0 to 6 to Monday through Sunday, with UNRECOGNIZED standing for
 * numbers outside that range.
 */
package proto;

import com.google.protobuf.Internal;

/** The protobuf enum {@code proto.DayOfWeek} of the notification settings (selectedDays). */
public enum DayOfWeek implements Internal.EnumLite {
   MONDAY(0),
   TUESDAY(1),
   WEDNESDAY(2),
   THURSDAY(3),
   FRIDAY(4),
   SATURDAY(5),
   SUNDAY(6),
   UNRECOGNIZED(-1);

   private final int value;

   DayOfWeek(int value) {
      this.value = value;
   }

   @Override
   public int getNumber() {
      // UNRECOGNIZED has no number of its own to report, so getNumber throws instead of returning
      // -1.
      if (this == UNRECOGNIZED) {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
      return value;
   }

   /**
    * forNumber scans every constant except UNRECOGNIZED, so -1, 7 or any other unmatched number
    * returns null.
    */
   public static DayOfWeek forNumber(int value) {
      for (DayOfWeek day : values()) {
         if (day != UNRECOGNIZED && day.value == value) {
            return day;
         }
      }
      return null;
   }
}

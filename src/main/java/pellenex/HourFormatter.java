package pellenex;

public final class HourFormatter {
   // Formats an hour offset as a zero-padded "HH:00" string, keeping the sign for negative values
   public static final String formatHour(int hour) {
      String result;
      if (hour >= 10) {
         result = String.valueOf(hour) + ":00";
      } else if (hour >= 0) {
         result = "0" + hour + ":00";
      } else if (hour <= -10) {
         // Keeps the sign, e.g. -12 gives "-12:00". For -5 the branch below gives "-05:00" rather
         // than "0-5:00".
         result = hour + ":00";
      } else {
         result = "-0" + hour * -1 + ":00";
      }

      return result;
   }
}

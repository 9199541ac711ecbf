/*
 * Immutable record of a step count for one date value plus an uploaded flag. equals, hashCode and
 * toString are all based on the three fields.
 */
package pellenex;

public final class DailyStepsEntity {
   public final long date;

   public final long steps;

   public final boolean uploaded;

   @Override
   public final int hashCode() {
      // Example: date 1, steps 2, uploaded true gives 1×31 = 31, then (2+31)×31 = 1023, then +1 =
      // 1024; equal objects therefore share a hash.
      int _result = Long.hashCode(date) * 31;
      _result = HashUtil.combineHash(steps, _result, 31);
      return _result + (uploaded ? 1 : 0);
   }

   public DailyStepsEntity(long date, long steps, boolean uploaded) {
      super();
      this.date = date;
      this.steps = steps;
      this.uploaded = uploaded;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) return true;
      if (!(other instanceof DailyStepsEntity)) return false;
      DailyStepsEntity that = (DailyStepsEntity) other;
      if (!(date == that.date)) return false;
      if (!(steps == that.steps)) return false;
      if (!(uploaded == that.uploaded)) return false;
      return true;
   }

   @Override
   public final String toString() {
      // The label printed is RookDailyStepsDbModel, not this class's name.
      return "RookDailyStepsDbModel(date=" + date + ", steps=" + steps + ", uploaded=" + uploaded + ")";
   }
}

/*
 * Computes body mass index from a weight in kilograms and a height in centimetres, rounded half-up
 * to one decimal place.
 */
package pellenex;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class BmiCalculator {
   public static final double calculateBmi(final double weightKg, final double heightCm) {
      final double heightCmSquared = Math.pow(heightCm, 2);
      final double cmSquaredPerMSquared = 10000;
      // Example: 70 kg at 175 cm gives 70 / 30625 × 10000 = 22.857, which rounds to 22.9; a zero
      // height yields 0.0 instead of dividing by zero.
      final double quotient = heightCmSquared == 0.0 ? 0.0 : weightKg / heightCmSquared;
      final double value = quotient * cmSquaredPerMSquared;
      double result = 0.0;
      // BigDecimal rejects NaN or infinite values with NumberFormatException, and in that case the
      // result stays 0.0.
      try {
        result = new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
      } catch (NumberFormatException e) {
      }
      return result;
   }
}

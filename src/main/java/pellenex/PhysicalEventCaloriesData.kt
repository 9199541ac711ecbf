package pellenex

/**
 * Energy fields are in kilocalories and the three share fields are percentages; every field is
 * nullable, so any may be missing.
 */
data class PhysicalEventCaloriesData(
    val caloriesNetIntakeKilocalories: Double?,            // Calories: Net intake
    val caloriesExpenditureKilocalories: Double?,          // Calories: Expenditure
    val caloriesNetActiveKilocalories: Double?,            // Calories: Net active
    val caloriesBasalMetabolicRateKilocalories: Double?,   // Calories: Basal metabolic rate (BMR)
    val fatPercentageOfCaloriesPercentage: Double?,                  // Calories: Percentage from fat
    val carbohydratePercentageOfCaloriesPercentage: Double?,         // Calories: Percentage from carbohydrates
    val proteinPercentageOfCaloriesPercentage: Double? // Calories: Percentage from protein
)

package pellenex

/**
 * Holds four nullable kilocalorie figures: net intake, expenditure, net active and basal metabolic
 * rate.
 */
data class PhysicalSummaryCaloriesData(
    val caloriesNetIntakeKilocalories: Double?,
    val caloriesExpenditureKilocalories: Double?,
    val caloriesNetActiveKilocalories: Double?,
    val caloriesBasalMetabolicRateKilocalories: Double?
)

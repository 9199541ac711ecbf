/*
 * Carries eleven nullable nutrient intake figures and can report whether at least one of them is
 * set.
 */
package pellenex

data class NutritionData(
    val foodIntakeNumber: Double?,
    val caloriesIntakeNumber: Double?,
    val proteinIntakeGNumber: Double?,
    val sugarIntakeGNumber: Double?,
    val fatIntakeGNumber: Double?,
    val transFatIntakeGNumber: Double?,
    val carbohydratesIntakeGNumber: Double?,
    val fiberIntakeGNumber: Double?,
    val alcoholIntakeGNumber: Double?,
    val sodiumIntakeMgNumber: Double?,
    val cholesterolIntakeMgNumber: Double?
) {
    /**
     * Puts all eleven fields in a list and returns true on the first non-null one, so a zero
     * counts as set (0.0 calories alone gives true), while all nulls give false.
     */
    fun hasAnyValue(): Boolean {
        return listOf(
            foodIntakeNumber,
            caloriesIntakeNumber,
            proteinIntakeGNumber,
            sugarIntakeGNumber,
            fatIntakeGNumber,
            transFatIntakeGNumber,
            carbohydratesIntakeGNumber,
            fiberIntakeGNumber,
            alcoholIntakeGNumber,
            sodiumIntakeMgNumber,
            cholesterolIntakeMgNumber
        ).any { it != null }
    }
}

/*
 * Converts DailySteps to DailyStepsEntity, storing the date as its epoch-day number.
 */
package pellenex

internal fun DailySteps.toDailyRecord(): DailyStepsEntity = DailyStepsEntity(
    date.toEpochDay(),
    steps,
    false,
)

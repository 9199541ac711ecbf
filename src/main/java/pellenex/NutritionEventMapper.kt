/*
 * Converts nutrition events between the domain NutritionEvent, the NutritionEventEntity database
 * row and the NutritionEventSvModel sent to the server. All three functions copy the same metadata
 * and nutrition fields one for one and differ only in how the id, the user and the time are filled
 * in. The database row stores time as epoch milliseconds, while the server model gets a formatted
 * date-time string.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.NutritionEventSvModel

internal object NutritionEventMapper {

    /**
     * The row id comes from the event's eventId(), the time is stored as milliseconds since the
     * epoch, e.g. 1970-01-01T00:00:01Z becomes 1000, and userID is supplied by the caller rather
     * than read from the event.
     */
    fun toDbEvent(event: NutritionEvent, userID: String): NutritionEventEntity = with(event) {
        NutritionEventEntity(
            id = this.eventId(),
            dateTime = this.metadata.dateTime.toEpochMilli(),
            userID = userID,
            sourceOfData = this.metadata.sourceOfData,
            wasTheUserUnderPhysicalActivity = this.metadata.wasTheUserUnderPhysicalActivity,
            foodIntakeNumber = this.nutrition.foodIntakeNumber,
            caloriesIntakeNumber = this.nutrition.caloriesIntakeNumber,
            proteinIntakeGNumber = this.nutrition.proteinIntakeGNumber,
            sugarIntakeGNumber = this.nutrition.sugarIntakeGNumber,
            fatIntakeGNumber = this.nutrition.fatIntakeGNumber,
            transFatIntakeGNumber = this.nutrition.transFatIntakeGNumber,
            carbohydratesIntakeGNumber = this.nutrition.carbohydratesIntakeGNumber,
            fiberIntakeGNumber = this.nutrition.fiberIntakeGNumber,
            alcoholIntakeGNumber = this.nutrition.alcoholIntakeGNumber,
            sodiumIntakeMgNumber = this.nutrition.sodiumIntakeMgNumber,
            cholesterolIntakeMgNumber = this.nutrition.cholesterolIntakeMgNumber,
        ) }

    /**
     * No id is sent here, unlike toDbEvent, and the instant is passed as a formatted string rather
     * than as a number, so callers must supply the user separately just as for the database row.
     */
    fun toServerEvent(event: NutritionEvent, userID: String): NutritionEventSvModel = with(event) {
        NutritionEventSvModel(
            userID = userID,
            dateTime = this.metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            sourceOfData = this.metadata.sourceOfData,
            wasTheUserUnderPhysicalActivity = this.metadata.wasTheUserUnderPhysicalActivity,
            foodIntakeNumber = this.nutrition.foodIntakeNumber,
            caloriesIntakeNumber = this.nutrition.caloriesIntakeNumber,
            proteinIntakeGNumber = this.nutrition.proteinIntakeGNumber,
            sugarIntakeGNumber = this.nutrition.sugarIntakeGNumber,
            fatIntakeGNumber = this.nutrition.fatIntakeGNumber,
            transFatIntakeGNumber = this.nutrition.transFatIntakeGNumber,
            carbohydratesIntakeGNumber = this.nutrition.carbohydratesIntakeGNumber,
            fiberIntakeGNumber = this.nutrition.fiberIntakeGNumber,
            alcoholIntakeGNumber = this.nutrition.alcoholIntakeGNumber,
            sodiumIntakeMgNumber = this.nutrition.sodiumIntakeMgNumber,
            cholesterolIntakeMgNumber = this.nutrition.cholesterolIntakeMgNumber,
        ) }

    /**
     * Builds the server model from a stored row instead of a live event, so userID comes from the
     * row and the stored millisecond Long is turned into the formatted date-time; the row's id is
     * not carried over.
     */
    fun toServerEventFromDb(entity: NutritionEventEntity): NutritionEventSvModel = with(entity) {
        NutritionEventSvModel(
            userID = this.userID,
            dateTime = this.dateTime.toSystemZonedDateTime().formatRookDateTime(),
            sourceOfData = this.sourceOfData,
            wasTheUserUnderPhysicalActivity = this.wasTheUserUnderPhysicalActivity,
            foodIntakeNumber = this.foodIntakeNumber,
            caloriesIntakeNumber = this.caloriesIntakeNumber,
            proteinIntakeGNumber = this.proteinIntakeGNumber,
            sugarIntakeGNumber = this.sugarIntakeGNumber,
            fatIntakeGNumber = this.fatIntakeGNumber,
            transFatIntakeGNumber = this.transFatIntakeGNumber,
            carbohydratesIntakeGNumber = this.carbohydratesIntakeGNumber,
            fiberIntakeGNumber = this.fiberIntakeGNumber,
            alcoholIntakeGNumber = this.alcoholIntakeGNumber,
            sodiumIntakeMgNumber = this.sodiumIntakeMgNumber,
            cholesterolIntakeMgNumber = this.cholesterolIntakeMgNumber,
        ) }
}

/*
 * Room result pairing one blood glucose event row with every granular row whose ownerId equals the
 * event's id.
 */
package pellenex

internal data class CompleteBloodGlucoseEvent(
    @androidx.room.Embedded
    val bloodGlucoseEvent: BloodGlucoseEventEntity,
    @androidx.room.Relation(
        parentColumn = "id",
        entityColumn = "ownerId"
    )
    val bloodGlucoseGranularDataMgPerDlNumber: List<BloodGlucoseGranularDataMgPerDlNumberEntity>
)

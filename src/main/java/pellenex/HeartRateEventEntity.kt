/*
 * Room entity for the tb_heart_rate_events table, with one row per heart rate event keyed by a
 * string id.
 */
package pellenex

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "tb_heart_rate_events"
)
/**
 * dateTime is stored as a Long. The rate and variability columns are nullable, while id, user,
 * source and the activity flag are required.
 */
internal data class HeartRateEventEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "dateTime") val dateTime: Long,
    @ColumnInfo(name = "userID") val userID: String,
    @ColumnInfo(name = "sourceOfData") val sourceOfData: String,
    @ColumnInfo(
        name = "wasTheUserUnderPhysicalActivity"
    ) val wasTheUserUnderPhysicalActivity: Boolean,
    @ColumnInfo(name = "hrMaxBpm") val hrMaxBpm: Int?,
    @ColumnInfo(name = "hrMinimumBpm") val hrMinimumBpm: Int?,
    @ColumnInfo(name = "hrAvgBpm") val hrAvgBpm: Int?,
    @ColumnInfo(name = "hrRestingBpm") val hrRestingBpm: Int?,
    @ColumnInfo(name = "hrvAvgRmssdNumber") val hrvAvgRmssdNumber: Double?,
    @ColumnInfo(name = "hrvAvgSdnnNumber") val hrvAvgSdnnNumber: Double?
)

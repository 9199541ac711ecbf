package pellenex

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting the parent menstruation row cascades to these rows. The ownerId index keeps the cascade
 * and owner lookups from scanning the table.
 */
@Entity(
    tableName = "tb_menstruation_flow_ml_granular_data_number",
    foreignKeys = [
        ForeignKey(
            entity = PhysicalHealthMenstruationEntity::class,
            parentColumns = ["id"],
            childColumns = ["ownerId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["ownerId"])]
)
internal data class MenstruationFlowMlGranularDataNumberEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "dateTime") val dateTime: Long,
    @ColumnInfo(name = "ownerId") val ownerId: String,
    @ColumnInfo(name = "flowMl") val flowMl: Double
)

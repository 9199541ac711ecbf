package pellenex

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Rows are tied to their body summary by ownerId (the schema has no foreign key). The ownerId index
 * keeps owner lookups from scanning the table.
 */
@Entity(
    tableName = "tb_menstruation_flow_ml_granular_data_number",
    indices = [Index(value = ["ownerId"])]
)
internal data class MenstruationFlowMlGranularDataNumberEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "dateTime") val dateTime: Long,
    @ColumnInfo(name = "ownerId") val ownerId: String,
    @ColumnInfo(name = "flowMl") val flowMl: Double
)

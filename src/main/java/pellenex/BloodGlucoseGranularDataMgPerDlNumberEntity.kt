/*
 * Room row for one blood glucose reading in mg/dL, tied to an owner and a timestamp.
 */
package pellenex

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_blood_glucose_granular_data_mg_per_dl_number")
public data class BloodGlucoseGranularDataMgPerDlNumberEntity(
  @PrimaryKey(autoGenerate = true)
  public val id: Int = 0,
  public val dateTime: Long,
  public val ownerId: String,
  public val bloodGlucoseMgPerDlNumber: Double,
)

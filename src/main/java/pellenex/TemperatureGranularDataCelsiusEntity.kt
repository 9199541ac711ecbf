package pellenex

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 is bound as NULL, so SQLite assigns the key on insert.
 */
@Entity(tableName = "tb_temperature_granular_data_celsius")
public data class TemperatureGranularDataCelsiusEntity(
  @PrimaryKey(autoGenerate = true)
  public val id: Int = 0,
  public val dateTime: Long,
  public val ownerId: String,
  public val temperatureCelsius: Double,
  public val measurementType: String,
)

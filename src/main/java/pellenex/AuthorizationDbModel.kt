package pellenex

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * authorizationType is the primary key, so each type keeps one expiration date.
 */
@Entity(tableName = "authorizations")
public data class AuthorizationDbModel(
  @PrimaryKey
  @JvmField public val authorizationType: String,
  @JvmField public val expirationDate: Long,
)

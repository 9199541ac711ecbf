package pellenex

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * expirationDate is the primary key, so two authorizations with the same expiration value share
 * one key.
 */
@Entity(tableName = "tb_authorization_data")
public data class AuthorizationDbModel(
  public val authorizationType: String,
  @PrimaryKey
  public val expirationDate: Long,
)

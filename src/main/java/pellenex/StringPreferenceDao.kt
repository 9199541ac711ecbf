/*
 * Stores string preferences, deletes them per owner or all at once, and finds one by key.
 */
package pellenex

public interface StringPreferenceDao {
  public suspend fun deleteByOwnerId(ownerId: String)

  public suspend fun insertAll(item: StringPreferenceDbModel)

  public suspend fun deleteAll()

  /**
   * Returns null when no preference matches the key.
   */
  public suspend fun findByKey(identifier: String): StringPreferenceDbModel?
}

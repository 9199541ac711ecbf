/*
 * Mood storage contract to delete one owner's rows and bulk insert entries.
 */
package pellenex

internal interface MoodDataSource {
  public suspend fun deleteByOwnerId(ownerId: String)

  public suspend fun insertAll(items: ArrayList<MoodGranularDataScaleEntity>)
}

package pellenex

import androidx.room.Room
import com.taldevex.rook.sdk.data.database.RookRegistryDatabase
import com.taldevex.rook.sdk.data.database.RookSecretsDatabase
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun registry() = Room.inMemoryDatabaseBuilder(context, RookRegistryDatabase::class.java).build()

    @Test
    fun secretsDatabaseStoresAuthorizationsAndPreferences() = runBlocking {
        val db = RookSecretsDatabase.getInstance(context, "secrets", "password")
        db.sessionDao().insertAuthorization(AuthorizationDbModel("STEPS", 42L))
        db.secretsDao().insertAll(StringPreferenceDbModel("USER_ID", "user"))
        assertEquals(42L, db.sessionDao().getAuthorizationByType("STEPS")!!.expirationDate)
        assertEquals("user", db.secretsDao().findByKey("USER_ID")!!.value)
        db.secretsDao().deleteAll()
        assertNull(db.secretsDao().findByKey("USER_ID"))
    }

    @Test
    fun dailyStepsIncrementOnlyAnExistingDay() = runBlocking {
        val repository = DailyStepsRepositoryImpl(registry().dailyStepsDao())
        val today = LocalDate.of(2024, 5, 2)
        assertEquals(0, repository.countOnDate(today).getOrThrow())
        repository.insertDay(DailySteps(today, 10))
        assertEquals(1, repository.countOnDate(today).getOrThrow())
        assertEquals(11L, repository.getDay(today).getOrThrow().steps)
        repository.clearDay(today)
        assertEquals(11L, repository.getDay(today).getOrThrow().steps)
        repository.clearDay(today.plusDays(1))
        assertEquals(true, repository.getDay(today).isFailure)
    }

    @Test
    fun syncRegistryKeepsFirstRecordAndPrunesOlderDays() = runBlocking {
        val dao = registry().syncDao()
        dao.insertSyncRecord(SyncRegistryDbModel(0, "SLEEP_SUMMARY", 10))
        dao.insertSyncRecord(SyncRegistryDbModel(0, "SLEEP_SUMMARY", 10))
        dao.insertSyncRecord(SyncRegistryDbModel(0, "SLEEP_SUMMARY", 12))
        assertEquals(1, dao.getSyncRecord("SLEEP_SUMMARY", 10)!!.id)
        dao.deleteBefore(12)
        assertNull(dao.getSyncRecord("SLEEP_SUMMARY", 10))
        assertEquals(12L, dao.getSyncRecord("SLEEP_SUMMARY", 12)!!.date)
    }
}

package standin.healthconnect

import androidx.activity.ComponentActivity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The Health Connect host wiring: availability, granted permissions, the request screen, reads. */
@RunWith(RobolectricTestRunner::class)
class HealthConnectHostTest {

  @Test
  fun clientRunsOverTheStandIn() = runBlocking {
    val context = RuntimeEnvironment.getApplication()
    assertEquals(HealthConnectClient.SDK_AVAILABLE, HealthConnectClient.getSdkStatus(context))
    val client = HealthConnectClient.getOrCreate(context)
    assertEquals(emptySet<String>(), client.permissionController.getGrantedPermissions())

    val readSteps = HealthPermission.getReadPermission(StepsRecord::class)
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    var answer: Set<String>? = null
    activity.activityResultRegistry
      .register("hc", PermissionController.createRequestPermissionResultContract()) { answer = it }
      .launch(setOf(readSteps))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(setOf(readSteps), answer)
    assertEquals(setOf(readSteps), client.permissionController.getGrantedPermissions())

    val start = Instant.parse("2024-05-01T10:00:00Z")
    HealthConnectStandIn.insert(
      StepsRecord(start, null, start.plusSeconds(600), null, 120, Metadata.manualEntry()))
    val range = TimeRangeFilter.between(start.minusSeconds(60), start.plusSeconds(3600))
    val records = client.readRecords(ReadRecordsRequest(StepsRecord::class, range)).records
    assertEquals(listOf(120L), records.map { it.count })
    val total = client.aggregate(AggregateRequest(setOf(StepsRecord.COUNT_TOTAL), range))
    assertEquals(120L, total[StepsRecord.COUNT_TOTAL])
  }
}

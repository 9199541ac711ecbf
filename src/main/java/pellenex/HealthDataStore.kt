/*
 * Declares suspending operations for uploading health records and fetching one owner's summary.
 */
package pellenex

import java.util.ArrayList

public interface HealthDataStore {
    public suspend fun uploadRecords(records: ArrayList<ConnectItem>): ConnectResponse

    public suspend fun fetchSummary(ownerId: String): Any?
}

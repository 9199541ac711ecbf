package pellenex;

import com.taldevex.rook.sdk.domain.enums.HealthDataType;

import java.time.LocalDate;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each operation reports its outcome as a kotlin Result through the continuation.
 */
public interface HealthDataSource {

    /**
     * Fetches stored data of one type for a single date.
     */
    Object getHealthData(
            HealthDataType type,
            LocalDate date,
            Continuation<? super Result<SyncRegistry>> continuation
    );

    Object insertHealthData(
            SyncRegistry registry,
            Continuation<? super Result<Unit>> continuation
    );

    Object deleteAllData(
            Continuation<? super Result<Unit>> continuation
    );

    Object deleteDataBefore(
            LocalDate date,
            Continuation<? super Result<Unit>> continuation
    );
}

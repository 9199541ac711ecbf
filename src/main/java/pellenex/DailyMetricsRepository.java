package pellenex;

import java.time.LocalDate;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * These are coroutine-style signatures: each takes a Continuation and returns Object, which is
 * either the result or a suspension marker.
 */
public interface DailyMetricsRepository {
    Object clearDay(LocalDate date, Continuation<? super Result<Unit>> cont);
    Object insertDay(DailySteps steps, Continuation<? super Result<Unit>> cont);

    Object countOnDate(LocalDate date, Continuation<? super Result<Integer>> cont);

    Object getDay(LocalDate date, Continuation<? super Result<DailySteps>> cont);
}

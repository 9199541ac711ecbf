/*
 * Declares three deletes by record id and one insert of daily steps, each taking a continuation
 * object as its last argument and returning an untyped Object.
 */
package pellenex;

public interface RookRecordDao {
    Object deleteDevelopmentRecord(long recordId, DeleteDevelopmentRecordContinuation continuation);

    Object deleteMotionRecord(long recordId, DeleteMotionRecordContinuation continuation);

    Object deleteRookRecord(long recordId, DeleteRookRecordContinuation continuation);

    Object insertDailySteps(DailyStepsEntity dailyStepsEntity, InsertDailyStepsContinuation continuation);
}

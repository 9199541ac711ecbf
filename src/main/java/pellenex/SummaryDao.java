/*
 * Declares the physical-summary operations deleteMotion, insertConnect, insertDevelopment and
 * getAll, each taking a continuation argument and returning Object.
 */
package pellenex;

public interface SummaryDao {
    Object deleteMotion(String str, PhysicalSummaryDeleteContinuation continuation);

    Object insertConnect(PhysicalSummaryEntity physicalSummaryEntity, PhysicalSummaryInsertContinuation continuation);

    Object insertDevelopment(PhysicalSummaryInsertDevelopmentContinuation continuation);

    Object getAll(PhysicalSummaryGetAllContinuation continuation);
}

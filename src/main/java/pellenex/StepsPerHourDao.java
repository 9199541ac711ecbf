/*
 * Declares the delete-by-owner and insert operations for step rows, each taking a continuation.
 */
package pellenex;

import java.util.ArrayList;

public interface StepsPerHourDao {
  Object deleteStepsByOwnerId(String ownerId, DeleteStepsContinuation continuation);

  Object insertSteps(ArrayList<StepsPerHourEntity> steps, InsertStepsContinuation continuation);
}

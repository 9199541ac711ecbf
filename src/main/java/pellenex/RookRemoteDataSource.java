/*
 * Declares a keyed fetch and a list submission, each taking a continuation and returning Object.
 */
package pellenex;

import java.util.ArrayList;

public interface RookRemoteDataSource {
    Object fetchByKey(String str, TaldeVexDataSourceContinuation continuation);

    Object submitList(ArrayList arrayList, RookConnectDataSourceContinuation continuation);
}

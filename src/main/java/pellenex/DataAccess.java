/*
 * Declares two lookups, each taking its input plus a callback and returning an untyped Object.
 */
package pellenex;

import java.util.ArrayList;

public interface DataAccess {
   Object queryConnect(ArrayList providerList, ConnectCallback callback);

   Object queryMotion(String userID, MotionCallback callback);
}

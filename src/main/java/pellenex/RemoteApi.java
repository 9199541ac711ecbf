/*
 * Declares eight remote calls, each returning Object. Save and fetch calls share request types, as
 * saveData and fetchData both take DataRequest.
 */
package pellenex;

public interface RemoteApi {
   Object connectDevice(PhysicalEventEntity event, ConnectRequest request);

   Object saveDevelopmentData(DevelopmentDataRequest request);

   Object saveMotionData(String id, MotionDataRequest request);

   Object saveData(DataRequest request);

    Object fetchDevelopmentData(DevelopmentDataRequest developmentDataRequest);

    Object fetchMotionData(String apiKey, MotionDataRequest motionDataRequest);

    Object fetchData(DataRequest dataRequest);

    Object saveConnection(TemperatureEventEntity temperatureEventEntity, ConnectionRequest connectionRequest);
}

package pellenex;

/**
 * Every call returns an untyped Object, and callers cast the result themselves.
 */
public interface RemoteApi {
    Object fetchDevelopmentData(DevelopmentDataRequest developmentDataRequest);

    Object fetchMotionData(String apiKey, MotionDataRequest motionDataRequest);

    Object fetchData(DataRequest dataRequest);

    Object saveConnection(TemperatureEventEntity temperatureEventEntity, ConnectionRequest connectionRequest);
}

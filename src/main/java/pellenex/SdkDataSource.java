package pellenex;

/**
 * Declares four operations; each takes a continuation object as its last parameter and returns
 * Object.
 */
public interface SdkDataSource {

    Object connectUser(ConnectRequest request, ConnectUserContinuation continuation);

    Object fetchMotionData(String type, FetchMotionDataContinuation continuation);

    Object registerDevelopment(RegisterDevelopmentContinuation continuation);

    Object savePayload(SavePayloadContinuation continuation);
}

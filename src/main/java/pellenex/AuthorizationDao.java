package pellenex;

/**
 * Suspend-style DAO: each method takes a continuation and returns Object, following the Kotlin
 * suspend convention.
 */
public interface AuthorizationDao {
    Object getAuthorizationByType(String type, GetAuthorizationByTypeContinuation continuation);

    Object insertAuthorization(AuthorizationDbModel authorizationDbModel, InsertAuthorizationContinuation continuation);
}

/*
 * Stores authorizations and finds one by its type string; when no row has that type, the result is
 * null.
 */
package pellenex

/**
 * Suspend DAO: each method compiles to one that takes a continuation and returns Object, which is
 * the form AuthorizationDao_Impl implements.
 */
interface AuthorizationDao {
    suspend fun getAuthorizationByType(type: String): AuthorizationDbModel?

    suspend fun insertAuthorization(authorizationDbModel: AuthorizationDbModel)
}

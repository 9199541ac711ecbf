package pellenex

interface RecordFetcher2 {
    /**
     * Both methods return Any?, so callers must check and cast the result themselves.
     */
    suspend fun fetchByKey(key: String): Any?
    suspend fun fetchByKeys(keys: ArrayList<Any?>): Any?
}

package pellenex

import java.util.ArrayList

/**
 * Suspending store that saves a whole list and loads one nullable value by string key.
 */
interface RookStore {
    suspend fun saveAll(data: ArrayList<*>)
    suspend fun loadByKey(key: String): Any?
}

/*
 * Declares suspending lookups of one value by key or a batch of keys.
 */
package pellenex

interface DataRequester {
	suspend fun loadByKey( key: String ) : Any
	suspend fun loadBatch( keys: ArrayList<Any> ) : Any
}

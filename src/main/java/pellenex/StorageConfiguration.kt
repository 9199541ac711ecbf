/*
 * Pairs a storage name with its password in one value.
 */
package pellenex

data class StorageConfiguration(
    val name: String,
    val password: String
)

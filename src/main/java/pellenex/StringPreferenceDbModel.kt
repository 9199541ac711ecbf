/*
 * Pairs a preference identifier with its string value. Two instances are equal only when both
 * strings match, and the hash is 31 times the identifier hash plus the value hash.
 */
package pellenex

class StringPreferenceDbModel(
        val identifier: String,
        val value: String
 ) {

    override fun toString() = "StringPreferenceDbModel(identifier=$identifier, value=$value)"


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPreferenceDbModel) return false

        if (identifier != other.identifier) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

}

/*
 * Holds five optional sleep scores and gives them value equality, a matching hash and a readable
 * text form. Two instances are equal only when every field matches, and null equals only null.
 */
package pellenex

public class SleepSummarySleepScores(
    public val sleepQualityRating1To5Score: Int?,
    public val sleepEfficiency1To100Score: Int?,
    public val sleepGoalSeconds: Int?,
    public val sleepContinuity1To5Score: Int?,
    public val sleepContinuity1To5Rating: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SleepSummarySleepScores) {
            return false
        }
        if (sleepQualityRating1To5Score != other.sleepQualityRating1To5Score) {
            return false
        }
        if (sleepEfficiency1To100Score != other.sleepEfficiency1To100Score) {
            return false
        }
        if (sleepGoalSeconds != other.sleepGoalSeconds) {
            return false
        }
        if (sleepContinuity1To5Score != other.sleepContinuity1To5Score) {
            return false
        }
        if (sleepContinuity1To5Rating != other.sleepContinuity1To5Rating) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null field counts as 0, and the running result is multiplied by 31 before the next
        // field is added. With every field null the hash is 0; with only sleepContinuity1To5Rating
        // set to 3 it is 3; with only sleepQualityRating1To5Score set to 1 it is 31^4 = 923521.
        var result: Int = (sleepQualityRating1To5Score?.hashCode() ?: 0)
        result = ((31 * result) + (sleepEfficiency1To100Score?.hashCode() ?: 0))
        result = ((31 * result) + (sleepGoalSeconds?.hashCode() ?: 0))
        result = ((31 * result) + (sleepContinuity1To5Score?.hashCode() ?: 0))
        result = ((31 * result) + (sleepContinuity1To5Rating?.hashCode() ?: 0))
        return result
    }

    /**
     * Null fields are written as the text null, and the fields appear in constructor order.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("SleepSummarySleepScores")
            append("(sleepQualityRating1To5Score=")
            append(sleepQualityRating1To5Score)
            append(", sleepEfficiency1To100Score=")
            append(sleepEfficiency1To100Score)
            append(", sleepGoalSeconds=")
            append(sleepGoalSeconds)
            append(", sleepContinuity1To5Score=")
            append(sleepContinuity1To5Score)
            append(", sleepContinuity1To5Rating=")
            append(sleepContinuity1To5Rating)
            append(')')
        }.toString()
    }
}

/*
 * Two extension functions on Health Connect exercise session records read the record's integer
 * exerciseType. One turns it into an uppercase, space-separated label and falls back to a
 * catch-all label for any code it does not list. The other reports whether the type is one of the
 * two swimming variants. Neither keeps state or needs calls in a set order, so either can be
 * called on any record at any time.
 */
package pellenex

import androidx.health.connect.client.records.ExerciseSessionRecord

/**
 * The when tests exerciseType against each constant in turn and returns on the first match. Each
 * label is the constant's name without the EXERCISE_TYPE_ prefix and with underscores turned into
 * spaces, so EXERCISE_TYPE_BIKING_STATIONARY gives "BIKING STATIONARY".
 */
fun ExerciseSessionRecord.toDisplayName() = when (exerciseType) {
    ExerciseSessionRecord.EXERCISE_TYPE_BADMINTON -> "BADMINTON"
    ExerciseSessionRecord.EXERCISE_TYPE_BASEBALL -> "BASEBALL"
    ExerciseSessionRecord.EXERCISE_TYPE_BASKETBALL -> "BASKETBALL"
    // Plain and stationary biking are separate codes, so they get separate labels rather than one
    // shared label.
    ExerciseSessionRecord.EXERCISE_TYPE_BIKING -> "BIKING"
    ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY -> "BIKING STATIONARY"
    ExerciseSessionRecord.EXERCISE_TYPE_BOOT_CAMP -> "BOOT CAMP"
    ExerciseSessionRecord.EXERCISE_TYPE_BOXING -> "BOXING"
    ExerciseSessionRecord.EXERCISE_TYPE_CALISTHENICS -> "CALISTHENICS"
    ExerciseSessionRecord.EXERCISE_TYPE_CRICKET -> "CRICKET"
    ExerciseSessionRecord.EXERCISE_TYPE_DANCING -> "DANCING"
    ExerciseSessionRecord.EXERCISE_TYPE_ELLIPTICAL -> "ELLIPTICAL"
    ExerciseSessionRecord.EXERCISE_TYPE_EXERCISE_CLASS -> "EXERCISE CLASS"
    ExerciseSessionRecord.EXERCISE_TYPE_FENCING -> "FENCING"
    ExerciseSessionRecord.EXERCISE_TYPE_FOOTBALL_AMERICAN -> "FOOTBALL AMERICAN"
    ExerciseSessionRecord.EXERCISE_TYPE_FOOTBALL_AUSTRALIAN -> "FOOTBALL AUSTRALIAN"
    ExerciseSessionRecord.EXERCISE_TYPE_FRISBEE_DISC -> "FRISBEE DISC"
    ExerciseSessionRecord.EXERCISE_TYPE_GOLF -> "GOLF"
    ExerciseSessionRecord.EXERCISE_TYPE_GUIDED_BREATHING -> "GUIDED BREATHING"
    ExerciseSessionRecord.EXERCISE_TYPE_GYMNASTICS -> "GYMNASTICS"
    ExerciseSessionRecord.EXERCISE_TYPE_HANDBALL -> "HANDBALL"
    // The label keeps every word of the constant's name, however long, so callers that show it may
    // need room for the full text.
    ExerciseSessionRecord.EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING -> "HIGH INTENSITY INTERVAL TRAINING"
    ExerciseSessionRecord.EXERCISE_TYPE_HIKING -> "HIKING"
    ExerciseSessionRecord.EXERCISE_TYPE_ICE_HOCKEY -> "ICE HOCKEY"
    ExerciseSessionRecord.EXERCISE_TYPE_ICE_SKATING -> "ICE SKATING"
    ExerciseSessionRecord.EXERCISE_TYPE_MARTIAL_ARTS -> "MARTIAL ARTS"
    ExerciseSessionRecord.EXERCISE_TYPE_PADDLING -> "PADDLING"
    ExerciseSessionRecord.EXERCISE_TYPE_PARAGLIDING -> "PARAGLIDING"
    ExerciseSessionRecord.EXERCISE_TYPE_PILATES -> "PILATES"
    ExerciseSessionRecord.EXERCISE_TYPE_RACQUETBALL -> "RACQUETBALL"
    ExerciseSessionRecord.EXERCISE_TYPE_ROCK_CLIMBING -> "ROCK CLIMBING"
    ExerciseSessionRecord.EXERCISE_TYPE_ROLLER_HOCKEY -> "ROLLER HOCKEY"
    ExerciseSessionRecord.EXERCISE_TYPE_ROWING -> "ROWING"
    ExerciseSessionRecord.EXERCISE_TYPE_ROWING_MACHINE -> "ROWING MACHINE"
    ExerciseSessionRecord.EXERCISE_TYPE_RUGBY -> "RUGBY"
    // Outdoor and treadmill running are also separate codes here, as are rowing and rowing
    // machine, and stair climbing and its machine.
    ExerciseSessionRecord.EXERCISE_TYPE_RUNNING -> "RUNNING"
    ExerciseSessionRecord.EXERCISE_TYPE_RUNNING_TREADMILL -> "RUNNING TREADMILL"
    ExerciseSessionRecord.EXERCISE_TYPE_SAILING -> "SAILING"
    ExerciseSessionRecord.EXERCISE_TYPE_SCUBA_DIVING -> "SCUBA DIVING"
    ExerciseSessionRecord.EXERCISE_TYPE_SKATING -> "SKATING"
    ExerciseSessionRecord.EXERCISE_TYPE_SKIING -> "SKIING"
    ExerciseSessionRecord.EXERCISE_TYPE_SNOWBOARDING -> "SNOWBOARDING"
    ExerciseSessionRecord.EXERCISE_TYPE_SNOWSHOEING -> "SNOWSHOEING"
    ExerciseSessionRecord.EXERCISE_TYPE_SOCCER -> "SOCCER"
    ExerciseSessionRecord.EXERCISE_TYPE_SOFTBALL -> "SOFTBALL"
    ExerciseSessionRecord.EXERCISE_TYPE_SQUASH -> "SQUASH"
    ExerciseSessionRecord.EXERCISE_TYPE_STAIR_CLIMBING -> "STAIR CLIMBING"
    ExerciseSessionRecord.EXERCISE_TYPE_STAIR_CLIMBING_MACHINE -> "STAIR CLIMBING MACHINE"
    ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING -> "STRENGTH TRAINING"
    ExerciseSessionRecord.EXERCISE_TYPE_STRETCHING -> "STRETCHING"
    ExerciseSessionRecord.EXERCISE_TYPE_SURFING -> "SURFING"
    // These two swimming codes are the same pair that isSwimming checks, so a change to either
    // place should be made in both.
    ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_OPEN_WATER -> "SWIMMING OPEN WATER"
    ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_POOL -> "SWIMMING POOL"
    ExerciseSessionRecord.EXERCISE_TYPE_TABLE_TENNIS -> "TABLE TENNIS"
    ExerciseSessionRecord.EXERCISE_TYPE_TENNIS -> "TENNIS"
    ExerciseSessionRecord.EXERCISE_TYPE_VOLLEYBALL -> "VOLLEYBALL"
    ExerciseSessionRecord.EXERCISE_TYPE_WALKING -> "WALKING"
    ExerciseSessionRecord.EXERCISE_TYPE_WATER_POLO -> "WATER POLO"
    ExerciseSessionRecord.EXERCISE_TYPE_WEIGHTLIFTING -> "WEIGHTLIFTING"
    ExerciseSessionRecord.EXERCISE_TYPE_WHEELCHAIR -> "WHEELCHAIR"
    // Any code not matched above, including zero or an unlisted value, falls through to "OTHER
    // WORKOUT" and does not throw, so unknown types are shown as a generic label.
    ExerciseSessionRecord.EXERCISE_TYPE_YOGA -> "YOGA"
    else -> "OTHER WORKOUT"
}

/**
 * A new two-element list is built on each call. Only open-water and pool swimming return true, and
 * other water sports such as SURFING or WATER_POLO return false.
 */
fun ExerciseSessionRecord.isSwimming() = exerciseType in listOf(ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_OPEN_WATER, ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_POOL)

package pellenex;

/**
 * Types of data events, each with its string key.
 */
public enum DataEventType {
    /** Sleep summaries data type. */
    SLEEP_SUMMARY("sleep_summary"),
    /** Physical activity summaries data type. */
    PHYSICAL_SUMMARY("physical_summary"),
    /** Physical activity events data type. */
    PHYSICAL_EVENT("physical_event_activity"),
    /** Body-related summaries data type. */
    BODY_SUMMARY("body_summary"),
    /** Blood glucose data type. */
    BLOOD_GLUCOSE_BODY_EVENT("body_event_glucose"),
    /** Blood pressure data type. */
    BLOOD_PRESSURE_BODY_EVENT("body_event_pressure"),
    /** Body metrics data type. */
    BODY_METRICS_EVENT("body_event_metrics"),
    /** Heart rate body events data type. */
    HEART_RATE_BODY_EVENT("body_event_heart_rate"),
    /** Heart rate physical activity events data type. */
    HEART_RATE_PHYSICAL_EVENT("physical_event_heart_rate"),
    /** Hydration data type. */
    HYDRATION_BODY_EVENT("body_event_hydration"),
    /** Mood data type. */
    MOOD_BODY_EVENT("body_event_mood"),
    /** Nutrition data type. */
    NUTRITION_BODY_EVENT("body_event_nutrition"),
    /** Oxygenation body events data type. */
    OXYGENATION_BODY_EVENT("body_event_oxygenation"),
    /** Oxygenation physical activity events data type. */
    OXYGENATION_PHYSICAL_EVENT("physical_event_oxygenation"),
    /** Stress physical activity data type. */
    STRESS_PHYSICAL_EVENT("physical_event_stress"),
    /** Temperature data type. */
    TEMPERATURE_BODY_EVENT("body_event_temperature"),
    /** Steps events data type. */
    STEPS_EVENT("physical_event_steps");

    /**
     * The string key of this type.
     */
    public final String lookupKey;

    /**
     * Keys do not follow the constant names. For example, PHYSICAL_EVENT maps to
     * "physical_event_activity" and BLOOD_GLUCOSE_BODY_EVENT to "body_event_glucose". Code must
     * use lookupKey rather than name() or a transform of it, and renaming a constant leaves its
     * key unchanged.
     */
    DataEventType(String lookupKey) {
        this.lookupKey = lookupKey;
    }

}

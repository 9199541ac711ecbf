/*
 * Builds a lookup from each HealthDataType constant's ordinal to a fixed case number from 1 to 15,
 * for use in switches over that enum. The table is filled once, when the class is first
 * initialized.
 */
package pellenex;

import com.taldevex.rook.sdk.domain.enums.HealthDataType;

public final class HealthDataTypeOrdinalMap {
    /**
     * Index by ordinal. An entry of 0 means the constant has no case here.
     */
    public static final int[] $SwitchMap$com$taldevex$rook$sdk$domain$enums$HealthDataType;

    // Asigna a cada HealthDataType el índice de su caso en los switch.
    static {
        // The array is sized to the enum's current constant count. Slots not assigned below stay
        // 0.
        int[] mapping = new int[HealthDataType.values().length];
        try {
            // Each assignment has its own NoSuchFieldError guard. A constant missing from the enum
            // at runtime only loses its entry and does not abort class initialization.
            mapping[HealthDataType.SLEEP_SUMMARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.PHYSICAL_SUMMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.BODY_SUMMARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.PHYSICAL_EVENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.BLOOD_GLUCOSE_BODY_EVENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.BLOOD_PRESSURE_BODY_EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.BODY_METRICS_EVENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.HEART_RATE_BODY_EVENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.HEART_RATE_PHYSICAL_EVENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.HYDRATION_BODY_EVENT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.OXYGENATION_BODY_EVENT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.OXYGENATION_PHYSICAL_EVENT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.NUTRITION_BODY_EVENT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.TEMPERATURE_BODY_EVENT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HealthDataType.STEPS_EVENT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // The table is published only after all entries are set.
        $SwitchMap$com$taldevex$rook$sdk$domain$enums$HealthDataType = mapping;
    }
}

/*
 * Lists two device data sources. Each carries a fixed display label set through its constructor,
 * and getLabel returns that field unchanged.
 */
package pellenex;

/**
 * label is a readable string that differs from name(), e.g. "Health Connect".
 */
public enum DeviceDataSourceType {
    HEALTH_CONNECT("Health Connect"),
    ANDROID("Android");

    public final String label;

    DeviceDataSourceType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}

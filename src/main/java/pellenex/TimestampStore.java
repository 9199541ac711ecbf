/*
 * Contract for holding one Instant timestamp and one boolean flag, plus checking for and removing
 * entries by string key.
 */
package pellenex;

import java.time.Instant;

public interface TimestampStore {
    void setTimestamp(Instant timestamp);
    void setFlag(boolean flag);
    boolean getFlag();
    boolean hasKey(String key);
    Instant getTimestamp();
    void removeKey(String key);
}

/*
 * Lists the sync scopes; each one carries a dotted string key, such as extraction.steps for STEPS.
 */
package pellenex;

public enum SyncScope {
    USERS("users"),
    TRANSMISSION("transmission.sockets"),
    HEALTH_CONNECT("extraction.health_connect"),
    STEPS("extraction.steps");

    public final String key;

    SyncScope(String key) {
        this.key = key;
    }
}

/*
 * Holds one static configuration, null until some code assigns it.
 */
package pellenex;

import com.taldevex.rook.sdk.domain.model.RookConfiguration;

public final class ConfigurationHolder {
    public static RookConfiguration configuration;
}

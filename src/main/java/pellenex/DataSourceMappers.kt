package pellenex

import com.taldevex.rook.sdk.data.server.model.DataSourceSvModel
import com.taldevex.rook.sdk.domain.model.DataSource

/**
 * The server model has one image, and it is used for both the logo and the icon.
 */
internal fun DataSourceSvModel.toDataSource() = DataSource(
    name = name,
    description = description,
    logoUrl = image,
    iconUrl = image,
    connected = connected,
    authorizationUrl = authorizationUrl,
)

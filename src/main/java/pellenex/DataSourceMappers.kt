package pellenex

import com.taldevex.rook.sdk.data.server.model.DataSourceSvModel
import com.taldevex.rook.sdk.domain.model.DataSource

/**
 * The server model has one image, and it is used for both image and imageUrl.
 */
internal fun DataSourceSvModel.toDataSource() = DataSource(
    name = name,
    description = description,
    image = image,
    imageUrl = image,
    connected = connected,
    authorizationUrl = authorizationUrl,
)

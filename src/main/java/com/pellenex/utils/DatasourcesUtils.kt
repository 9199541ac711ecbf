/*
 * Converts between the SDK's data-source types and React Native bridge values: a fixed display
 * name becomes a DataSourceType, and a list of DataSource objects becomes a WritableArray of maps
 * for JavaScript.
 */
package com.pellenex.utils

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.taldevex.rook.sdk.domain.enums.DataSourceType
import com.taldevex.rook.sdk.domain.model.DataSource

object DatasourcesUtils {
    /**
     * Matching is exact and case-sensitive, so "garmin" or any unlisted name returns null instead
     * of throwing.
     */
    fun mapToDataSourceType(string: String): DataSourceType? {
        return when (string) {
            "Withings" -> DataSourceType.WITHINGS
            "Oura" -> DataSourceType.OURA
            "Polar" -> DataSourceType.POLAR
            "Whoop" -> DataSourceType.WHOOP
            "Fitbit" -> DataSourceType.FITBIT
            "Garmin" -> DataSourceType.GARMIN
            else -> null
        }
    }

    fun dataSourcesToWritableArray(dataSources: List<DataSource>): WritableArray {
        val writableArray = Arguments.createArray()

        for (dataSource in dataSources) {
            val map = Arguments.createMap()

            map.putString("name", dataSource.name)
            map.putString("description", dataSource.description)
            map.putString("imageUrl", dataSource.imageUrl)
            map.putBoolean("connected", dataSource.connected)

            val authUrl = dataSource.authorizationUrl
            // With no authorization URL the key is left out entirely rather than set to null.
            if (authUrl != null) {
                map.putString("authorizationUrl", authUrl)
            }

            writableArray.pushMap(map)
        }

        return writableArray
    }

}

/*
 * Lists the external data sources a connection can be revoked for.
 */
package com.taldevex.rook.sdk.domain.enums

/**
 * @property identifier The name sent to the server to revoke this data source.
 */
enum class DataSourceType(val identifier: String) {
	WITHINGS("Withings"),
	OURA("Oura"),
	POLAR("Polar"),
	WHOOP("Whoop"),
	FITBIT("Fitbit"),
	GARMIN("Garmin"),
}

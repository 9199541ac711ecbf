package com.taldevex.rook.sdk.domain.model

/**
 * Represents a data source.
 *
 * @param name The name of the data source.
 * @param description The description of the data source.
 * @param image The image URI of the data source.
 * @param connected Indicates whether the data source is connected or not.
 */
data class DataSource(
	val name: String,
	val description: String,

	@Deprecated(
		"Use imageUrl instead, this will be removed in the next VERSION release",
		ReplaceWith("imageUrl", "com.taldevex.rook.sdk.domain.model.DataSource"),
	)
	val image: String,

	val imageUrl: String,
	val connected: Boolean,
	val authorizationUrl: String?,
)

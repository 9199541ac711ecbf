/*
 * Converts between JSON objects keyed "datetime" and "vo2_ml_per_min" and
 * Vo2GranularDataMlPerMinSvModel instances through Moshi. fromJson accepts the two fields in any
 * order, skips unknown names, and requires both fields to be present and non-null. toJson always
 * writes both fields, with datetime first. Both directions share one String delegate adapter and
 * one primitive double delegate adapter.
 */
package com.taldevex.rook.sdk.data.server.model.health.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class Vo2GranularDataMlPerMinSvModelJsonAdapter(moshi: Moshi) : JsonAdapter<Vo2GranularDataMlPerMinSvModel>() {
	/**
	 * The position of each name here is the index that selectName returns, so this order must
	 * match the when branches in fromJson.
	 */
	private val options = JsonReader.Options.of("datetime", "vo2_ml_per_min")

	private val dateTimeAdapter = moshi.adapter<String>(String::class.java, setOf(), "dateTime")

	private val vo2MlPerMinAdapter = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, setOf(), "vo2MlPerMin")

	override fun fromJson(reader: JsonReader): Vo2GranularDataMlPerMinSvModel {
		var dateTime: String? = null
		var vo2MlPerMin: Double? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// A name that is not in options gives -1, and a repeated name overwrites the value
			// read earlier.
			when (reader.selectName(options)) {
				0 -> {
					dateTime = dateTimeAdapter.fromJson(reader)
						?: throw unexpectedNull("dateTime", "datetime", reader)
				}

				1 -> {
					vo2MlPerMin = vo2MlPerMinAdapter.fromJson(reader)
						?: throw unexpectedNull("vo2MlPerMin", "vo2_ml_per_min", reader)
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}

			}
		}
		reader.endObject()
		// A key missing from the object leaves its local null, which raises missingProperty here;
		// an explicit JSON null was already rejected by unexpectedNull.
		return Vo2GranularDataMlPerMinSvModel(
			dateTime = dateTime ?: throw missingProperty("dateTime", "datetime", reader),
			vo2MlPerMin = vo2MlPerMin ?: throw missingProperty("vo2MlPerMin", "vo2_ml_per_min", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: Vo2GranularDataMlPerMinSvModel?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("datetime")
		dateTimeAdapter.toJson(writer, value.dateTime)
		writer.name("vo2_ml_per_min")
		vo2MlPerMinAdapter.toJson(writer, value.vo2MlPerMin)
		writer.endObject()
	}

	override fun toString(): String = buildString(52) {
		append("GeneratedJsonAdapter(").append("Vo2GranularDataMlPerMinSvModel").append(')')
	}
}

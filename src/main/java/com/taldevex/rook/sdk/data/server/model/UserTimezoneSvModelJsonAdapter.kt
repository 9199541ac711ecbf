/*
 * Converts JSON objects to and from UserTimezoneSvModel using five string keys. fromJson reads the
 * object once, routing each key through options into a local. When time_zone_source was present it
 * calls the primary constructor directly. When it was absent it uses a defaults constructor, found
 * by reflection and cached in constructorRef. toJson writes the same five keys in a fixed order,
 * and a missing or null value for any of the other four keys aborts parsing with a Moshi
 * exception.
 */
package com.taldevex.rook.sdk.data.server.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserTimezoneSvModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserTimezoneSvModel>() {
    /**
     * The order of these keys fixes the indices that selectName returns, so any reordering must be
     * matched in the when branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_id",
        "client_uuid",
        "timeZone",
        "offset",
        "time_zone_source",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "userID",
    )

    @Volatile
    private var constructorRef: Constructor<UserTimezoneSvModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserTimezoneSvModel)"
    }

    override fun fromJson(reader: JsonReader): UserTimezoneSvModel {
        var localConstructor: Constructor<UserTimezoneSvModel>? = constructorRef
        // Stays -1 unless time_zone_source was read; then the default-argument constructor is not needed
        var mask0 = -1
        reader.beginObject()
        var userID: String? = null
        var clientUUID: String? = null
        var timeZone: String? = null
        var offset: String? = null
        var timeZoneSource: String? = null
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped along with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here as unexpectedNull, which is a different
                    // error from the missingProperty raised later when the key never appeared.
                    userID = this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("userID", "user_id", reader)
                }
                1 -> clientUUID = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("clientUUID", "client_uuid", reader)
                2 -> timeZone = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("timeZone", "timeZone", reader)
                3 -> offset = this.stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("offset", "offset", reader)
                4 -> {
                    timeZoneSource = this.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("timeZoneSource", "time_zone_source", reader)
                    // Since -17 is every bit except 16, ANDing clears bit 4, the position of
                    // timeZoneSource among the constructor parameters, and marks it as supplied:
                    // -1 and -17 gives -17.
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // Equality with -17 means branch 4 ran and assigned a non-null timeZoneSource, so the !!
        // below cannot throw.
        if (mask0 == -17) {
            return UserTimezoneSvModel(
                userID = userID ?: throw missingProperty("userID", "user_id", reader),
                clientUUID = clientUUID ?: throw missingProperty(
                    "clientUUID",
                    "client_uuid",
                    reader
                ),
                timeZone = timeZone ?: throw missingProperty("timeZone", "timeZone", reader),
                offset = offset ?: throw missingProperty("offset", "offset", reader),
                timeZoneSource = timeZoneSource!!
            )
        } else {
            localConstructor = this.constructorRef
            if (localConstructor == null) {
                // This parameter list matches Kotlin's synthetic defaults constructor: the five
                // properties, an int bit mask and a DefaultConstructorMarker.
                localConstructor = UserTimezoneSvModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // Here mask0 is still -1, so bit 4 is set and the constructor uses the declared
            // default for timeZoneSource in place of the null passed; the trailing null fills the
            // marker slot.
            return localConstructor.newInstance(
                userID ?: throw missingProperty("userID", "user_id", reader),
                clientUUID ?: throw missingProperty("clientUUID", "client_uuid", reader),
                timeZone ?: throw missingProperty("timeZone", "timeZone", reader),
                offset ?: throw missingProperty("offset", "offset", reader),
                timeZoneSource,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UserTimezoneSvModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        this.stringAdapter.toJson(writer, value.userID)
        writer.name("client_uuid")
        this.stringAdapter.toJson(writer, value.clientUUID)
        writer.name("timeZone")
        this.stringAdapter.toJson(writer, value.timeZone)
        writer.name("offset")
        this.stringAdapter.toJson(writer, value.offset)
        writer.name("time_zone_source")
        this.stringAdapter.toJson(writer, value.timeZoneSource)
        writer.endObject()
    }
}

/*
 * Converts ElasticLogSvModel to and from JSON. fromJson records in a bit mask which of the five
 * defaulted properties (client_uuid, user_id, environment, action_datetime, platform) were
 * present. If all five are present, it calls the primary constructor directly. Otherwise it calls
 * Kotlin's synthetic default-argument constructor through reflection, passing the mask so that
 * absent fields take their declared defaults: session values, the current time or "Android". sdk,
 * device_info and log_info have no defaults and are always required. The reflective constructor is
 * looked up once and then cached.
 */
package com.taldevex.rook.sdk.internal.elastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class ElasticLogSvModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ElasticLogSvModel>() {

  /**
   * Each name's index selects a branch in fromJson. For the first five names, the index is also
   * that property's bit position in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_uuid", "user_id",
      "environment", "action_datetime", "platform", "sdk", "device_info", "log_info")

  private val clientUUIDAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientUUID")

  private val actionDatetimeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "actionDatetime")

  private val sdkSvModelAdapter: JsonAdapter<SdkSvModel> = moshi.adapter(SdkSvModel::class.java,
      emptySet(), "sdkSvModel")

  private val deviceInfoSvModelAdapter: JsonAdapter<DeviceInfoSvModel> =
      moshi.adapter(DeviceInfoSvModel::class.java, emptySet(), "deviceInfoSvModel")

  private val elasticLogInfoSvModelAdapter: JsonAdapter<ElasticLogInfoSvModel> =
      moshi.adapter(ElasticLogInfoSvModel::class.java, emptySet(), "elasticLogInfoSvModel")

  /**
   * Volatile makes a constructor cached by one thread visible to the others. Threads that race
   * here each look up and store an equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ElasticLogSvModel>? = null

  override fun fromJson(reader: JsonReader): ElasticLogSvModel {
    reader.beginObject()
    // The mask starts with all bits set. Reading a defaulted property clears its bit: 1 for
    // clientUUID, 2 for userID, 4 for environment, 8 for actionDatetime and 16 for platform. A bit
    // left set tells the synthetic constructor to use that parameter's default.
    var mask = -1
    var clientUUID: String? = null
    var userID: String? = null
    var environment: String? = null
    var actionDatetime: String? = null
    var platform: String? = null
    var sdkSvModel: SdkSvModel? = null
    var deviceInfoSvModel: DeviceInfoSvModel? = null
    var elasticLogInfoSvModel: ElasticLogInfoSvModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientUUID = clientUUIDAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // session default instead of falling back to it.
          mask = mask and (1.inv())
        }
        1 -> {
          userID = clientUUIDAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          environment = clientUUIDAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          // A JSON null here throws rather than falling back to the current-time default.
          actionDatetime = actionDatetimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "actionDatetime", "action_datetime", reader)
          mask = mask and (8.inv())
        }
        4 -> {
          platform = actionDatetimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "platform", "platform", reader)
          mask = mask and (16.inv())
        }
        // These three properties never touch the mask because they have no default values.
        5 -> sdkSvModel = sdkSvModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "sdkSvModel", "sdk", reader)
        6 -> deviceInfoSvModel = deviceInfoSvModelAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("deviceInfoSvModel", "device_info", reader)
        7 -> elasticLogInfoSvModel = elasticLogInfoSvModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("elasticLogInfoSvModel", "log_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with its low five bits cleared, meaning all five defaulted keys were read. If only
    // platform is missing, the mask is -1 and not 15, which equals -16, so the else branch runs.
    if (mask == -32) {
      return ElasticLogSvModel(
          clientUUID = clientUUID,
          userID = userID,
          environment = environment,
          actionDatetime = actionDatetime as String,
          platform = platform as String,
          sdkSvModel = sdkSvModel ?: throw Util.missingProperty("sdkSvModel", "sdk", reader),
          deviceInfoSvModel = deviceInfoSvModel ?: throw Util.missingProperty("deviceInfoSvModel",
              "device_info", reader),
          elasticLogInfoSvModel = elasticLogInfoSvModel ?: throw Util.missingProperty("elasticLogInfoSvModel",
              "log_info", reader),
      )
    } else {
      // The argument types must match the synthetic constructor: all eight properties in
      // declaration order, then the Int mask, then the marker type. Adding or reordering
      // properties breaks this lookup.
      val localConstructor: Constructor<ElasticLogSvModel> = this.constructorRef ?:
          ElasticLogSvModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, SdkSvModel::class.java,
              DeviceInfoSvModel::class.java, ElasticLogInfoSvModel::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Absent defaulted fields are passed as null with their bits still set, and the constructor
      // replaces them with defaults. The final null fills the marker parameter.
      return localConstructor.newInstance(
          clientUUID,
          userID,
          environment,
          actionDatetime,
          platform,
          sdkSvModel ?: throw Util.missingProperty("sdkSvModel", "sdk", reader),
          deviceInfoSvModel ?: throw Util.missingProperty("deviceInfoSvModel", "device_info", reader),
          elasticLogInfoSvModel ?: throw Util.missingProperty("elasticLogInfoSvModel", "log_info", reader),
          mask,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ElasticLogSvModel?) {
    if (value == null) {
      // As with the nested adapter, a null model throws instead of being written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_uuid")
    clientUUIDAdapter.toJson(writer, value.clientUUID)
    writer.name("user_id")
    clientUUIDAdapter.toJson(writer, value.userID)
    writer.name("environment")
    clientUUIDAdapter.toJson(writer, value.environment)
    writer.name("action_datetime")
    actionDatetimeAdapter.toJson(writer, value.actionDatetime)
    writer.name("platform")
    actionDatetimeAdapter.toJson(writer, value.platform)
    writer.name("sdk")
    sdkSvModelAdapter.toJson(writer, value.sdkSvModel)
    writer.name("device_info")
    deviceInfoSvModelAdapter.toJson(writer, value.deviceInfoSvModel)
    writer.name("log_info")
    elasticLogInfoSvModelAdapter.toJson(writer, value.elasticLogInfoSvModel)
    writer.endObject()
  }

  /**
   * 39 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 17 for
   * "ElasticLogSvModel" and 1 for ')'.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ElasticLogSvModel").append(')')
  }
}

/*
 * Declares the Retrofit endpoints that upload health events, summaries and the user's time zone.
 * Each is a suspending POST that takes an Authorization header, a Content-Type header and a body
 * model serialized by the configured converter. Every call returns Response<Void>, so only the
 * status and headers carry information. With that return type Retrofit does not throw on an HTTP
 * error status, so callers must check isSuccessful, while network failures surface as exceptions.
 * The nested Rook object adds two-argument overloads that fix Content-Type to application/json for
 * most event endpoints.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.UserTimezoneSvModel
import com.taldevex.rook.sdk.data.server.model.health.BloodGlucoseEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.BloodPressureEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.BodyMetricsEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.BodySummarySvModel
import com.taldevex.rook.sdk.data.server.model.health.HeartRateEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.HydrationEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.NutritionEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.OxygenationEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.PhysicalEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.PhysicalSummarySvModel
import com.taldevex.rook.sdk.data.server.model.health.SleepSummarySvModel
import com.taldevex.rook.sdk.data.server.model.health.StepsEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.TemperatureEventSvModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Physical and body variants share request models: heart rate and oxygenation each have two paths
 * that take the same body type. The method chosen, not the model, decides which category the data
 * is posted to.
 */
internal interface HealthEventApi {

	/**
	 * Steps has no overload in Rook, so callers pass the Content-Type header themselves.
	 */
	@POST("/v2/extracted_data/physical_health/events/steps")
	suspend fun postStepsEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: StepsEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/physical_health/events/activity")
	suspend fun postPhysicalEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: PhysicalEventSvModel
	): Response<Void>

	/**
	 * The physical, sleep and body summary endpoints have no Rook overload, so the header is
	 * passed explicitly for them as well.
	 */
	@POST("/v2/extracted_data/physical_health/summary")
	suspend fun postPhysicalSummary(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: PhysicalSummarySvModel
	): Response<Void>

	@POST("/v2/extracted_data/sleep_health/summary")
	suspend fun postSleepSummary(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: SleepSummarySvModel
	): Response<Void>

	/**
	 * This path has no leading slash, so Retrofit resolves it against the base URL's path. The
	 * slash-prefixed paths elsewhere in this interface replace the base URL's path and start at
	 * the host root.
	 */
	@POST("api/v1/timeZone_sdk")
	suspend fun postTimeZone(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: UserTimezoneSvModel
	): Response<Void>

	@POST("/v2/extracted_data/physical_health/events/heart_rate")
	suspend fun postPhysicalHeartRateEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: HeartRateEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/physical_health/events/oxygenation")
	suspend fun postPhysicalOxygenationEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: OxygenationEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/body_health/events/hydration")
	suspend fun postHydrationEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: HydrationEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/body_health/events/heart_rate")
	suspend fun postBodyHeartRateEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: HeartRateEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/body_health/events/nutrition")
	suspend fun postNutritionEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: NutritionEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/body_health/events/temperature")
	suspend fun postTemperatureEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: TemperatureEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/body_health/events/blood_glucose")
	suspend fun postBloodGlucoseEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: BloodGlucoseEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/body_health/events/oxygenation")
	suspend fun postBodyOxygenationEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: OxygenationEventSvModel
	): Response<Void>

	/**
	 * Takes the model built by the blood pressure mappers, whose list fields are null when there
	 * is no day average or no granular reading.
	 */
	@POST("/v2/extracted_data/body_health/events/blood_pressure")
	suspend fun postBloodPressureEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: BloodPressureEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/body_health/events/body_metrics")
	suspend fun postBodyMetricsEvent(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: BodyMetricsEventSvModel
	): Response<Void>

	@POST("/v2/extracted_data/body_health/summary")
	suspend fun postBodySummary(
		@Header("Authorization") authorization: String,
		@Header("Content-Type") contentType: String,
		@Body body: BodySummarySvModel
	): Response<Void>

	/**
	 * Holds member extensions, which are usable only where they are imported from Rook or inside
	 * with(Rook). Each overload has two parameters and calls the three-parameter interface method
	 * of the same name. A three-argument call can only match the interface member, so the
	 * overloads do not recurse.
	 */
	object Rook {
		// For example, api.postPhysicalHeartRateEvent(token, body) sends token unchanged as
		// Authorization and application/json as Content-Type. No prefix is added to the token.
		suspend fun HealthEventApi.postPhysicalHeartRateEvent(
			authorization: String,
			body: HeartRateEventSvModel,
		) = postPhysicalHeartRateEvent(authorization, "application/json", body)

		suspend fun HealthEventApi.postBodyHeartRateEvent(
			authorization: String,
			body: HeartRateEventSvModel,
		) = postBodyHeartRateEvent(authorization, "application/json", body)

		suspend fun HealthEventApi.postPhysicalEvent(
			authorization: String,
			body: PhysicalEventSvModel,
		) = postPhysicalEvent(authorization, "application/json", body)

		suspend fun HealthEventApi.postHydrationEvent(
			authorization: String,
			body: HydrationEventSvModel,
		) = postHydrationEvent(authorization, "application/json", body)

		suspend fun HealthEventApi.postNutritionEvent(
			authorization: String,
			body: NutritionEventSvModel,
		) = postNutritionEvent(authorization, "application/json", body)

		suspend fun HealthEventApi.postTemperatureEvent(
			authorization: String,
			body: TemperatureEventSvModel,
		) = postTemperatureEvent(authorization, "application/json", body)

		suspend fun HealthEventApi.postBloodGlucoseEvent(
			authorization: String,
			body: BloodGlucoseEventSvModel,
		) = postBloodGlucoseEvent(authorization, "application/json", body)

		// Body and physical oxygenation both take OxygenationEventSvModel, so swapping these two
		// calls still compiles but posts to the other category.
		suspend fun HealthEventApi.postBodyOxygenationEvent(
			authorization: String,
			body: OxygenationEventSvModel,
		) = postBodyOxygenationEvent(authorization, "application/json", body)

		suspend fun HealthEventApi.postPhysicalOxygenationEvent(
			authorization: String,
			body: OxygenationEventSvModel,
		) = postPhysicalOxygenationEvent(authorization, "application/json", body)

		suspend fun HealthEventApi.postBloodPressureEvent(
			authorization: String,
			body: BloodPressureEventSvModel,
		) = postBloodPressureEvent(authorization, "application/json", body)

		// Body metrics is the last overload in Rook. Time zone, steps and the three summaries have
		// none.
		suspend fun HealthEventApi.postBodyMetricsEvent(
			authorization: String,
			body: BodyMetricsEventSvModel,
		) = postBodyMetricsEvent(authorization, "application/json", body)
	}
}

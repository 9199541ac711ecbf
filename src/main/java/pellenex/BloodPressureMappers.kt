/*
 * Maps a blood pressure event either to a stored entity or to the server upload model, and
 * rebuilds the upload model from a stored record and its granular items. Storage keeps epoch
 * milliseconds, while the server receives timestamps converted to the system zone and then passed
 * through formatRookDateTime.
 */
package pellenex

import com.taldevex.rook.sdk.data.server.model.health.BloodPressureEventSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureDaySystolicDiastolicBpNumberSvModel
import com.taldevex.rook.sdk.data.server.model.health.common.BloodPressureGranularDataSystolicDiastolicBpNumberSvModel

/**
 * Keeps only the metadata and the day average, because granular readings are not passed to this
 * constructor. A day average of 120 over 80 becomes "120|80", and a missing one leaves the column
 * null.
 */
internal fun BloodPressureEvent.toBloodPressureRecord(userID: String): BloodPressureEventEntity {
	return BloodPressureEventEntity(
		id = this.eventId(),
		dateTime = this.metadata.dateTime.toEpochMilli(),
		userID = userID,
		sourceOfData = this.metadata.sourceOfData,
		wasTheUserUnderPhysicalActivity = this.metadata.wasTheUserUnderPhysicalActivity,
		// Stored as "systolic|diastolic"
		bloodPressureDayAvgSystolicDiastolicBpNumber = this.bloodPressure.bloodPressureDayAvgSystolicDiastolicBpNumber?.let {
			"${it.systolicBp}|${it.diastolicBp}"
		},
	)

}


/**
 * A null granular list stays null, and an empty one is also turned into null by takeIf, so the
 * server never receives an empty array for that field.
 */
internal fun BloodPressureEvent.toBloodPressureEventSvModel(userID: String): BloodPressureEventSvModel {
	return BloodPressureEventSvModel(
		userID = userID,
		dateTime = metadata.dateTime.toSystemZonedDateTime().formatRookDateTime(),
		sourceOfData = metadata.sourceOfData,
		wasTheUserUnderPhysicalActivity = metadata.wasTheUserUnderPhysicalActivity,
		bloodPressureDayAvgSystolicDiastolicBpNumber = bloodPressure.bloodPressureDayAvgSystolicDiastolicBpNumber?.let {
			// The server field is a list, so the single day average is wrapped as a one-element
			// list.
			listOf(
				BloodPressureDaySystolicDiastolicBpNumberSvModel(
					systolicBp = it.systolicBp,
					diastolicBp = it.diastolicBp,
				)
			)
		},
		bloodPressureGranularDataSystolicDiastolicBpNumber = bloodPressure.bloodPressureGranularDataSystolicDiastolicBpNumber?.map {
			BloodPressureGranularDataSystolicDiastolicBpNumberSvModel(
				dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
				systolicBp = it.systolicBp,
				diastolicBp = it.diastolicBp,
			)
		}
			?.takeIf { it.isNotEmpty() }
	)
}

/**
 * Rebuilds from storage: the day-average text goes through parseBloodPressure and, when not null,
 * becomes a one-element list. The record's items supply the granular readings, and a record with
 * no items yields null instead of an empty list.
 */
internal fun GranularRecord.toBloodPressureEventSvModelFromRecord(): BloodPressureEventSvModel {
	return BloodPressureEventSvModel(
		userID = entity.userID,
		dateTime = entity.dateTime.toSystemZonedDateTime().formatRookDateTime(),
		sourceOfData = entity.sourceOfData,
		wasTheUserUnderPhysicalActivity = entity.wasTheUserUnderPhysicalActivity,
		bloodPressureDayAvgSystolicDiastolicBpNumber = entity.bloodPressureDayAvgSystolicDiastolicBpNumber
			?.parseBloodPressure()
			?.let(::listOf),
		bloodPressureGranularDataSystolicDiastolicBpNumber = items
			.map {
				BloodPressureGranularDataSystolicDiastolicBpNumberSvModel(
					dateTime = it.dateTime.toSystemZonedDateTime().formatRookDateTime(),
					systolicBp = it.systolicBp,
					diastolicBp = it.diastolicBp,
				)
			}
			.takeIf { it.isNotEmpty() }
	)
}

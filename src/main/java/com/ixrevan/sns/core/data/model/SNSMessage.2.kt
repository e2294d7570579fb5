/*
 * Models messages received from a server as a sealed hierarchy and turns raw JSON text into them.
 * ServerMessage.parse decodes the text in two passes. First it reads an envelope (RequestMode)
 * whose type string selects a subclass. Then it decodes the envelope's payload element with that
 * subclass's own Payload serializer. Each subclass fixes its Type constant through its
 * constructor. Blank input becomes EmptyMessage, and unrecognised types or decoding failures are
 * logged and become Unknown, so parse returns a value instead of throwing an Exception.
 */
package com.ixrevan.sns.core.data.model

import android.os.Parcel
import android.os.Parcelable
import com.ixrevan.log.LogManager
import com.ixrevan.log.e
import com.ixrevan.log.logTag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import logging.d

sealed class SNSMessage {

    @Serializable
    open class ServerMessage(val type: Type) : SNSMessage() {

        @Serializable
        class Completed(val payload: Payload? = null) : ServerMessage(Type.COMPLETED) {
            @Serializable
            data class Payload(val applicantCompleted: Boolean? = null)
        }

        @Serializable
        data class ModeratorName(val payload: Payload) : ServerMessage(Type.MODERATOR_NAME) {
            @Serializable
            data class Payload(val name: String? = null) {
                override fun toString(): String = "Payload(name=$name)"
            }
        }

        @Serializable
        data class ReadyForScreenshot(val payload: ScreenShotPayload? = null) : ServerMessage(Type.READY_FOR_SCREENSHOT)

        @Serializable
        data class MakeScreenshot(val payload: ScreenShotPayload? = null) : ServerMessage(Type.MAKE_SCREENSHOT)

        /**
         * Shared by ReadyForScreenshot and MakeScreenshot. Keys missing from the JSON default to
         * an empty string, but a field can still be null through an explicit JSON null or through
         * Parcel.readString.
         */
        @Serializable
        data class ScreenShotPayload(
            var type: String? = "",
            var idDocSubType: String? = "",
            var country: String? = "",
            var idDocSetType: String? = "",
            var variant: String? = ""
        ) : Parcelable {
            /**
             * Writes the five fields in constructor order. createFromParcel reads them back by
             * position only, so reordering, adding or removing a field means changing both methods
             * together, or values land in the wrong properties.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                parcel.writeString(idDocSubType)
                parcel.writeString(country)
                parcel.writeString(idDocSetType)
                parcel.writeString(variant)
            }

            /**
             * Returning 0 declares that the parcelled data holds no file descriptors.
             */
            override fun describeContents() = 0

            override fun toString(): String =
                "ScreenShotPayload(type=$type, idDocSubType=$idDocSubType, country=$country, idDocSetType=$idDocSetType, variant=$variant)"

            @Serializable
            enum class Variant(val value: String) {
                @SerialName("SCREENSHOT")
                SCREENSHOT("SCREENSHOT"),

                @SerialName("UPLOAD")
                UPLOAD("UPLOAD")
            }

            companion object {
                /**
                 * JvmField exposes CREATOR as a static Java field, which is where Android's
                 * Parcelable machinery looks for the creator.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<ScreenShotPayload> = object : Parcelable.Creator<ScreenShotPayload> {
                    // The five readString calls follow the constructor's parameter order, which
                    // must match the write order in writeToParcel.
                    override fun createFromParcel(parcel: Parcel) = ScreenShotPayload(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                    )

                    // Returns a null-filled array of the requested size, as Parcelable.Creator
                    // requires.
                    override fun newArray(size: Int) = arrayOfNulls<ScreenShotPayload>(size)
                }
            }
        }

        @Serializable
        class CancelScreenshot : ServerMessage(Type.CANCEL_SCREENSHOT)

        @Serializable
        class UpdateRequiredIdDocs : ServerMessage(Type.UPDATE_REQUIRED_ID_DOCS)

        @Serializable
        data class StepChange(val payload: Payload? = null) : ServerMessage(Type.STEP_CHANGE) {
            @Serializable
            data class Payload(val idDocSetType: String? = null) {
                override fun toString(): String = "Payload(idDocSetType=$idDocSetType)"
            }
        }

        @Serializable
        class VerifyMobilePhoneTan : ServerMessage(Type.VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        class CancelVerifyMobilePhoneTan : ServerMessage(Type.CANCEL_VERIFY_MOBILE_PHONE_TAN)

        @Serializable
        data class ApplicantStatusChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_STATUS_CHANGE) {
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null
            ) {
                override fun toString(): String = "Payload(sessionId=$sessionId, status=$status, newToken=$newToken)"
            }
        }

        @Serializable
        data class ApplicantActionStatusChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_ACTION_STATUS_CHANGE) {
            @Serializable
            data class Payload(
                val sessionId: String? = null,
                val status: String? = null,
                val newToken: String? = null
            ) {
                override fun toString(): String = "Payload(sessionId=$sessionId, status=$status, newToken=$newToken)"
            }
        }

        @Serializable
        data class ApplicantImageReviewed(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_IMAGE_REVIEWED) {
            @Serializable
            data class Payload(
                val newToken: String? = null,
                val sessionId: String? = null
            ) {
                override fun toString(): String = "Payload(newToken=$newToken, sessionId=$sessionId)"
            }
        }

        @Serializable
        data class ApplicantLevelChange(val payload: Payload? = null) : ServerMessage(Type.APPLICANT_LEVEL_CHANGE) {
            @Serializable
            data class Payload(
                val levelName: String? = null,
                val newToken: String? = null
            ) {
                override fun toString(): String = "Payload(levelName=$levelName, newToken=$newToken)"
            }
        }

        @Serializable
        data class AddedIdDoc(val payload: Payload? = null) : ServerMessage(Type.ADDED_ID_DOC) {
            @Serializable
            data class Payload(
                val imageId: String? = null,
                val sessionId: String? = null
            ) {
                override fun toString(): String = "Payload(imageId=$imageId, sessionId=$sessionId)"
            }
        }

        @Serializable
        class Welcome : ServerMessage(Type.WELCOME)

        @Serializable
        data class ApplicantQueueStatus(val payload: Payload? = null) :
            ServerMessage(Type.APPLICANT_QUEUE_STATUS) {
            @Serializable
            data class Payload(
                val waitTimeSec: Long? = null,
                val queuePlace: Long? = null,
            ) {
                override fun toString(): String = "Payload(waitTimeSec=$waitTimeSec, queuePlace=$queuePlace)"
            }
        }

        @Serializable
        data class Unknown(val messageType: String? = null) : ServerMessage(Type.UNKNOWN) {
            override fun toString(): String = "Unknown(messageType=$messageType)"
        }

        /**
         * Not Serializable. It is produced only by parse for blank input.
         */
        class EmptyMessage : ServerMessage(Type.EMPTY)

        @Serializable
        enum class Type(val type: String) {
            @SerialName("moderatorName")
            MODERATOR_NAME("moderatorName"),

            @SerialName("completed")
            COMPLETED("completed"),

            @SerialName("readyForScreenshot")
            READY_FOR_SCREENSHOT("readyForScreenshot"),

            @SerialName("makeScreenshot")
            MAKE_SCREENSHOT("makeScreenshot"),

            @SerialName("cancelScreenshot")
            CANCEL_SCREENSHOT("cancelScreenshot"),

            @SerialName("updateRequiredIdDocs")
            UPDATE_REQUIRED_ID_DOCS("updateRequiredIdDocs"),

            @SerialName("stepChange")
            STEP_CHANGE("stepChange"),

            @SerialName("verifyMobilePhoneTan")
            VERIFY_MOBILE_PHONE_TAN("verifyMobilePhoneTan"),

            @SerialName("cancelVerifyMobilePhoneTan")
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),

            @SerialName("applicantStatusChange")
            APPLICANT_STATUS_CHANGE("applicantStatusChange"),

            @SerialName("applicantActionStatusChange")
            APPLICANT_ACTION_STATUS_CHANGE("applicantActionStatusChange"),

            @SerialName("applicantLevelChange")
            APPLICANT_LEVEL_CHANGE("applicantLevelChange"),

            @SerialName("addedIdDoc")
            ADDED_ID_DOC("addedIdDoc"),

            @SerialName("welcome")
            WELCOME("welcome"),

            @SerialName("applicantImageReviewed")
            APPLICANT_IMAGE_REVIEWED("applicantImageReviewed"),

            @SerialName("applicantQueueStatus")
            APPLICANT_QUEUE_STATUS("applicantQueueStatus"),

            @SerialName("unknown")
            UNKNOWN("unknown"),

            @SerialName("empty")
            EMPTY("empty")
        }

        companion object {
            /**
             * Parses a raw server message. Blank input gives [EmptyMessage];
             * unknown or unparsable input gives [Unknown].
             */
            fun parse(json: Json, jsonString: String): ServerMessage =
                try {
                    // isBlank is true for an empty or whitespace-only string, so input such as
                    // three spaces returns EmptyMessage without reaching the decoder.
                    if (jsonString.isBlank()) {
                        EmptyMessage()
                    } else {
                        // Malformed JSON, or an envelope that doesn't fit RequestMode, throws here
                        // and is handled by the catch below. How unknown keys are treated depends
                        // on the Json instance the caller passes in.
                        val requestMode = json.decodeFromString(RequestMode.serializer(), jsonString)
                        // Plain string comparison. For example, {"type":"welcome"} matches
                        // WELCOME.type and gives Welcome(), whatever payload it carries.
                        when (requestMode.type) {
                            // For example, {"type":"moderatorName"} with no payload yields
                            // Unknown("moderatorName") rather than a ModeratorName.
                            Type.MODERATOR_NAME.type -> requestMode.payload?.let {
                                ModeratorName(json.decodeFromJsonElement(ModeratorName.Payload.serializer(), it))
                            } ?: Unknown(requestMode.type)

                            // An absent payload gives Completed(null). A present one is decoded,
                            // and a type mismatch inside it throws into the catch.
                            Type.COMPLETED.type -> Completed(requestMode.payload?.let {
                                json.decodeFromJsonElement(Completed.Payload.serializer(), it)
                            })

                            // ReadyForScreenshot and MakeScreenshot both decode their payload with
                            // ScreenShotPayload's serializer. Keys missing from the payload take
                            // that class's empty-string defaults.
                            Type.READY_FOR_SCREENSHOT.type -> ReadyForScreenshot(requestMode.payload?.let {
                                json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                            })

                            Type.MAKE_SCREENSHOT.type -> MakeScreenshot(requestMode.payload?.let {
                                json.decodeFromJsonElement(ScreenShotPayload.serializer(), it)
                            })

                            // The payload, if any, is not read for this type, nor for
                            // UpdateRequiredIdDocs, Welcome or the two phone TAN messages.
                            Type.CANCEL_SCREENSHOT.type -> CancelScreenshot()

                            Type.UPDATE_REQUIRED_ID_DOCS.type -> UpdateRequiredIdDocs()

                            Type.STEP_CHANGE.type -> StepChange(requestMode.payload?.let {
                                json.decodeFromJsonElement(StepChange.Payload.serializer(), it)
                            })

                            Type.APPLICANT_LEVEL_CHANGE.type -> ApplicantLevelChange(requestMode.payload?.let {
                                json.decodeFromJsonElement(ApplicantLevelChange.Payload.serializer(), it)
                            })

                            Type.APPLICANT_STATUS_CHANGE.type -> ApplicantStatusChange(requestMode.payload?.let {
                                json.decodeFromJsonElement(ApplicantStatusChange.Payload.serializer(), it)
                            })

                            // Decoded separately from ApplicantStatusChange even though the
                            // payload fields are identical.
                            Type.APPLICANT_ACTION_STATUS_CHANGE.type -> ApplicantActionStatusChange(requestMode.payload?.let {
                                json.decodeFromJsonElement(
                                    ApplicantActionStatusChange.Payload.serializer(),
                                    it
                                )
                            })

                            Type.WELCOME.type -> Welcome()

                            Type.ADDED_ID_DOC.type -> AddedIdDoc(requestMode.payload?.let {
                                json.decodeFromJsonElement(AddedIdDoc.Payload.serializer(), it)
                            })

                            Type.APPLICANT_IMAGE_REVIEWED.type -> ApplicantImageReviewed(requestMode.payload?.let {
                                json.decodeFromJsonElement(ApplicantImageReviewed.Payload.serializer(), it)
                            })

                            Type.VERIFY_MOBILE_PHONE_TAN.type -> VerifyMobilePhoneTan()

                            Type.CANCEL_VERIFY_MOBILE_PHONE_TAN.type -> CancelVerifyMobilePhoneTan()

                            // Queue figures arrive as JSON numbers and decode into nullable Long
                            // fields.
                            Type.APPLICANT_QUEUE_STATUS.type -> ApplicantQueueStatus(requestMode.payload?.let {
                                json.decodeFromJsonElement(ApplicantQueueStatus.Payload.serializer(), it)
                            })

                            else -> {
                                // Reached for any type string without a branch, including
                                // "unknown" and "empty". The whole raw message is logged at debug
                                // level before the string is kept in Unknown.
                                LogManager.d(logTag(this), "unknown message: $jsonString")
                                Unknown(requestMode.type)
                            }
                        }
                    }
                } catch (t: Exception) {
                    // Any Exception from either decoding pass lands here, whether from malformed
                    // JSON or a payload field of the wrong kind. It is logged at error level with
                    // the raw text and becomes Unknown(null), so the type string is lost even if
                    // the envelope itself decoded.
                    LogManager.e(logTag(this), "Can't parse server message=$jsonString", t)
                    Unknown(null)
                }
        }
    }
}

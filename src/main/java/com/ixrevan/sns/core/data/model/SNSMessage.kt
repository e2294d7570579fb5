/*
 * Declares serializable client message shapes whose enum constants map to wire names through
 * @SerialName and keep the same string in value.
 */
package com.ixrevan.sns.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keeps its type as a plain string, not as the ClientMessage.Type enum.
 */
internal data class SNSMessage(val type: String) {

    @Serializable
    data class ClientMessage(val type: Type) {

        @Serializable
        data class UserVisibilityState(val visibility: Visibility) {

            /**
             * Decoding any name other than these two fails.
             */
            @Serializable
            enum class Visibility(val value: String) {
                @SerialName("visible")
                VISIBLE("visible"),

                @SerialName("hidden")
                HIDDEN("hidden")
            }
        }

        @Serializable
        enum class Type(val value: String) {
            @SerialName("userVisibilityState")
            USER_VISIBILITY_STATE("userVisibilityState"),

            @SerialName("screenshotMade")
            SCREENSHOT_MADE("screenshotMade"),

            @SerialName("couldNotMakeScreenshot")
            COULD_NOT_MAKE_SCREENSHOT("couldNotMakeScreenshot"),

            @SerialName("verifyMobilePhoneTanSuccess")
            VERIFY_MOBILE_PHONE_TAN_SUCCESS("verifyMobilePhoneTanSuccess"),

            @SerialName("cancelVerifyMobilePhoneTan")
            CANCEL_VERIFY_MOBILE_PHONE_TAN("cancelVerifyMobilePhoneTan"),

            @SerialName("verifyMobilePhoneTanRequested")
            VERIFY_MOBILE_PHONE_TAN_REQUESTED("verifyMobilePhoneTanRequested"),

            @SerialName("verifyMobilePhoneTanRetryCode")
            VERIFY_MOBILE_PHONE_TAN_RETRY_CODE("verifyMobilePhoneTanRetryCode")
        }
    }
}

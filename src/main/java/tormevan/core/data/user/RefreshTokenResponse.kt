package tormevan.core.data.user

import com.squareup.moshi.JsonClass

/**
 * The answer of user/token/refresh; its callers only wait for it to arrive (RefreshTokenLambda).
 */
@JsonClass(generateAdapter = true)
class RefreshTokenResponse

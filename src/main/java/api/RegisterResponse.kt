package api

/**
 * What user/register answers: RegisterResponseSuccess with the session token, or an error.
 */
interface RegisterResponse

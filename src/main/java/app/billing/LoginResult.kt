package app.billing

/**
 * What a login answers (written from its caller, app.phoneconfirmation.LoginResultHandler): a
 * tormevan.app.data.user.LoginResponseSuccess when the server signed the rider in.
 */
interface LoginResult

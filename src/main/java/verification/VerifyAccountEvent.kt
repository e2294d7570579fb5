package verification

/** Asks the screen to tell the rider that the account must be verified before riding. */
class VerifyAccountEvent

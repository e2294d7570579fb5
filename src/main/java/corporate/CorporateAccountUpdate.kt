package corporate

/** What the corporate account screens hand back when an account changed (RenlaLorUpdatedResult); the screen that hears it loads its data again. */
class CorporateAccountUpdate

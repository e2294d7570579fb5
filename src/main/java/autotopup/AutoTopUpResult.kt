package autotopup

/** The answer to switching auto top-up. */
interface AutoTopUpResult

package responses

/** Common type of the taxi status answers (TaxiGetStatusResponseSuccess and TaxiGetStatusResponseError). */
interface TaxiGetStatusResponse

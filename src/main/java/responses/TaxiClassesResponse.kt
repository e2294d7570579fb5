package responses

/** Common type of the taxi classes answer (TaxiClassesResponseSuccess) and its error form. */
interface TaxiClassesResponse

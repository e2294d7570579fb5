package invoice

/**
 * Retrofit service for ride invoices, created from the main API factory (case 43) and read by
 * InvoiceRepository. No code in the build calls an endpoint on it yet, so it declares none.
 */
interface InvoiceApi

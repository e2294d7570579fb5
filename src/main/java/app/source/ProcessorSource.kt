package app.source

/** The repository a [app.flow5.RideStateCollector] logs out through (the BillingRepository). */
interface ProcessorSource

package app.rides

import app.source.ProcessorSource

/** The graph's coordinator binding (ServiceFactory case 11, the BillingRepository). */
interface RideCoordinator : ProcessorSource

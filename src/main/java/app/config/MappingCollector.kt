package app.config

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector that maps each value before it hands it on (EmitContinuation resumes its emit). */
interface MappingCollector : FlowCollector<Any?>

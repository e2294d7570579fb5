package util

/** The view-to-flow helpers under the name the vehicle card imports (extensions.FlowBinder). */
typealias FlowBinder = extensions.FlowBinder

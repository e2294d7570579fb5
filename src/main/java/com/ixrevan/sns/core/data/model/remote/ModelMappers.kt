/*
 * Converts a remote FlowSource into a FlowAction, with the flow mapper calling the step-item and
 * state mappers for its nested parts.
 */
package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.FlowAction

internal fun FlowSource.StepSource.StepItemSource.toStepItemModel() = FlowAction.FlowActionStep(
    id = id,
    name = type,
    status = status
)

internal fun FlowSource.StateSource.toStateModel() = FlowAction.FlowActionState(
    id = id,
    expiresIn = type,
    status = name,
    payload = status,
    nextStep = value
)

/**
 * The mapped steps keep the same order as the source step items.
 */
internal fun FlowSource.toFlowActionModel() = FlowAction(
    id = id,
    flowName = name,
    flowType = type,
    clientId = description,
    state = version,
    steps = steps.items.map { it.toStepItemModel() },
    actionState = state.toStateModel()
)

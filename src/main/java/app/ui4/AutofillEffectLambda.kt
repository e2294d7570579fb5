package app.ui4

/** The autofill node's effect (kind 26: the node joins the autofill tree) under the name the scheduled rides' field names it: the merged MultiActionLambda. */
typealias AutofillEffectLambda = MultiActionLambda

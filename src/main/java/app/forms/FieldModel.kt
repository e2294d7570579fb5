package app.forms

/**
 * The model of a form field whose options a screen section lists. Written from its caller
 * (app.flow6.ComposeSectionLambda, which only passes it on): the first commit lacks it.
 */
interface FieldModel

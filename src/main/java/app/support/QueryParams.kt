package app.support

/** The query of a link that the payment screens hand on, as their link callbacks take it. */
class QueryParams

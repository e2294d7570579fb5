package app.support2

/** Where a link that the payment screens hand on came from, as their link callbacks take it. */
class Source

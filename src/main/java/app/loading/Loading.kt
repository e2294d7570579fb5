package app.loading

/** A card's status while its payment list loads. */
object Loading

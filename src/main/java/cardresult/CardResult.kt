package cardresult

/** The result the add-card screen hands back once a card was added. */
interface CardResult

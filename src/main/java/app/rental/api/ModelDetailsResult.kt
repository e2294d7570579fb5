package app.rental.api

/** The model-details request's answer: ModelDetailsResponseSuccess or ModelDetailsResponseError. */
interface ModelDetailsResult

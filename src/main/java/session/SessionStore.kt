package session

/**
 * The local store the rental and zone repositories keep rider data in (case 24, favoritesDao).
 */
interface SessionStore

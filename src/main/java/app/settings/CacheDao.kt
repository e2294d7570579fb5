package app.settings

/**
 * Room DAO of the rider database for cached data; the settings repository gets it from the
 * component (case 16), which opens it through the database (case 17).
 */
interface CacheDao

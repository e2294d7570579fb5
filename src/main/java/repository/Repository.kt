package repository

/**
 * Room type converter of the support item DAO (ServiceLocator), looked up once per database
 * through the database's converter registry.
 */
class Repository

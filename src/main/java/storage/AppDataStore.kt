package storage

/**
 * The registration screens' local store, handed to RegisterViewModel by the dependency graph. The
 * registration code reads nothing from it yet, so it holds no members.
 */
class AppDataStore

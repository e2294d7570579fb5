package provider

/**
 * Configuration handed to the deep-link session observer.
 */
class LocalizationProvider

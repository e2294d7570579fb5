package settings

/** The app's feature switches; the share view model only holds them. */
class FeatureFlags

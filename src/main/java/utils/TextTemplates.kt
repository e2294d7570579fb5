package utils

/** The localized-text filler under the name the zone info imports (common.TextTemplates). */
typealias TextTemplates = common.TextTemplates

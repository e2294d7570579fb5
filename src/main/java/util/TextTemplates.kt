package util

/** The localized-text filler under the name the vehicle card imports (common.TextTemplates). */
typealias TextTemplates = common.TextTemplates

package et

/** The localized-text filler under the name the reserve dialog imports (common.TextTemplates). */
typealias TextTemplates = common.TextTemplates

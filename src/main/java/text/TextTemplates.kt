package text

/** The localized text templates (common.TextTemplates) under the name the add-card cost alert imports. */
typealias TextTemplates = common.TextTemplates

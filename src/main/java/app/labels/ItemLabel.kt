package app.labels

/** The label of an option row's item (app.options.OptionRows.OptionRow); nothing is drawn here. */
class ItemLabel

package app.details

/** The details shown beside an option row's item (app.options.OptionRows.OptionRow); nothing is drawn here. */
class ItemDetails

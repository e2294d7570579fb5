package tv

/** The translations the screens show, under the name some dialogs import (the one store, localization.LocalizedStrings). */
typealias LocalizedStrings = localization.LocalizedStrings

// The Compose version's texts by key (translations.Translations) under the name the location alert takes them by (i18n.Localizer).
package i18n

typealias Localizer = translations.Translations

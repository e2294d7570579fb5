// The Compose version's texts by key (translations.Translations) under the name the plan's content takes them by (i18n.Translations).
package i18n

typealias Translations = translations.Translations

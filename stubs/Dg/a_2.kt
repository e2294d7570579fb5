// The Compose version's texts by key (translations.Translations) under the minifier's name Dg.a_2.
package Dg

typealias a_2 = translations.Translations

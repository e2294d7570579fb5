/*
 * Lets code in tormevan.rider.data.taxi use these five tormevan.app.data.taxi types by short name
 * without importing them.
 */
package tormevan.rider.data.taxi

// The taxi data that this package's callers name stand in tormevan.app.data.taxi; these point at them.
typealias Place = tormevan.app.data.taxi.Place
typealias PlaceSuggestion = tormevan.app.data.taxi.PlaceSuggestion
typealias PlaceSuggestionsResponse = tormevan.app.data.taxi.PlaceSuggestionsResponse
typealias Driver = tormevan.app.data.taxi.Driver
typealias TaxiClass = tormevan.app.data.taxi.TaxiClass

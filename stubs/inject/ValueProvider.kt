// Dagger's provider under the merged lambda's name: javax.inject.Provider.
package inject

typealias ValueProvider = javax.inject.Provider<*>

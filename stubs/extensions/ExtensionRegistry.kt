// Stand-in for the ML Kit common library's extension registry that the component hands out as its registry.
package extensions

open class ExtensionRegistry

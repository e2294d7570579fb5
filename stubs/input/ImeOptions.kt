// Stand-in for Compose's ImeOptions: the keyboard options of a text field.
package input

class ImeOptions

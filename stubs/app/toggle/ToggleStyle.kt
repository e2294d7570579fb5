// Stand-in for a toggle's look under the name compiled-form code passes it by (app.toggle.ToggleStyle); its members are not called here.
package app.toggle

open class ToggleStyle

// Stand-in for the theme's typography under the name app.flow7.MaterialTheme (compiled-form code reads its body style).
package app.flow7

import app.typography.TextColors

class MaterialTheme(@JvmField val bodyStyle: TextColors)

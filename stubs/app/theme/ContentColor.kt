// Stand-in for Material's content colour (a Color, packed as Compose packs it) under the name app.theme.ContentColor.
package app.theme

class ContentColor(@JvmField val value: Long)

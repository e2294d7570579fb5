/*
 * Read-only aliases that map tutorial fields to the end-ride screen's names, converting nothing.
 */
package tormevan.app.features.ride.end

import tormevan.app.data.tutorial.Tutorial
import tormevan.app.data.tutorial.Tutorials

/** The steps the end-ride screen shows: the asked flow's tutorials. */
val Tutorials.items: List<Tutorial> get() = tutorials

/** A step's picture border colour (hex without '#'), width (dp), picture and text, as the end-ride screen names them. */
val Tutorial.strokeColor: String? get() = borderColor
/**
 * Each of these may be null when the tutorial leaves the field unset.
 */
val Tutorial.strokeWidth: Int? get() = borderWidth
val Tutorial.imageUrl: String? get() = url
val Tutorial.text: String? get() = title

package graphics

import androidx.compose.ui.graphics.Shape

/** The outline a sheet's surface is cut to. */
interface SurfaceShape : Shape

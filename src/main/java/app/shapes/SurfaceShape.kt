package app.shapes

/** The shape of a styled surface (Surfaces.StyledSurface); nothing is drawn here. */
class SurfaceShape

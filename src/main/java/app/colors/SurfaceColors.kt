package app.colors

/** The colours of a styled surface (Surfaces.StyledSurface); nothing is drawn here. */
class SurfaceColors

package app.subscription.ui

/** A camera filter of a selector (LensFacingSelector's filters: the lens facing they keep). */
interface CameraConfig

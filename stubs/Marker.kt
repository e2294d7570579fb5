fun stubMarker() = 1

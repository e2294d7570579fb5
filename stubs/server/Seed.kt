// Part of the rider backend stand-in (RiderServer): the data that a new server starts with, so that a
// new rider sees something to use. All seed data lives here, one function a part.
package server

/** Seeds [RiderServer] around [LATITUDE], [LONGITUDE]: where the location stand-in puts the rider when no setting names a place. */
object Seed {
    const val LATITUDE = 46.0511
    const val LONGITUDE = 14.5051

    fun into(server: RiderServer) {
    }
}

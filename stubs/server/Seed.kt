// Part of the rider backend stand-in (RiderServer): the data that a new server starts with, so that a
// new rider sees something to use. All seed data lives here, one function a part.
package server

/** Seeds [RiderServer] around [LATITUDE], [LONGITUDE]: where the location stand-in puts the rider when no setting names a place. */
object Seed {
    const val LATITUDE = 46.0511
    const val LONGITUDE = 14.5051

    fun into(server: RiderServer) {
        identity(server)
    }

    /**
     * Identity: the licence scan takes two pages (ID, selfie); rider 5550002222 still owes them and
     * rider 5550003333 has not passed the identity check yet.
     */
    private fun identity(server: RiderServer) {
        server.putSettings(mapOf("document_upload_count" to 2))
        server.identity.addRider(server.phoneCodes, "1", "5550002222", verified = true, documentsRequired = true)
        server.identity.addRider(server.phoneCodes, "1", "5550003333", verified = false, documentsRequired = false)
    }
}

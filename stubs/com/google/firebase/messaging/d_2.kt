// Stand-in for the messaging SDK's input stream under the minifier's name (com.google.firebase.messaging.d_2): an InputStream.
package com.google.firebase.messaging

abstract class d_2 : java.io.InputStream()

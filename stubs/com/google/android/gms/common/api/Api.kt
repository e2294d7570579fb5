// Stand-in for Play services' Api: names an API a GoogleApi client talks to, with its option types.
package com.google.android.gms.common.api

class Api<O : Api.ApiOptions>(val name: String) {
    interface ApiOptions {
        class NoOptions private constructor() : ApiOptions {
            companion object {
                @JvmField val INSTANCE = NoOptions()
            }
        }
    }
}

// Part of the backend stand-in (see Backend.kt): real-name verification requests.
package com.priralix.backend

class VerifyArea(private val b: Backend) {

    init {
    }
}

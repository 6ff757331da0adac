// Part of the backend stand-in (see Backend.kt): the lucky wheel.
package com.priralix.backend

class LuckyArea(private val b: Backend) {

    init {
    }
}

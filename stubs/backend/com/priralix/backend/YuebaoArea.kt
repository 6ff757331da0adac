// Part of the backend stand-in (see Backend.kt): the savings pot (YuEBao).
package com.priralix.backend

class YuebaoArea(private val b: Backend) {

    init {
    }
}

// Part of the backend stand-in (see Backend.kt): profile, passwords, asset records, commissions, the personal report, transfers.
package com.priralix.backend

class MyArea(private val b: Backend) {

    init {
    }
}

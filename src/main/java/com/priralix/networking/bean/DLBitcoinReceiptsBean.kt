/*
 * Holds a nullable list of receipt entries, each with a type, link, name, default marker and list
 * of addresses.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLBitcoinReceiptsBean:Serializable {
    var list: List<ListBean>? = null
    class ListBean:Serializable {
        var type: String? = null
        var link: String? = null
        var linkname: String? = null
        var default: String? = null
        var address: List<String>? = null

        /**
         * Builds an entry in code from four values. default is not among the parameters, so its
         * assignment reads the property itself and default stays null.
         */
        constructor(
            type: String?,
            link: String?,
            linkname: String?,
            address: List<String>?
        ) {
            this.type = type
            this.link = link
            this.linkname = linkname
            this.default = default
            this.address = address
        }

        /**
         * The no-argument constructor leaves every field null for later assignment.
         */
        constructor()
    }

}

/*
 * Response data carrying the about-us text in its single info field.
 */
package com.priralix.networking.bean

import java.io.Serializable

class DLAboutUsBean : Serializable {
    var info: String? = null
}

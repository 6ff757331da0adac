/*
 * A serializable type with no fields, so it carries no data of its own.
 */
package com.priralix.networking.bean

import java.io.Serializable

class UploadHostBean : Serializable

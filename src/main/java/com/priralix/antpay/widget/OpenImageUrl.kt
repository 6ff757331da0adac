/*
 * Adapts a single image URL to the image viewer library's item type. The same URL serves as both
 * image and cover, with no video.
 */
package com.priralix.antpay.widget

import com.flyjingfish.openimagelib.enums.MediaType

/**
 * 大图查看的图片地址
 */
class OpenImageUrl(private val url: String) : com.flyjingfish.openimagelib.beans.OpenImageUrl {

    override fun getImageUrl(): String = url

    override fun getVideoUrl(): String? = null

    override fun getCoverImageUrl(): String = url

    override fun getType(): MediaType = MediaType.IMAGE
}

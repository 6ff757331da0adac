// Small working replacement for OpenImage, which no registry serves: the kind of an OpenImageUrl.
package com.flyjingfish.openimagelib.enums

/**
 * Only IMAGE here; the library also has VIDEO.
 */
enum class MediaType { IMAGE }

// Small working replacement for OpenImage, which no registry serves: what the app hands the viewer
// for each picture. OpenImage shows getImageUrl().
package com.flyjingfish.openimagelib.beans;

import com.flyjingfish.openimagelib.enums.MediaType;

import java.io.Serializable;

public interface OpenImageUrl extends Serializable {

    String getImageUrl();

    String getVideoUrl();

    String getCoverImageUrl();

    MediaType getType();
}

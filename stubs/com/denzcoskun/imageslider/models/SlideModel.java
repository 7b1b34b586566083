package com.denzcoskun.imageslider.models;

/** Stand-in for the image slider library's slide: the URL of one image. */
public class SlideModel {
    private final String imageUrl;

    public SlideModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

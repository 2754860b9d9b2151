package com.norvolia.photoframes.photo.frames.app;

/**
 * One frame of PhotoFramesApp_MyData or PhotoFramesApp_landscape_MyData: its id and its drawable.
 */
public class PhotoFramesApp_DataModel {
    int id_;
    /**
     * A drawable resource id, passed to setImageResource when this frame is tapped.
     */
    int image;

    public PhotoFramesApp_DataModel(int id_, int image) {
        this.id_ = id_;
        this.image = image;
    }

    public int getImage() {
        return image;
    }
}

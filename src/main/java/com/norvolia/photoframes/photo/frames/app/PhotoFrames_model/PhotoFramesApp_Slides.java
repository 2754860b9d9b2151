package com.norvolia.photoframes.photo.frames.app.PhotoFrames_model;

/**
 * One page of PhotoFramesApp_HomeFragmentViewPagerAdapter, shown by its name.
 */
public class PhotoFramesApp_Slides {
    /**
     * The title text that the pager adapter puts on this slide's page.
     */
    public String PhotoFramesApp_slideName;

    public PhotoFramesApp_Slides(String PhotoFramesApp_slideName) {
        this.PhotoFramesApp_slideName = PhotoFramesApp_slideName;
    }
}

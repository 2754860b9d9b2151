package com.norvolia.photoframes.photo.frames.app;

/**
 * The portrait editor's screen with the landscape frames in a wider picture.
 */
public class PhotoFramesApp_LandscapeEditedScreen extends PhotoFramesApp_PortraitEditedScreen {
    /**
     * Replaces the parent's field values before onCreate reads them: the landscape frames and a
     * 300 by 220 dp picture.
     */
    public PhotoFramesApp_LandscapeEditedScreen() {
        photoframesapp_ids = PhotoFramesApp_landscape_MyData.id_;
        photoframesapp_drawables = PhotoFramesApp_landscape_MyData.drawableArray;
        photoframesapp_picture_width = 300;
        photoframesapp_picture_height = 220;
    }
}

/*
 * Holds two parallel static arrays for seven landscape frames: position i in id_ pairs with the
 * thumbnail resource at position i in drawableArray.
 */
package com.norvolia.photoframes.photo.frames.app;

public class PhotoFramesApp_landscape_MyData {

    static Integer[] id_ = {
            0,
            1,
            2,
            3,
            4,
            5,
            6
    };
    /**
     * Must keep the same length and order as id_.
     */
    static Integer[] drawableArray = {
            R.drawable.photoframesapp_thumb2,
            R.drawable.photoframesapp_thumb5,
            R.drawable.photoframesapp_thumb8,
            R.drawable.photoframesapp_thumb9,
            R.drawable.photoframesapp_thumb12,
            R.drawable.photoframesapp_thumb16,
            R.drawable.photoframesapp_thumb19
    };

}

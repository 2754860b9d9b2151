/*
 * Holds two parallel static arrays of thirteen entries each: ids 0 to 12 and frame thumbnail
 * drawable ids.
 */
package com.norvolia.photoframes.photo.frames.app;

public class PhotoFramesApp_MyData {
    static Integer[] id_ = {
            0, 1, 2,
            3, 4, 5,
            6, 7, 8,
            9, 10,
            11,12,
    };
    /**
     * These are the thumbnails the frames grid sends to the portrait editor, in grid order; id_[k]
     * pairs with the k-th one here.
     */
    static Integer[] drawableArray = {R.drawable.photoframesapp_thumb1,R.drawable.photoframesapp_thumb3,
            R.drawable.photoframesapp_thumb4 ,R.drawable.photoframesapp_thumb6,R.drawable.photoframesapp_thumb7,
            R.drawable.photoframesapp_thumb10, R.drawable.photoframesapp_thumb11,R.drawable.photoframesapp_thumb13,
            R.drawable.photoframesapp_thumb14, R.drawable.photoframesapp_thumb15,R.drawable.photoframesapp_thumb17,
            R.drawable.photoframesapp_thumb18, R.drawable.photoframesapp_thumb20};
}

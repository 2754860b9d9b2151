package com.norvolia.photoframes.photo.frames.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Lies over the edited picture: holds the stickers added to it, draws them, and lets a finger drag
 * the sticker it touches.
 */
public class PhotoFramesApp_StickerView extends View {
    /**
     * Parallel lists: sticker i is drawn with its top-left corner at position i. Stickers are
     * drawn in list order, so later ones cover earlier ones.
     */
    private ArrayList<Bitmap> photoframesapp_stickers = new ArrayList<>();
    private ArrayList<PointF> photoframesapp_positions = new ArrayList<>();
    /**
     * Index of the sticker under the finger, or -1 when none is being dragged.
     */
    private int photoframesapp_dragged = -1;
    /**
     * Last touch point. A move shifts the dragged sticker by the change since then.
     */
    private float photoframesapp_lastX, photoframesapp_lastY;

    public PhotoFramesApp_StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a sticker in the middle of the view. */
    public void addSticker(Bitmap sticker) {
        photoframesapp_stickers.add(sticker);
        // Example: a 100 px wide sticker in a 500 px wide view gets x = 200. Before layout the
        // view's size is 0, which puts the sticker at negative coordinates.
        photoframesapp_positions.add(new PointF((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f));
        invalidate();
    }

    public int getTotalSize() {
        return photoframesapp_stickers.size();
    }

    /** Returns a copy of the bitmap with the stickers drawn on it, scaled from this view's size. */
    public Bitmap saveBitmap(Bitmap bitmap) {
        Bitmap photoframesapp_result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(photoframesapp_result);
        // Example: a view 300 px wide and a bitmap 600 px wide give a scale of 2, so a sticker at
        // x = 50 lands at x = 100.
        canvas.scale(bitmap.getWidth() / (float) getWidth(), bitmap.getHeight() / (float) getHeight());
        drawStickers(canvas);
        return photoframesapp_result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStickers(canvas);
    }

    private void drawStickers(Canvas canvas) {
        for (int i = 0; i < photoframesapp_stickers.size(); i++) {
            canvas.drawBitmap(photoframesapp_stickers.get(i), photoframesapp_positions.get(i).x, photoframesapp_positions.get(i).y, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The sticker drawn last lies on top, so it is the one a finger picks up.
                photoframesapp_dragged = -1;
                // The loop stops at the first hit.
                for (int i = photoframesapp_stickers.size() - 1; i >= 0 && photoframesapp_dragged < 0; i--) {
                    PointF position = photoframesapp_positions.get(i);
                    Bitmap sticker = photoframesapp_stickers.get(i);
                    // The right and bottom edges are exclusive.
                    if (event.getX() >= position.x && event.getX() < position.x + sticker.getWidth()
                            && event.getY() >= position.y && event.getY() < position.y + sticker.getHeight()) {
                        photoframesapp_dragged = i;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (photoframesapp_dragged >= 0) {
                    photoframesapp_positions.get(photoframesapp_dragged).offset(event.getX() - photoframesapp_lastX, event.getY() - photoframesapp_lastY);
                    invalidate();
                }
                break;
            default:
                // Up, cancel and every other action end the drag.
                photoframesapp_dragged = -1;
        }
        // These are stored for every event, so the first move after a down measures from the down
        // point.
        photoframesapp_lastX = event.getX();
        photoframesapp_lastY = event.getY();
        // Returning false on a down that hits no sticker means the rest of that gesture is not
        // delivered to this view.
        return photoframesapp_dragged >= 0;
    }
}

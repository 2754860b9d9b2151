/*
 * Robolectric tests with native graphics that drive the two frame editors through their real
 * layouts, so pixels can be compared. editor() starts an editor at a given frame position. Each
 * test taps buttons, feeds a gallery result or sends touch events. It then checks the frame shown,
 * the photo, the sticker pixels, the saved file or the share intent. The helpers shows and tap are
 * borrowed from the home screen test.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_mywork.PhotoFramesApp_Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_HomeScreenTest.shows;
import static com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_HomeScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The portrait and landscape frame editors. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFramesApp_EditedScreenTest {
    /**
     * Colour the assertions expect at the middle of a drawn sticker.
     */
    private static final int STICKER_COLOUR = 0xFFFFC107;
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Runs the activity through create, start and resume with the "image" extra set, the same way
     * a tap on the home screen passes the position.
     */
    static Activity editor(Class<? extends Activity> screen, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("image", position);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Sends one single-pointer event with the given action at view coordinates straight to the
     * view's dispatchTouchEvent.
     */
    private static void touch(View view, int action, float x, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    @Test
    public void portraitShowsTheTappedFrameAndPutsAPickedPhotoUnderIt() throws Exception {
        Activity editor = editor(PhotoFramesApp_PortraitEditedScreen.class, 0);
        // Position 0 shows thumb1 because the editor adds 1 to the position.
        assertTrue(shows((ImageView) editor.findViewById(R.id.photoframesapp_frame), R.drawable.photoframesapp_thumb1));

        editor.findViewById(R.id.photoframesapp_gallery).performClick();
        // The shadow records the pick started for a result so the test can answer it.
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        File photo = new File(application.getCacheDir(), "photo.png");
        Bitmap red = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        FileOutputStream out = new FileOutputStream(photo);
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // Answers the pick with the file URI of a solid red PNG, so onActivityResult decodes that
        // file.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photoframesapp_photo)).getDrawable()).getBitmap();
        // sameAs compares size and every pixel, so the photo must be shown unscaled and unchanged.
        assertTrue(shown.sameAs(red));
    }

    @Test
    public void stripTapPutsThatFrameOn() {
        Activity editor = editor(PhotoFramesApp_PortraitEditedScreen.class, 0);
        RecyclerView strip = editor.findViewById(R.id.photoframesapp_frames_strip);
        // The strip holds one item per portrait frame drawable.
        assertEquals(PhotoFramesApp_MyData.drawableArray.length, strip.getAdapter().getItemCount());
        tap(strip, 2);
        // Tapping item 2 must show drawableArray[2], the same index.
        assertTrue(shows((ImageView) editor.findViewById(R.id.photoframesapp_frame), PhotoFramesApp_MyData.drawableArray[2]));
    }

    @Test
    public void stickerIsAddedInTheMiddleAndAFingerDragsIt() {
        Activity editor = editor(PhotoFramesApp_PortraitEditedScreen.class, 0);
        // The static field points at the sticker view of the editor just created.
        PhotoFramesApp_StickerView stickers = PhotoFramesApp_PortraitEditedScreen.photoframesapp_sticker_view;
        editor.findViewById(R.id.photoframesapp_sticker).performClick();
        assertEquals(1, stickers.getTotalSize());
        // Middle of the view, where addSticker centres the sticker.
        int x = stickers.getWidth() / 2, y = stickers.getHeight() / 2;
        Bitmap blank = Bitmap.createBitmap(stickers.getWidth(), stickers.getHeight(), Bitmap.Config.ARGB_8888);
        // A bitmap of the view's own size keeps the scale at 1, so the middle pixel is sticker.
        assertEquals(STICKER_COLOUR, stickers.saveBitmap(blank).getPixel(x, y));

        // The down event lands on the sticker and picks it up. The move shifts it 100 pixels left,
        // the difference from the last touch. The up event ends the drag.
        touch(stickers, MotionEvent.ACTION_DOWN, x, y);
        touch(stickers, MotionEvent.ACTION_MOVE, x - 100, y);
        touch(stickers, MotionEvent.ACTION_UP, x - 100, y);
        Bitmap moved = stickers.saveBitmap(blank);
        assertEquals(STICKER_COLOUR, moved.getPixel(x - 100, y));
        // The old middle is now 0, transparent, because the blank bitmap had nothing there.
        assertEquals(0, moved.getPixel(x, y));
        // Scaled to a bitmap twice the view's size, the sticker lands twice as far in.
        Bitmap large = Bitmap.createBitmap(stickers.getWidth() * 2, stickers.getHeight() * 2, Bitmap.Config.ARGB_8888);
        assertEquals(STICKER_COLOUR, stickers.saveBitmap(large).getPixel(2 * (x - 100), 2 * y));
    }

    @Test
    public void saveWritesAJpegIntoMyImagesAndOpensTheShareScreen() throws Exception {
        Activity editor = editor(PhotoFramesApp_PortraitEditedScreen.class, 0);
        // Save runs on a picture laid out by setup with no photo picked.
        editor.findViewById(R.id.photoframesapp_save).performClick();
        ArrayList<String> saved = new PhotoFramesApp_Utils(application).getFilePaths();
        assertEquals(1, saved.size());
        FileInputStream in = new FileInputStream(saved.get(0));
        // 0xFF then 0xD8 are the start-of-image marker that opens every JPEG file.
        assertEquals(0xFF, in.read());
        assertEquals(0xD8, in.read());
        in.close();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoFramesApp_ShareImageScreen.class.getName(), share.getComponent().getClassName());
        // The share intent must carry the same path that the folder listing returns.
        assertEquals(saved.get(0), share.getStringExtra("file_path"));
    }

    @Test
    public void landscapeShowsItsFrameInAWiderPictureWithTheLandscapeStrip() {
        // Position 1 starts the landscape editor on thumb2, by the same plus-one rule.
        Activity editor = editor(PhotoFramesApp_LandscapeEditedScreen.class, 1);
        assertTrue(shows((ImageView) editor.findViewById(R.id.photoframesapp_frame), R.drawable.photoframesapp_thumb2));
        View picture = editor.findViewById(R.id.photoframesapp_picture);
        // 300 by 220 dips makes the landscape picture wider than tall.
        assertTrue(picture.getWidth() > picture.getHeight());
        RecyclerView strip = editor.findViewById(R.id.photoframesapp_frames_strip);
        // The strip is built from the landscape arrays, not the portrait ones.
        assertEquals(7, strip.getAdapter().getItemCount());
        tap(strip, 1);
        // The test expects landscape strip item 1 to be the thumb5 drawable.
        assertTrue(shows((ImageView) editor.findViewById(R.id.photoframesapp_frame), R.drawable.photoframesapp_thumb5));
    }
}

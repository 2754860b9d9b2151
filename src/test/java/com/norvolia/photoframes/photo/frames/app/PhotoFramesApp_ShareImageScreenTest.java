/*
 * Drives the share screen the way a user reaches it. shareFromSave builds the portrait editor
 * through the editor helper of the edited-screen test, optionally taps the sticker button, taps
 * Save, and builds the share activity from the intent that Save started. Each test then taps one
 * control and reads what the screen started, either through started or through the shadow's queue
 * of started intents. Toasts, media store inserts and popup menus are checked through Robolectric
 * shadows. Native graphics mode makes bitmaps real, so the saved pixels can be decoded and
 * inspected.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import static com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_EditedScreenTest.editor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share screen, as the portrait editor's Save opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFramesApp_ShareImageScreenTest {
    private static final String STORE = "https://play.google.com/store/apps/";

    /**
     * The sticker tap has to come before Save so the saved picture contains it.
     * getNextStartedActivity removes Save's intent from the editor's queue, and the share activity
     * is built from that intent, so it receives the file_path extra that the tests read.
     */
    private static Activity shareFromSave(boolean sticker) {
        Activity editor = editor(PhotoFramesApp_PortraitEditedScreen.class, 0);
        if (sticker) {
            editor.findViewById(R.id.photoframesapp_sticker).performClick();
        }
        editor.findViewById(R.id.photoframesapp_save).performClick();
        return Robolectric.buildActivity(PhotoFramesApp_ShareImageScreen.class, shadowOf(editor).getNextStartedActivity()).setup().get();
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getData();
    }

    @Test
    public void showsTheSavedImageAndSendsItToWhatsAppWhenInstalled() throws Exception {
        Activity share = shareFromSave(false);
        String path = share.getIntent().getStringExtra("file_path");
        assertNotNull(((ImageView) share.findViewById(R.id.photoframesapp_image)).getDrawable());

        // With activity checking on, a start that no registered activity resolves fails instead of
        // being recorded, so the first tap can only produce the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.phoframes_whatsapp).performClick();
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(share).getNextStartedActivity());

        ShadowPackageManager packageManager = shadowOf(share.getPackageManager());
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        packageManager.addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        packageManager.addIntentFilterForActivity(whatsapp, filter);
        share.findViewById(R.id.phoframes_whatsapp).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("image/jpeg", sent.getType());
        // The stream extra is a Uri, so it is compared as a string with the path the share screen
        // was given.
        assertEquals(path, sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void shareWritesThePictureWithItsStickersIntoTheMediaStore() throws Exception {
        Activity share = shareFromSave(true);
        ShadowContentResolver resolver = shadowOf(share.getContentResolver());
        // The test expects the screen's first media store insert to come back as row 1.
        // Registering an output stream on that Uri captures the JPEG bytes the screen writes.
        Uri row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        resolver.registerOutputStream(row, written);

        share.findViewById(R.id.phoframes_more).performClick();
        assertEquals("image/jpeg", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap picture = BitmapFactory.decodeByteArray(written.toByteArray(), 0, written.size());
        int centre = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        // Checks that the centre pixel's red channel is within 16 of 0xFF and its green within 16
        // of 0xC1; blue is not checked. For example, 0xF5 red (off by 10) and 0xC8 green (off by
        // 7) pass. The tolerance absorbs JPEG loss.
        assertTrue(Math.abs(0xFF - (centre >> 16 & 0xFF)) < 16 && Math.abs(0xC1 - (centre >> 8 & 0xFF)) < 16);

        // The chooser wraps the real send intent in EXTRA_INTENT. Here the stream is the media
        // store row, not the file path used by the direct send.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", shared.getType());
        assertEquals(row, shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backAndTheBackKeyOpenHome() {
        Activity share = shareFromSave(false);
        share.findViewById(R.id.phoframes_back).performClick();
        assertEquals(PhotoFramesApp_HomeScreen.class.getName(), started(share));
        // started consumed the button's intent, so this check sees only the one the back key
        // started.
        share.onBackPressed();
        assertEquals(PhotoFramesApp_HomeScreen.class.getName(), started(share));
    }

    @Test
    public void menuOpensAboutPrivacyPolicyAndMoreApps() {
        Activity share = shareFromSave(false);
        share.findViewById(R.id.phoframes_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with each item rather than through a popup on screen.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();
        // These are the expected targets in menu order, written in started's format. The size
        // check keeps extra items from passing unnoticed.
        String[] opens = {PhotoFramesApp_AboutAppScreen.class.getName(), PhotoFramesApp_PrivacyPolicyScreen.class.getName(), Intent.ACTION_VIEW + " " + STORE + "developer?id= Example+Studio"};
        assertEquals(opens.length, menu.getMenu().size());
        for (int i = 0; i < opens.length; i++) {
            MenuItem item = menu.getMenu().getItem(i);
            listener.onMenuItemClick(item);
            assertEquals(opens[i], started(share));
        }
    }

    @Test
    public void promoRowsAndMoreOpenTheirStoreLinks() {
        Activity share = shareFromSave(false);
        assertEquals("Flashlight App", ((TextView) share.findViewById(R.id.photoframesapp_weightmachinecheckinfo_text6)).getText());
        share.findViewById(R.id.photoframesapp_Add6).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + "details?id=com.examplestudio.flashlight.flash.light&hl=en", started(share));
        share.findViewById(R.id.photoframesapp_more).performClick();
        assertEquals(Intent.ACTION_VIEW + " " + STORE + "developer?id= Example+Studio", started(share));
    }
}

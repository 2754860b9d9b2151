/*
 * Robolectric tests for the home activity. They cover the tab labels and their sync with the
 * pager, what each of the three pages holds and does, and the slide pager adapter on its own.
 * page() makes the pager build a tab's fragment before its views are searched, and saveImage seeds
 * the pictures folder that My Images lists. tap and shows are static so the editor tests can reuse
 * them. The first sends a finger tap to a list item, and the second compares an ImageView's bitmap
 * with a drawable's.
 */
package com.norvolia.photoframes.photo.frames.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolia.photoframes.photo.frames.app.PhotoFramesApp_app.PhotoFramesApp_HomeFragmentViewPagerAdapter;
import com.norvolia.photoframes.photo.frames.app.PhotoFrames_model.PhotoFramesApp_Slides;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen, its three tabs and the slide pager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFramesApp_HomeScreenTest {
    /**
     * Robolectric's application, used for file folders and for building views without an activity.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    /** Taps the item at the position as a finger would, down and up over its middle. */
    static void tap(RecyclerView recyclerView, int position) {
        // findViewByPosition gives null for an item that is not laid out, so the position must be
        // on screen.
        View child = recyclerView.getLayoutManager().findViewByPosition(position);
        // getLeft and getTop are relative to the RecyclerView, so this is the child's middle in
        // the coordinates that dispatchTouchEvent expects.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, with no move in between.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Compares pixels rather than resource ids, because an ImageView offers no getter for the
     * resource it was given. Its drawable must be a BitmapDrawable, or the cast throws.
     */
    static boolean shows(ImageView imageView, int drawable) {
        Bitmap expected = BitmapFactory.decodeResource(imageView.getResources(), drawable);
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap().sameAs(expected);
    }

    private static ViewPager pager(Activity home) {
        return home.findViewById(R.id.photoframesapp_viewPager);
    }

    /** The page view of a tab, once the pager has made it. */
    private static View page(Activity home, int position) {
        ViewPager pager = pager(home);
        // Changing the item posts work to the main looper; idling it lets the fragment be created
        // and its view be made.
        pager.setCurrentItem(position);
        ShadowLooper.idleMainLooper();
        // Calling instantiateItem again is how the test reaches the fragment for that position.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private void saveImage(String name) throws Exception {
        // The same folder that PhotoFramesApp_Utils.getFilePaths lists for My Images.
        File folder = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        FileOutputStream out = new FileOutputStream(new File(folder, name));
        // Writes a 40 by 30 PNG; its pixel content does not matter to the tests.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    @Test
    public void homeHoldsTheThreeTabsOverTheirPages() {
        Activity home = Robolectric.buildActivity(PhotoFramesApp_HomeScreen.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.photoframesapp_tabLayout);
        ViewPager pager = pager(home);
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Frames", tabs.getTabAt(0).getText());
        assertEquals("My Images", tabs.getTabAt(1).getText());
        assertEquals("Apps", tabs.getTabAt(2).getText());

        // Selecting a tab must move the pager to the same position.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(pager.getAdapter().instantiateItem(pager, 2) instanceof PhotoFramesApp_AddsScreen);
        // The other direction: moving the pager must select the matching tab.
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getSelectedTabPosition());
        assertTrue(pager.getAdapter().instantiateItem(pager, 1) instanceof PhotoFramesApp_MyImagesFragment);
    }

    @Test
    public void framesTapOpensTheEditorOfTheFramesOrientation() {
        Activity home = Robolectric.buildActivity(PhotoFramesApp_HomeScreen.class).setup().get();
        RecyclerView frames = page(home, 0).findViewById(R.id.photoframesapp_recyclerView);
        assertEquals(20, frames.getAdapter().getItemCount());

        tap(frames, 0);
        // Item 0 opens the portrait editor and item 1 the landscape one, each with the tapped
        // position as the "image" extra.
        Intent portrait = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoFramesApp_PortraitEditedScreen.class.getName(), portrait.getComponent().getClassName());
        assertEquals(0, portrait.getIntExtra("image", -1));

        tap(frames, 1);
        Intent landscape = shadowOf(home).getNextStartedActivity();
        assertEquals(PhotoFramesApp_LandscapeEditedScreen.class.getName(), landscape.getComponent().getClassName());
        assertEquals(1, landscape.getIntExtra("image", -1));
    }

    @Test
    public void myImagesShowsTheSavedImagesAsSquares() throws Exception {
        saveImage("first.png");
        saveImage("second.jpg");
        // A non-image file that the listing must skip, so the count below is 2, not 3.
        new FileOutputStream(new File(application.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "notes.txt")).close();
        Activity home = Robolectric.buildActivity(PhotoFramesApp_HomeScreen.class).setup().get();
        GridView grid = page(home, 1).findViewById(R.id.phoframesapp_grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        ImageView square = (ImageView) grid.getAdapter().getView(0, null, grid);
        // Both sides come from the adapter's single imageWidth.
        assertEquals(square.getLayoutParams().width, square.getLayoutParams().height);
        // The sample size stays 1 unless the cell is 20 pixels or less, since 40 halved is 20; so
        // the decode keeps its full width of 40.
        assertEquals(40, ((BitmapDrawable) square.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void myImagesIsEmptyWithoutSavedImages() {
        Activity home = Robolectric.buildActivity(PhotoFramesApp_HomeScreen.class).setup().get();
        GridView grid = page(home, 1).findViewById(R.id.phoframesapp_grid_view);
        // With no files in the folder, the listing is empty and the grid has no cells.
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void appsBindsEachNameWithItsIcon() {
        Activity home = Robolectric.buildActivity(PhotoFramesApp_HomeScreen.class).setup().get();
        RecyclerView apps = page(home, 2).findViewById(R.id.photoframesapp_recyclerView);
        // Eleven entries; position 1 must pair the second name with the second icon.
        assertEquals(11, apps.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so row 1
        // must be on screen.
        View second = apps.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Auto Caller Name Announcer", ((TextView) second.findViewById(R.id.photoframesapp_adds_name)).getText());
        assertTrue(shows((ImageView) second.findViewById(R.id.photoframesapp_adds_image), R.drawable.icon_autocallernameannouncer));
    }

    @Test
    public void slidePagerShowsEachSlidesName() {
        // The adapter is built from two slides and the application context, with no activity
        // involved.
        ArrayList<PhotoFramesApp_Slides> slides = new ArrayList<>(Arrays.asList(new PhotoFramesApp_Slides("Wedding"), new PhotoFramesApp_Slides("Birthday")));
        PhotoFramesApp_HomeFragmentViewPagerAdapter adapter = new PhotoFramesApp_HomeFragmentViewPagerAdapter(application, slides);
        ViewPager pager = new ViewPager(application);
        // The (View) cast on the pager selects the instantiateItem(View, int) overload rather than
        // the ViewGroup one.
        View page = (View) adapter.instantiateItem((View) pager, 1);
        assertEquals(2, adapter.getCount());
        // Page 1 must show the name of the second slide.
        assertEquals("Birthday", ((TextView) page.findViewById(R.id.photoframesapp_viewPagerItemTitleTextView)).getText());
    }
}

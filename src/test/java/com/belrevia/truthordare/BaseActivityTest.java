/*
 * Robolectric tests of BaseActivity through an empty subclass. One test checks that the action bar
 * is shown and painted with a fixed translucent colour. The other checks that log always prints
 * its line, and that it updates adStatusTextView from another thread only once the main looper
 * runs.
 */
package com.belrevia.truthordare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Adds nothing, so every behaviour checked here is BaseActivity's own.
     */
    public static class BrandedActivity extends BaseActivity {
    }

    @Test
    public void onCreatePaintsAndShowsTheActionBar() throws Exception {
        BrandedActivity activity = Robolectric.buildActivity(BrandedActivity.class).setup().get();

        assertTrue(activity.getSupportActionBar().isShowing());
        // The support action bar has no getter for its background: read its container's field.
        View container = activity.findViewById(android.support.v7.appcompat.R.id.action_bar_container);
        // Reflection ties this test to the container's private field name; if that name changes,
        // getDeclaredField throws NoSuchFieldException.
        Field background = container.getClass().getDeclaredField("mBackground");
        background.setAccessible(true);
        assertEquals(0xDD0A83AA, ((ColorDrawable) background.get(container)).getColor());
    }

    @Test
    public void logPrintsAndSetsTheStatusViewOnTheUiThread() throws Exception {
        final BrandedActivity activity = Robolectric.buildActivity(BrandedActivity.class).setup().get();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Swapping System.out for an autoflushing stream captures what log prints. The finally
        // block restores the console even if an assertion fails.
        System.setOut(new PrintStream(out, true));
        try {
            // With no status view assigned, log must still print and must not fail.
            activity.log("no view");
            activity.adStatusTextView = new TextView(activity);
            Thread worker = new Thread(() -> activity.log("ad loaded"));
            worker.start();
            worker.join();
            // The worker has finished, yet the text is still empty: the update was posted to the
            // main looper rather than applied on the worker thread.
            assertEquals("", activity.adStatusTextView.getText().toString());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("ad loaded", activity.adStatusTextView.getText().toString());
        } finally {
            System.setOut(console);
        }
        // Both messages are printed in call order, each followed by the platform line separator,
        // whether or not a view was set.
        assertEquals("no view" + System.lineSeparator() + "ad loaded" + System.lineSeparator(), out.toString());
    }
}

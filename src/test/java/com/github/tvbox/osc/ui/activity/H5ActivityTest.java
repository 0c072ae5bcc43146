/*
 * Robolectric tests of the web page screen. One test opens it with a URL extra and checks that the
 * WebView loaded that URL with JavaScript on, that App's startup stored the context and recorded
 * the screen, and that the back button finishes it. The other opens it without an extra and checks
 * that nothing was loaded.
 */
package com.github.tvbox.osc.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorretec.ActivityStack;
import com.lorretec.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class H5ActivityTest {

    /** Also the README's start command: -Durl=... opens the screen on that page. */
    @Test
    public void loadsTheUrlWithJavaScriptAndTheBackArrowClosesIt() {
        // The system property lets a run pick the page; without it, a fixed test address is used.
        String url = System.getProperty("url", "https://example.org/page");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class).putExtra(H5Activity.URL_KEY, url);
        // setup() drives the screen through create, start and resume, so whatever loads the page
        // has already run.
        H5Activity activity = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        System.out.println("H5Activity opened " + shadowOf(activity.webView).getLastLoadedUrl());
        // The app started first: AppContextHolder has its context and ActivityStack the screen.
        assertSame(RuntimeEnvironment.getApplication(), AppContextHolder.getContext());
        assertTrue(ActivityStack.getActivities().contains(activity));

        assertFalse(activity.isFinishing());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutUrlLoadsNothing() {
        H5Activity activity = Robolectric.buildActivity(H5Activity.class).setup().get();
        // No extra means no URL; the shadow WebView reports null when nothing was loaded.
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
    }
}

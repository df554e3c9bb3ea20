/*
 * Helpers shared by the Robolectric screen tests. opened takes the next activity start recorded on
 * the application's shadow and asserts its class. prefs reads the app's private preferences file.
 * withText searches a view tree, depth first, for a TextView showing the given text. The class
 * keeps no state of its own, but opened consumes the start it reads, so tests must check screens
 * in the order they were started.
 */
package com.zalrelio.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

/** Test support of these screen tests: the screen opened next, the app's prefs, a view by its text. */
final class Screens {

    /** The next activity started since the last call; fails unless it is of the given class. */
    static Intent opened(Class<?> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so the next call sees
        // the following start rather than this one.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * This is the same file and mode the tests use to read flags the app writes, such as the guide
     * flag in StartTest.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.zalrelio.app", Context.MODE_PRIVATE);
    }

    /** The first visible view under root showing this text (e.g. a dialog's action button). */
    static View withText(View root, String text) {
        // The order is pre-order: a matching TextView returns before any of its children are
        // checked. contentEquals compares characters, so styled text still matches plain text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing under root matches, so callers must check the result.
        return null;
    }
}

/*
 * Keeps a static, unsynchronized list of activities. Callers add and remove entries, and
 * finishAllActivities finishes every one and empties the list.
 */
package app.pay;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open screens so that all of them can be closed at once (logout, new login).
 */
public class AppManager {

    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivities() {
        // Loops over a copy, so a removeActivity during finish() cannot change the list being
        // walked.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}

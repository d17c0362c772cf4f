/*
 * Drives the app under Robolectric from a list of steps and prints each screen it reaches. A deque
 * of activity controllers mirrors the back stack, with the visible screen at its head. run starts
 * MainActivity, then for each step act clicks, types, waits or presses back on the top screen.
 * settle then runs the main looper, pushes any activities that were started and pops those that
 * are finishing, and print walks the top screen's views and any showing dialog. The run stops
 * early once the last screen has closed.
 */
package org.obrovo.tarotgratis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, its host here, and drives it as a user would, printing each
 * screen. Not a test: it asserts nothing. The README's start command runs it:
 * {@code mvn -q test -Dtest=StartApp -Dsteps="tiradaDecima; pregunta=¿Me irá bien?; carta"}.
 * Steps, separated by ';': {@code name} clicks the view with that id name (or, failing that, the
 * button showing that text), {@code name=text} types the text into it, {@code wait=N} lets N
 * seconds of the app's clock pass, {@code back} presses back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Controllers of the open activities: push, peek and pop all work on the head, so peek is
     * always the screen the user sees.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        settle();
        print("start");
        // With no steps property, split gives one empty string, which is skipped, so only the
        // start screen is printed.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            try {
                act(screens.peek().get(), step);
            } catch (IllegalArgumentException e) {
                System.out.println("\n> " + step + "\n! " + e.getMessage());
                continue;
            }
            settle();
            // A finish or back press on the last screen empties the deque in settle, leaving no
            // screen to peek at or print.
            if (screens.isEmpty()) {
                System.out.println("\n> " + step + "\n(the app has closed)");
                return;
            }
            print(step);
        }
    }

    private void act(Activity top, String step) {
        if (step.equals("back")) {
            ((androidx.activity.ComponentActivity) top).getOnBackPressedDispatcher().onBackPressed();
        } else if (step.startsWith("wait=")) {
            // idleFor advances the looper's clock and runs the posts that fall due; wait=3 runs
            // anything posted up to 3 s ahead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(step.substring(5).trim())));
        } else if (step.contains("=")) {
            // The name is the part before the first '=' and the text is everything after it,
            // untrimmed, so the typed text may itself contain '='.
            TextView field = (TextView) find(step.substring(0, step.indexOf('=')).trim());
            field.setText(step.substring(step.indexOf('=') + 1));
        } else {
            View view = find(step);
            if (!view.isEnabled()) {
                throw new IllegalArgumentException(step + " is disabled");
            }
            view.performClick();
        }
    }

    /** Lets background work end, then follows started and finished activities as Android would. */
    private void settle() throws InterruptedException {
        // Each pass may launch or finish only one screen change, and a screen just started or
        // resumed may start or finish another, so passes repeat until one changes nothing.
        for (boolean changed = true; changed; ) {
            drain();
            changed = false;
            for (ActivityController<? extends Activity> screen : screens) {
                // The first pending intent found on any screen is launched, and the break leaves
                // the iteration at once because launch has just changed the deque.
                Intent next = shadowOf(screen.get()).getNextStartedActivity();
                if (next != null) {
                    launch(next);
                    changed = true;
                    break;
                }
            }
            // Finished screens are popped only in a pass with no launch. Each pop destroys that
            // screen, then restarts and resumes the one beneath, as on returning to it.
            while (!changed && !screens.isEmpty() && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) {
                    screens.peek().restart().resume();
                }
                changed = true;
            }
        }
    }

    private void launch(Intent intent) throws InterruptedException {
        // A CLEAR_TASK intent finishes and destroys every open screen before the new one is
        // pushed, as the home screen's NEW_TASK | CLEAR_TASK restart needs. Any other intent only
        // pauses and stops the current top.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!screens.isEmpty()) {
                ActivityController<? extends Activity> screen = screens.pop();
                screen.get().finish();
                screen.pause().stop().destroy();
            }
        } else if (!screens.isEmpty()) {
            screens.peek().pause().stop();
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The activity is built with the intent, so its extras and flags reach it, and setup
        // brings it up to resumed.
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Idles the main looper until it and Room's threads have been quiet for a while (at most 5 s). */
    private static void drain() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        // The wait ends after five idle checks in a row, about 100 ms of quiet at 20 ms each, and
        // any busy check resets the count. The 5 s deadline bounds the wait when work keeps
        // arriving.
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives other threads time to post their results back to the main looper
            // before it is checked again.
            Thread.sleep(20);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    private View find(String name) {
        // A showing dialog is searched first because it sits over the screen; the screen is
        // searched only if the dialog holds no match.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = null;
        if (dialog != null && dialog.isShowing()) {
            found = find(dialog.getWindow().getDecorView(), name);
        }
        if (found == null) {
            found = find(screens.peek().get().getWindow().getDecorView(), name);
        }
        if (found == null) {
            throw new IllegalArgumentException("No view named " + name + " on this screen");
        }
        return found;
    }

    private static View find(View view, String name) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return null;
        }
        // An id entry name matches any view, but a text match counts only for a clickable
        // TextView, so a plain label with the same text is passed over. The search is depth-first
        // and returns the first match.
        if (name.equals(idName(view)) || view instanceof TextView && view.isClickable()
                && name.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print(String step) {
        System.out.println("\n> " + step);
        Activity top = screens.peek().get();
        System.out.println("== " + top.getClass().getSimpleName() + " ==");
        // Only the content view is walked, leaving out the window decor around it.
        print(top.findViewById(android.R.id.content));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog --");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews and ImageViews without a drawable print nothing, but their children are
        // still walked.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + idName(view) + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            Drawable drawable = ((ImageView) view).getDrawable();
            // When the resource the drawable came from is known, its entry name is shown; a result
            // of 0 or less prints [picture].
            int res = shadowOf(drawable).getCreatedFromResId();
            System.out.println("  " + idName(view) + ": [" + (res > 0 ? view.getResources().getResourceEntryName(res) : "picture") + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private static String idName(View view) {
        // Views with no id (View.NO_ID is -1) fall back to their class name. A generated id that
        // is not a resource makes getResourceEntryName throw Resources.NotFoundException, a
        // RuntimeException, and gets the same fallback.
        if (view.getId() <= 0) {
            return view.getClass().getSimpleName();
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName();
        }
    }
}

/*
 * Static helpers for Robolectric screen tests: they find which activity was started, open it, tap
 * views and dialog buttons, read lists, and collect what a person would see as text or as a PNG. A
 * start is looked for first on the test's Application and then on the Application that ARouter
 * keeps in a static field, which can belong to an earlier test. Tap guards kept in static fields
 * of ButterKnife and ClickUtil are reset by reflection before each click, and most helpers idle
 * the main looper so that posted work runs first.
 */
package com.pelvavia.labour;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Reading screens as a person sees them: the screen ARouter started, visible texts, a PNG. */
public final class Screens {
    private Screens() {
    }

    /** The next activity started (by ARouter through the Application it holds, or by a screen), or null. */
    public static Intent nextStarted(Context current) {
        // Idling first runs posted work, so a start queued through a Handler is recorded before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each start is reported once.
        Intent intent = shadowOf((Application) current.getApplicationContext()).getNextStartedActivity();
        if (intent == null) {
            try {
                // ARouter keeps its context in a static field; in a later test that Application
                // can be a different object, and starts made through it are recorded on its
                // shadow, not on the current one.
                Field field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
                field.setAccessible(true);
                Object held = field.get(null);
                if (held instanceof Application && held != current.getApplicationContext()) {
                    intent = shadowOf((Application) held).getNextStartedActivity();
                }
            } catch (ReflectiveOperationException e) {
                // A renamed or missing field fails loudly here instead of reading as "no screen
                // started".
                throw new IllegalStateException(e);
            }
        }
        return intent;
    }

    /** Runs one of the app's ARouterUtils starts (ARouter set up as after the privacy terms) and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Runnable start) throws Exception {
        Intent started = started(start);
        // The class is read from the intent's component, so T must match it; a mismatch shows up
        // as a ClassCastException where the result is used.
        Class<T> type = (Class<T>) Class.forName(started.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, started).setup().get();
    }

    /** As open(start), and checks that the screen started is of that type. */
    public static <T extends Activity> T open(Runnable start, Class<T> type) throws Exception {
        Intent started = started(start);
        org.junit.Assert.assertEquals(type.getName(), started.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, started).setup().get();
    }

    private static Intent started(Runnable start) throws Exception {
        com.pelvavia.labour.base.BaseApplication.application.initSDk();
        start.run();
        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = nextStarted(com.pelvavia.labour.base.BaseApplication.application)) != null);
        if (started[0] == null) throw new AssertionError("no screen started");
        return started[0];
    }

    /** The next activity started from this context, or null (waits for answers first). */
    public static Intent next(Context from) throws Exception {
        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = nextStarted(from)) != null);
        return started[0];
    }

    /** The class name of the next screen started from this one, or null (waits for answers first). */
    public static String nextScreen(Context from) throws Exception {
        Intent started = next(from);
        // Returns null when nothing started, so callers can check that a screen stays put.
        return started == null ? null : started.getComponent().getClassName();
    }

    /** Clicks a view of the dialog fragment the screen shows. */
    public static void clickInDialog(FragmentActivity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Searches the fragment's own view; the first dialog fragment holding the id is
            // clicked and the rest are ignored.
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(id) != null) {
                f.getView().findViewById(id).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no dialog with that view");
    }

    /**
     * Taps a view as a person does, some time after the last tap. ButterKnife's tap guard is re-armed through a
     * Handler of the first test's main looper, and ClickUtil's through the wall clock: both are reset first.
     */
    public static void click(View view) {
        resetTapGuards();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the next tap through: ButterKnife's and ClickUtil's tap guards are reset. */
    public static void resetTapGuards() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            // Setting enabled lets ButterKnife's debouncer accept the next tap, and a
            // lastClickTime of 0 makes ClickUtil treat the last tap as long past.
            enabled.setBoolean(null, true);
            Field last = Class.forName("com.common.utils.utils.ClickUtil").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view under root (itself or a descendant) whose text is exactly text, or null. */
    public static View find(View root, String text) {
        // A pre-order, depth-first search: a parent's own text is tested before its children, and
        // the first match in child order wins; contentEquals needs the whole text to match.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Data rows of a list (BaseQuickAdapter counts its load-more footer as an item too); 0 before it has a list. */
    public static int rows(androidx.recyclerview.widget.RecyclerView list) {
        // The cast assumes a BaseQuickAdapter; any other adapter throws ClassCastException.
        return list == null || list.getAdapter() == null ? 0
                : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Lays the list out 1000 px wide, so its rows exist as views. */
    public static void layout(androidx.recyclerview.widget.RecyclerView list) {
        // Exactly 1000 px wide and at most 8000 px tall; rows beyond 8000 px are not laid out and
        // get no views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 8000);
    }

    /** The row view at position, the list laid out first. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition returns null for a position with no bound view, which
        // makes this line throw NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The visible texts of the activity's window and of any dialog fragment on it. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        // The window comes first, then each shown dialog, each in view-tree order.
        collect(activity.getWindow().getDecorView(), out);
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    collect(((DialogFragment) f).getDialog().getWindow().getDecorView(), out);
                }
            }
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Skipping a non-visible view drops its whole subtree, so texts under an invisible or gone
        // parent are never listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text is trimmed, and blank text is left out.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/start/NAME.png. */
    public static File png(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window not yet laid out has size 0, so 1080×1920 is used to keep createBitmap from
        // failing on a zero size.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (activity instanceof FragmentActivity) {
            // A dialog has a window of its own: drawn centred over the screen, as a phone shows it.
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    View dialog = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                    // Each dialog first dims everything drawn so far with a translucent black
                    // wash, so two dialogs darken the screen twice.
                    canvas.drawColor(0x99000000);
                    canvas.save();
                    // For example, w of 1080 and a dialog 800 wide give a left offset of 140; save
                    // and restore keep this shift from carrying over to the next dialog.
                    canvas.translate((w - dialog.getWidth()) / 2f, (h - dialog.getHeight()) / 2f);
                    dialog.draw(canvas);
                    canvas.restore();
                }
            }
        }
        // The path is relative to the working directory the tests run in.
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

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
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf((Application) current.getApplicationContext()).getNextStartedActivity();
        if (intent == null) {
            try {
                Field field = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
                field.setAccessible(true);
                Object held = field.get(null);
                if (held instanceof Application && held != current.getApplicationContext()) {
                    intent = shadowOf((Application) held).getNextStartedActivity();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return intent;
    }

    /** Runs one of the app's ARouterUtils starts (ARouter set up as after the privacy terms) and opens the screen it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Runnable start) throws Exception {
        com.pelvavia.labour.base.BaseApplication.application.initSDk();
        start.run();
        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = nextStarted(com.pelvavia.labour.base.BaseApplication.application)) != null);
        if (started[0] == null) throw new AssertionError("no screen started");
        Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The class name of the next screen started from this one, or null (waits for answers first). */
    public static String nextScreen(Context from) throws Exception {
        Intent[] started = new Intent[1];
        TestServer.await(() -> (started[0] = nextStarted(from)) != null);
        return started[0] == null ? null : started[0].getComponent().getClassName();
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

    static void resetTapGuards() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field last = Class.forName("com.common.utils.utils.ClickUtil").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible texts of the activity's window and of any dialog fragment on it. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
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
                    canvas.drawColor(0x99000000);
                    canvas.save();
                    canvas.translate((w - dialog.getWidth()) / 2f, (h - dialog.getHeight()) / 2f);
                    dialog.draw(canvas);
                    canvas.restore();
                }
            }
        }
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}

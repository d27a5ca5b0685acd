package com.QualeTor.myluckyday;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

/**
 * The host's part shared by the start and the tests: Android (Robolectric) starts the app from
 * its launcher intent in landscape, the media player is told about the app's sounds (and keeps
 * the players that play them), and System.exit is trapped so that a path that ends the app can
 * be tested.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public abstract class AppHost {
    static final String EEA = "el-rGR-w1280dp-h720dp-land";

    static class Exit extends SecurityException {
    }

    final List<ShadowMediaPlayer> players = new ArrayList<>();
    SharedPreferences prefs;

    @Before
    public void host() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dontknow", 0);
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit();
            }
        });
    }

    @After
    public void release() {
        System.setSecurityManager(null);
    }

    /** Starts the package's launcher activity as Android does. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        idle(0);
        return activity;
    }

    /** Opens the card screen from the intent that a release on the start button starts. */
    static Main2 startCards() throws Exception {
        MainActivity main = (MainActivity) launch();
        touch(main.button_start, MotionEvent.ACTION_DOWN, 5);
        touch(main.button_start, MotionEvent.ACTION_UP, 5);
        Intent next = shadowOf(main).getNextStartedActivity();
        Main2 cards = Robolectric.buildActivity(Main2.class, next).setup().get();
        idle(0);
        return cards;
    }

    /** The back key, pressed on an activity or a dialog. */
    static boolean back(Window.Callback screen) {
        return screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void touch(View view, int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 5, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Runs the action and checks that it ends the app: killProcess, then System.exit. */
    static void assertEndsApp(Runnable action) {
        try {
            action.run();
            fail("the app did not end");
        } catch (Exit expected) {
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        }
    }

    /** Whether every media player that the app made has been released. */
    boolean playersReleased() {
        for (ShadowMediaPlayer player : players) {
            if (player.getState() != ShadowMediaPlayer.State.END) {
                return false;
            }
        }
        return true;
    }

    /** Stores the date of daysAgo days ago (0: today) as a draw stores its date. */
    void storeDay(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        prefs.edit().putInt("year", day.get(Calendar.YEAR)).putInt("month", day.get(Calendar.MONTH) + 1)
                .putInt("day", day.get(Calendar.DAY_OF_MONTH)).commit();
    }

    /** Stores the terms, a language, today's cards and the lucky numbers 7..11, as a first draw does. */
    void storeToday(String lang, int... card) {
        storeDay(0);
        prefs.edit().putInt("firsttimepolicy2", 1).putString("lang", lang).putInt("card1", card[0])
                .putInt("card2", card[1]).putInt("card3", card[2]).putInt("card4", card[3]).putInt("lucky1", 7)
                .putInt("lucky2", 8).putInt("lucky3", 9).putInt("lucky4", 10).putInt("lucky5", 11).commit();
    }

    static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The drawable resource that an image view shows, or a view's background comes from. */
    static int shown(View view) {
        Drawable drawable = view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground();
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The latest "My Day" foresight dialog shown. */
    static Dialog foresight() {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.textview_custom_dialog) != null) {
                found = dialog;
            }
        }
        return found;
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text that a view or a dialog shows, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }
}

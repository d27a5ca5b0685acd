/*
 * Drives MainActivity, the launcher screen, through AppHost's launch, view touches and dialog
 * button clicks. The looper is advanced to reach delayed dialogs. launchAgreed marks the terms as
 * agreed before launch, which skips the terms dialog that a first run shows at 500 ms. Tests with
 * the EEA qualifier run in a Greek locale, where the consent lookup shows the EU icon and can open
 * the consent dialog. Both the consent and the language choice are kept in the shared preferences
 * read back by the assertions.
 */
package com.QualeTor.myluckyday;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start screen's jobs (MainActivity), then the consent and language rules they rest on. */
public class StartScreenTest extends AppHost {
    /**
     * Returns the latest alert dialog even after it has closed, which is why tests check isShowing
     * separately.
     */
    AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    String label(MainActivity main) {
        return ((TextView) main.findViewById(R.id.textview_lang)).getText().toString();
    }

    /**
     * Collects the visible texts inside the banner layout. An empty string means no ad text is
     * shown.
     */
    String banner(MainActivity main) {
        return texts(main.findViewById(R.id.linearLayoutbanner));
    }

    MainActivity launchAgreed() throws Exception {
        prefs.edit().putInt("firsttimepolicy2", 1).commit();
        return (MainActivity) launch();
    }

    /**
     * Compares layout params in pixels on the w1280dp-h720dp landscape configuration set by
     * AppHost.
     */
    void size(View view, int width, int height) {
        assertEquals(width, view.getLayoutParams().width);
        assertEquals(height, view.getLayoutParams().height);
    }

    @Test
    public void job1_opensFullScreenLandscapeAwakeWithViewsSizedFromTheScreen() throws Exception {
        MainActivity main = (MainActivity) launch();
        int flags = main.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        // Every size here is in pixels for that 1280 by 720 screen.
        size(main.findViewById(R.id.imageview_title), 640, 240);
        size(main.button_start, 213, 240);
        size(main.findViewById(R.id.imageview_sound), 58, 60);
        size(main.imageview_eu, 67, 45);
        assertEquals("LANGUAGE", label(main));
        assertEquals(R.drawable.button_start_en, shown(main.button_start));
    }

    @Test
    @Config(qualifiers = EEA)
    public void firstRunLanguage_greekDeviceStaysGreek() throws Exception {
        // The EEA qualifier's Greek device locale makes the first run store el and show the Greek
        // label and start image.
        MainActivity main = (MainActivity) launch();
        assertEquals("el", prefs.getString("lang", null));
        assertEquals("ΓΛΩΣΣΑ", label(main));
        assertEquals(R.drawable.button_start_el, shown(main.button_start));
    }

    @Test
    @Config(qualifiers = "de-rDE-w1280dp-h720dp-land")
    public void firstRunLanguage_otherDeviceLanguageGivesEnglish() throws Exception {
        // A German device is neither English nor Greek, so English is stored.
        assertEquals("LANGUAGE", label((MainActivity) launch()));
        assertEquals("en", prefs.getString("lang", null));
    }

    @Test
    @Config(qualifiers = EEA)
    public void storedLanguageWinsOverTheDeviceAfterTheFirstRun() throws Exception {
        // Once lang is stored, the Greek device locale no longer decides.
        prefs.edit().putString("lang", "en").commit();
        assertEquals("LANGUAGE", label(launchAgreed()));
    }

    @Test
    public void job2_termsDialogOnFirstRun_agreeGoesOnToBannerAndInformation() throws Exception {
        MainActivity main = (MainActivity) launch();
        // The terms dialog appears between 400 and 500 ms after launch and cannot be cancelled.
        idle(400);
        assertNull(alert());
        idle(100);
        AlertDialog terms = alert();
        assertTrue(texts(terms).startsWith("Terms"));
        assertFalse(shadowOf(terms).isCancelable());
        Button agree = terms.getButton(BUTTON_NEGATIVE);
        assertEquals("Agree", agree.getText().toString());
        // Index 3 of the compound drawables is the bottom one. Both Agree and Not agree carry one.
        assertNotNull(agree.getCompoundDrawables()[3]);
        assertNotNull(terms.getButton(BUTTON_NEUTRAL).getCompoundDrawables()[3]);
        // Agree stores 1 and closes the dialog. 900 ms later, outside the EEA, the personalized
        // banner and the information dialog appear.
        agree.performClick();
        assertEquals(1, prefs.getInt("firsttimepolicy2", 0));
        assertFalse(terms.isShowing());
        idle(900);
        assertEquals("Ad (personalized)\n", banner(main));
        assertTrue(texts(alert()).startsWith("INFORMATION"));
    }

    @Test
    public void termsNotAgreeEndsTheApp() throws Exception {
        launch();
        idle(500);
        Button notAgree = alert().getButton(BUTTON_NEUTRAL);
        assertEquals("Not agree", notAgree.getText().toString());
        // Not agree ends the app on the click itself, with no delay.
        assertEndsApp(notAgree::performClick);
    }

    @Test
    @Config(qualifiers = EEA)
    public void termsAgreedInTheEeaWithoutConsentOpensTheConsentDialog() throws Exception {
        launch();
        idle(500);
        // In the EEA with no stored consent, agreeing leads 100 ms later to the consent dialog in
        // Greek.
        alert().getButton(BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(texts(alert()).contains("Συναίνεση χρηστών από την ΕΕ (GDPR)"));
    }

    @Test
    public void termsAgreedBeforeAnyConsentAnswerShowsOnlyTheInformation() throws Exception {
        // Offline, no consent answer arrives. After agreeing only the information dialog follows:
        // no banner text, and the EU icon stays invisible.
        offline();
        MainActivity main = (MainActivity) launch();
        idle(500);
        alert().getButton(BUTTON_NEGATIVE).performClick();
        idle(900);
        assertTrue(texts(alert()).startsWith("INFORMATION"));
        assertEquals("", banner(main));
        assertEquals(View.INVISIBLE, main.imageview_eu.getVisibility());
    }

    @Test
    @Config(qualifiers = EEA)
    public void job3_consentLookupInTheEeaShowsTheEuIconAndWaitsForTheTerms() throws Exception {
        MainActivity main = (MainActivity) launch();
        // Right after launch in the EEA the lookup has set consentState_google to 4 (job11 sees 1
        // outside it). The EU icon is visible and no banner is shown. Without agreed terms, no
        // dialog comes at 100 ms.
        assertEquals(4, main.consentState_google);
        assertEquals(View.VISIBLE, main.imageview_eu.getVisibility());
        assertEquals("", banner(main));
        idle(100);
        assertNull(alert());
    }

    @Test
    @Config(qualifiers = EEA)
    public void consentLookupInTheEeaWithStoredConsentGivesTheNonPersonalizedBanner() throws Exception {
        // Stored consent with agreed terms gives the non-personalized banner at once and no
        // consent dialog.
        prefs.edit().putInt("dialogeucookies", 1).commit();
        MainActivity main = launchAgreed();
        assertEquals("Ad (non-personalized)\n", banner(main));
        idle(100);
        assertNull(alert());
    }

    @Test
    @Config(qualifiers = EEA)
    public void job4_euConsentDialogFirstRun_okStoresConsentShowsBannerAndInformation() throws Exception {
        MainActivity main = launchAgreed();
        idle(100);
        AlertDialog eu = alert();
        // In first-run mode the consent dialog hides its neutral button, ignores outside touches
        // and uses the negative button as OK.
        assertFalse(shadowOf(eu).isCancelableOnTouchOutside());
        assertEquals(View.GONE, eu.getButton(BUTTON_NEUTRAL).getVisibility());
        Button ok = eu.getButton(BUTTON_NEGATIVE);
        assertEquals("OK (Non-personalized Ads)", ok.getText().toString());
        ok.performClick();
        assertEquals(1, prefs.getInt("dialogeucookies", 0));
        // The consent time is stored as two digits, two digits, four digits and a time with
        // seconds.
        assertTrue(prefs.getString("dialogeucookiesdate", "").matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertFalse(eu.isShowing());
        idle(900);
        assertEquals("Ad (non-personalized)\n", banner(main));
        assertTrue(texts(alert()).startsWith("INFORMATION"));
    }

    @Test
    @Config(qualifiers = EEA)
    public void euConsentDialogFirstRun_cancelAndBackStoreNoConsentAndEndTheAppAfterThreeSeconds() throws Exception {
        launchAgreed();
        idle(100);
        AlertDialog eu = alert();
        assertEquals("CANCEL", eu.getButton(BUTTON_POSITIVE).getText().toString());
        // CANCEL stores 0, shows the closing toast and ends the app between 2900 and 3000 ms
        // later.
        eu.getButton(BUTTON_POSITIVE).performClick();
        assertEquals(0, prefs.getInt("dialogeucookies", 1));
        assertEquals("The app is closing..", ShadowToast.getTextOfLatestToast());
        idle(2900);
        assertEndsApp(() -> idle(100));

        launchAgreed();
        idle(100);
        // In this mode the back key leaves the dialog showing but still leads to the same delayed
        // exit.
        back(alert());
        assertTrue(alert().isShowing());
        idle(2900);
        assertEndsApp(() -> idle(100));
    }

    @Test
    @Config(qualifiers = EEA)
    public void job5_euIconOpensTheDialogInIconModeWithTheConsentDate() throws Exception {
        // A stored consent date is shown in a toast when the icon opens the dialog. A single up
        // touch on the icon is enough.
        prefs.edit().putInt("dialogeucookies", 1).putString("dialogeucookiesdate", "01/12/2026 10:20:30").commit();
        MainActivity main = launchAgreed();
        touch(main.imageview_eu, MotionEvent.ACTION_UP, 5);
        idle(100);
        AlertDialog eu = alert();
        assertEquals("Consent: 01/12/2026 10:20:30", ShadowToast.getTextOfLatestToast());
        // Icon mode changes the buttons: CANCELLATION on the positive one, the negative one
        // hidden, and neutral closing the dialog.
        assertEquals("CANCELLATION", eu.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, eu.getButton(BUTTON_NEGATIVE).getVisibility());
        eu.getButton(BUTTON_NEUTRAL).performClick();
        assertFalse(eu.isShowing());

        touch(main.imageview_eu, MotionEvent.ACTION_UP, 5);
        idle(100);
        // Here back does close the dialog, unlike in first-run mode.
        back(alert());
        assertFalse(alert().isShowing());
    }

    @Test
    @Config(qualifiers = EEA)
    public void euIconCancellationWithdrawsConsentAndEndsTheApp() throws Exception {
        prefs.edit().putInt("dialogeucookies", 1).commit();
        // dialog_eu_cookies_interval(1) opens the icon-mode dialog directly. CANCELLATION
        // withdraws consent to 0 and ends the app within 3000 ms.
        launchAgreed().dialog_eu_cookies_interval(1);
        idle(100);
        alert().getButton(BUTTON_POSITIVE).performClick();
        assertEquals(0, prefs.getInt("dialogeucookies", 1));
        assertEndsApp(() -> idle(3000));
    }

    @Test
    @Config(qualifiers = EEA)
    public void job6_informationDialogIsShownOnceEver() throws Exception {
        // Offline keeps the consent dialog away, so the information dialog follows the terms.
        offline();
        MainActivity main = (MainActivity) launch();
        idle(500);
        alert().getButton(BUTTON_NEGATIVE).performClick();
        idle(900);
        AlertDialog information = alert();
        assertTrue(texts(information).startsWith("ΠΛΗΡΟΦΟΡΙΕΣ"));
        assertEquals(1, prefs.getInt("information", 0));
        // With information already stored as 1, a second call shows nothing new, so the latest
        // alert is the same object.
        main.information_oneTime();
        idle(900);
        assertSame(information, alert());
    }

    @Test
    public void job7_languageDialogStoresTheChoiceAndBothScreensFollowIt() throws Exception {
        MainActivity main = launchAgreed();
        TextView label = main.findViewById(R.id.textview_lang);
        // The label opens the language dialog on a down then an up touch.
        touch(label, MotionEvent.ACTION_DOWN, 5);
        touch(label, MotionEvent.ACTION_UP, 5);
        AlertDialog language = alert();
        assertTrue(texts(language).startsWith("CHANGE LANGUAGE"));
        Spanned english = (Spanned) language.getButton(BUTTON_POSITIVE).getText();
        // The English choice is bolded through a StyleSpan.
        assertEquals(Typeface.BOLD, english.getSpans(0, english.length(), StyleSpan.class)[0].getStyle());
        assertEquals("ΕΛΛΗΝΙΚΑ", language.getButton(BUTTON_NEGATIVE).getText().toString());
        // The Greek choice is stored as el. The label, the start image and a card screen opened
        // afterwards all follow it.
        language.getButton(BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals("el", prefs.getString("lang", null));
        assertEquals("ΓΛΩΣΣΑ", label(main));
        assertEquals(R.drawable.button_start_el, shown(main.button_start));
        Main2 cards = startCards();
        assertEquals("ΠΡΟΒΛΕΨΗ ΓΙΑ ΣΗΜΕΡΑ.", ((TextView) cards.findViewById(R.id.textview_title)).getText().toString());
    }

    @Test
    public void job8_soundIconTogglesTheStoredSettingAndTheEffects() throws Exception {
        MainActivity main = launchAgreed();
        View icon = main.findViewById(R.id.imageview_sound);
        TextView label = main.findViewById(R.id.textview_lang);
        // Sound off lowers the icon background alpha from 255 to 80 and stores off.
        assertEquals(255, icon.getBackground().getAlpha());
        icon.performClick();
        assertEquals("off", prefs.getString("sound", null));
        assertEquals(80, icon.getBackground().getAlpha());
        touch(label, MotionEvent.ACTION_DOWN, 5);
        // A swipe on the label, with the up at x -1000, makes no media player while sound is off.
        // With sound on it makes one player, which is released within 100 ms.
        touch(label, MotionEvent.ACTION_UP, -1000);
        assertEquals(0, players.size());
        icon.performClick();
        assertEquals("on", prefs.getString("sound", null));
        assertEquals(255, icon.getBackground().getAlpha());
        touch(label, MotionEvent.ACTION_DOWN, 5);
        touch(label, MotionEvent.ACTION_UP, -1000);
        assertEquals(1, players.size());
        idle(100);
        assertTrue(playersReleased());
    }

    @Test
    public void job9_startButtonShowsItsPressedStateAndOpensTheCardScreenOnARelease() throws Exception {
        MainActivity main = launchAgreed();
        Button start = main.button_start;
        touch(start, MotionEvent.ACTION_DOWN, 5);
        // A down shows the pressed image, and a move to x -1000, off the button, restores the
        // normal one.
        assertEquals(R.drawable.button_start_en_pressed, shown(start));
        touch(start, MotionEvent.ACTION_MOVE, -1000);
        assertEquals(R.drawable.button_start_en, shown(start));
        touch(start, MotionEvent.ACTION_UP, -1000);
        // An up off the button starts nothing but still plays a sound. A down and up inside it
        // opens Main2 with a second sound.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(1, players.size());
        touch(start, MotionEvent.ACTION_DOWN, 5);
        touch(start, MotionEvent.ACTION_UP, 5);
        assertEquals(Main2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, players.size());
    }

    @Test
    public void job10_backKeyAsksToQuit_yesEndsTheAppAndCancelStays() throws Exception {
        MainActivity main = launchAgreed();
        // The back key opens the Quit? dialog. Its negative button closes it and the activity
        // keeps running.
        back(main);
        AlertDialog quit = alert();
        assertTrue(texts(quit).startsWith("Quit?"));
        quit.getButton(BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(quit.isShowing());
        assertFalse(main.isFinishing());
        back(main);
        assertEquals("YES", alert().getButton(BUTTON_POSITIVE).getText().toString());
        Button yes = alert().getButton(BUTTON_POSITIVE);
        // YES ends the app only once the looper runs, which is why idle(0) sits inside the wrapped
        // action.
        assertEndsApp(() -> {
            yes.performClick();
            idle(0);
        });
    }

    @Test
    public void job11_bannerOutsideTheEeaIsPersonalized() throws Exception {
        MainActivity main = launchAgreed();
        // Outside the EEA the lookup gives 1, the EU icon stays invisible and the banner is
        // personalized.
        assertEquals(1, main.consentState_google);
        assertEquals(View.INVISIBLE, main.imageview_eu.getVisibility());
        assertEquals("Ad (personalized)\n", banner(main));
    }
}

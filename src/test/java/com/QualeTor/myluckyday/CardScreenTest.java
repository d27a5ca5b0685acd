/*
 * Drives the card screen, Main2, through AppHost. Each test first seeds the shared preferences. It
 * then opens Main2 from the intent that a start-button release on the launcher screen produces,
 * and advances the main looper with idle to reach the timed steps: card turns, the foresight
 * dialog and the interstitial countdown. Results are read back from the stored keys, the shown
 * drawables, the media players made so far and the latest dialogs. Tests with the EEA qualifier
 * run in a Greek locale, where a consent dialog can come before the draw.
 */
package com.QualeTor.myluckyday;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The card screen's jobs (Main2), then the consent branches that start the cards. */
public class CardScreenTest extends AppHost {
    /**
     * Reads the title text view. An empty string means no title is set yet, which the consent and
     * foresight tests expect while a dialog is open.
     */
    static String title(Main2 cards) {
        return ((TextView) cards.findViewById(R.id.textview_title)).getText().toString();
    }

    /**
     * Looks up the drawable id of card N by reflection on the generated R.drawable class, so card
     * 3 reads the field card3. A number with no such field throws, which is why callers declare
     * throws Exception.
     */
    static int drawable(int card) throws Exception {
        return R.drawable.class.getField("card" + card).getInt(null);
    }

    /**
     * Checks a card's RelativeLayout size and place in pixels on the w1280dp-h720dp landscape
     * configuration. All four cards share the size and top margin and differ only in the left
     * margin.
     */
    static void assertPlaced(View card, int left) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) card.getLayoutParams();
        assertEquals(272, params.width);
        assertEquals(423, params.height);
        assertEquals(left, params.leftMargin);
        assertEquals(180, params.topMargin);
    }

    @Test
    public void job12_opensFullScreenLandscapeWithCardsPlacedAndStartsThemOutsideTheEea() throws Exception {
        Main2 cards = startCards();
        assertTrue((cards.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, cards.getRequestedOrientation());
        // The left margins step by 300, which is the 272-pixel card width plus a 28-pixel gap: 58,
        // 358, 658, 958.
        assertPlaced(cards.card1, 58);
        assertPlaced(cards.card2, 358);
        assertPlaced(cards.card3, 658);
        assertPlaced(cards.card4, 958);
        assertEquals(51, cards.button_back.getLayoutParams().width);
        assertEquals(51, cards.button_back.getLayoutParams().height);
        // Outside the EEA no consent dialog is awaited, so the title is already set right after
        // startCards.
        assertEquals("FORESIGHT FOR TODAY.", title(cards));
    }

    @Test
    @Config(qualifiers = EEA)
    public void consentInTheEeaWithoutConsentComesFirstAndItsOkStartsTheCards() throws Exception {
        // Marks the terms as agreed so no terms dialog interferes. The stored en keeps the texts
        // English even though the EEA qualifier's device locale is Greek.
        prefs.edit().putInt("firsttimepolicy2", 1).putString("lang", "en").commit();
        Main2 cards = startCards();
        // The consent dialog appears only once the looper runs, so idle comes before the latest
        // alert dialog is read.
        idle(100);
        AlertDialog eu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(eu).startsWith("EU user consent (GDPR)"));
        // Until consent is given nothing is drawn: the title is empty and no card1 is stored.
        assertEquals("", title(cards));
        assertFalse(prefs.contains("card1"));
        // The negative button is this dialog's OK. Its click stores consent 1 and starts the draw
        // at once, with no further idle.
        eu.getButton(BUTTON_NEGATIVE).performClick();
        assertEquals(1, prefs.getInt("dialogeucookies", 0));
        assertEquals("FORESIGHT FOR TODAY.", title(cards));
        assertTrue(prefs.contains("card1"));
    }

    @Test
    @Config(qualifiers = EEA)
    public void consentDialogOnTheCardScreen_cancelAndBackEndTheApp() throws Exception {
        prefs.edit().putInt("firsttimepolicy2", 1).putString("lang", "en").commit();
        startCards();
        idle(100);
        // The positive button is CANCEL. It stores 0 and lets the exit come later, so
        // assertEndsApp wraps the 3000 ms idle, not the click.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        assertEquals(0, prefs.getInt("dialogeucookies", 1));
        assertEndsApp(() -> idle(3000));

        // A second start in the same test works because the Exit was caught. The stored 0 does not
        // skip the dialog, and the back key on it leads to the same delayed exit.
        startCards();
        idle(100);
        back(ShadowAlertDialog.getLatestAlertDialog());
        assertEndsApp(() -> idle(3000));
    }

    @Test
    @Config(qualifiers = EEA)
    public void storedConsentInTheEeaStartsTheCardsWithoutADialog() throws Exception {
        // With consent already stored, the title is set at once and no alert dialog appears even
        // after idling.
        prefs.edit().putInt("firsttimepolicy2", 1).putString("lang", "en").putInt("dialogeucookies", 1).commit();
        Main2 cards = startCards();
        assertEquals("FORESIGHT FOR TODAY.", title(cards));
        idle(100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failedConsentLookupStillStartsTheCards() throws Exception {
        // With no active network the consent lookup cannot succeed, yet the cards still start.
        offline();
        assertEquals("FORESIGHT FOR TODAY.", title(startCards()));
    }

    @Test
    public void job13_firstDrawOfTheDayStoresCardsAndNumbersAndTurnsTheCardsEveryTwoSeconds() throws Exception {
        // Cards are stored before they are shown: each of card1..card4 holds a value in 1..12
        // while every view still shows the back.
        Main2 cards = startCards();
        int[] card = new int[4];
        View[] views = {cards.card1, cards.card2, cards.card3, cards.card4};
        for (int i = 0; i < 4; i++) {
            card[i] = prefs.getInt("card" + (i + 1), 0);
            assertTrue(card[i] >= 1 && card[i] <= 12);
            assertEquals(R.drawable.card_back, shown(views[i]));
        }
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), prefs.getInt("year", 0));
        // The month is stored one-based, hence Calendar's zero-based MONTH plus 1, as in storeDay.
        assertEquals(today.get(Calendar.MONTH) + 1, prefs.getInt("month", 0));
        assertEquals(today.get(Calendar.DAY_OF_MONTH), prefs.getInt("day", 0));
        // The set drops duplicates, so a size of 5 shows five different numbers, each in 1..45.
        Set<Integer> lucky = new HashSet<>();
        for (int i = 1; i <= 5; i++) {
            int number = prefs.getInt("lucky" + i, 0);
            assertTrue(number >= 1 && number <= 45);
            lucky.add(number);
        }
        assertEquals(5, lucky.size());
        assertEquals("FORESIGHT FOR TODAY.", title(cards));
        int before = players.size();
        // Card i turns at 2000*(i+1) ms. It still shows its back after 1999 more ms and its face
        // one ms later, and each turn makes one media player, so after the third card the count is
        // before+3.
        for (int i = 0; i < 4; i++) {
            idle(1999);
            assertEquals(R.drawable.card_back, shown(views[i]));
            idle(1);
            assertEquals(drawable(card[i]), shown(views[i]));
            assertEquals(before + i + 1, players.size());
        }
        // After the last turn at 8000 ms there is no foresight yet. It appears within the next
        // 2000 ms, so by 10000 ms.
        assertNull(foresight());
        idle(2000);
        assertTrue(texts(foresight()).startsWith("My Day"));
    }

    @Test
    public void job14_sameDayReturnShowsTheStoredCardsAtOnceAndTheForesightAfterASecond() throws Exception {
        // A same-day return with stored 3, 5, 7, 9 shows those faces at once and keeps the stored
        // values instead of drawing new ones.
        storeToday("en", 3, 5, 7, 9);
        Main2 cards = startCards();
        assertEquals(R.drawable.card3, shown(cards.card1));
        assertEquals(R.drawable.card5, shown(cards.card2));
        assertEquals(R.drawable.card7, shown(cards.card3));
        assertEquals(R.drawable.card9, shown(cards.card4));
        assertEquals(3, prefs.getInt("card1", 0));
        // The foresight comes exactly at 1000 ms: none at 999, present one ms later.
        idle(999);
        assertNull(foresight());
        idle(1);
        assertTrue(texts(foresight()).startsWith("My Day"));
    }

    @Test
    public void job15_foresightTextFollowsTheCards() throws Exception {
        // Four cards 1 give the foresight whose text starts with the revenues line.
        storeToday("en", 1, 1, 1, 1);
        startCards();
        idle(1000);
        assertTrue(texts(foresight()).startsWith("My Day\nToday is your day to increase your revenues"));
    }

    @Test
    public void job16_closingTheForesightShowsTheTomorrowTitleWithASound() throws Exception {
        storeToday("en", 3, 5, 7, 9);
        Main2 cards = startCards();
        idle(1000);
        // While the foresight is open the title is empty. Back on the dialog sets the tomorrow
        // title and makes one more media player once idle(0) runs the posted work.
        assertEquals("", title(cards));
        int before = players.size();
        foresight().onBackPressed();
        idle(0);
        assertEquals("NEXT FORESIGHT TOMORROW.", title(cards));
        assertEquals(before + 1, players.size());
    }

    @Test
    public void job17_interstitialAfterTheForesightCountsDownShowsAndIsStoredForTheDay() throws Exception {
        startCards();
        // By 10000 ms the foresight has come and gone, and the loading dialog already shows 3.
        idle(10000);
        Dialog loading = latestDialog();
        assertTrue(texts(loading).startsWith("Loading Ad (Full Screen)..\n3"));
        // The count drops at 1300, 2600 and 3900 ms to 2, 1 and 0. Within 100 ms more, the loading
        // dialog closes, the ad shows and interstitialone becomes 1.
        for (String count : new String[] {"2", "1", "0"}) {
            idle(1300);
            assertTrue(texts(loading).endsWith(count + "\n"));
        }
        assertEquals(0, prefs.getInt("interstitialone", 0));
        idle(100);
        assertFalse(loading.isShowing());
        assertEquals("Full-screen ad (personalized)\n", texts(latestDialog()));
        assertEquals(1, prefs.getInt("interstitialone", 0));
    }

    @Test
    public void interstitialIsNotShownWhileTheScreenIsPaused() throws Exception {
        Main2 cards = startCards();
        idle(10000);
        // Calling onPause directly is enough to stop the ad. The 4000 ms covers the whole
        // countdown seen in job17, yet no ad is shown and the flag stays 0.
        cards.onPause();
        idle(4000);
        assertFalse(texts(latestDialog()).startsWith("Full-screen ad"));
        assertEquals(0, prefs.getInt("interstitialone", 0));
    }

    @Test
    public void interstitialFlagIsResetOnANewDayAndKeptOnTheSameDay() throws Exception {
        prefs.edit().putInt("interstitialone", 1).commit();
        // A date one day back counts as a new day, so the stored flag 1 is reset to 0 at start.
        // After 14000 ms the foresight and the full countdown have passed and it is 1 again.
        storeDay(1);
        startCards();
        assertEquals(0, prefs.getInt("interstitialone", 1));
        idle(10000);
        idle(4000);
        assertEquals(1, prefs.getInt("interstitialone", 0));

        // The second start is on the day the first draw stored, so the flag stays 1. After 5000 ms
        // the latest dialog is still the foresight, with no loading dialog after it.
        startCards();
        idle(5000);
        assertEquals(1, prefs.getInt("interstitialone", 0));
        assertTrue(texts(latestDialog()).startsWith("My Day"));
    }

    @Test
    public void job18_backButtonAndBackKeyEndTheApp() throws Exception {
        Main2 cards = startCards();
        // Both the on-screen back button and the back key end the app directly, with no quit
        // dialog, unlike the start screen.
        assertEndsApp(cards.button_back::performClick);
        assertEndsApp(() -> back(cards));
    }
}

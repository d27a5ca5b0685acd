/*
 * Checks the foresight texts and the Main2 helpers behind them. Each text test seeds a same-day
 * return through storeToday, so the stored cards are shown without a draw and the text is read at
 * 1000 ms. The card values choose which lines appear, and for some outcomes a lucky numbers line
 * with the stored 7..11. The last two tests call Main2 methods on an activity that is built but
 * not set up.
 */
package com.QualeTor.myluckyday;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The rules the foresight rests on: calc_message_dialog's outcomes, card_return, check_same_day. */
public class ForesightTest extends AppHost {

    /** The foresight of a same-day return with the given stored cards and lucky numbers 7..11. */
    String foresightOf(String lang, int... card) throws Exception {
        // Reads the dialog's text view itself rather than texts(), so the My Day title line is not
        // part of the result.
        storeToday(lang, card);
        startCards();
        idle(1000);
        return ((TextView) foresight().findViewById(R.id.textview_custom_dialog)).getText().toString();
    }

    @Test
    public void fullScoreOfLuckInGreekCarriesTheLuckyNumbers() throws Exception {
        // Four cards 11 give the full-luck outcome. The Greek text ends with the lucky numbers and
        // no line break.
        assertEquals("Η τύχη σήμερα είναι με το μέρος σου, μπορείς να ρισκάρεις σε οποιαδήποτε θέματα.\n"
                + "Αξίζει να παίξεις τυχερά παιχνίδια, σήμερα είναι η τυχερή σου μέρα.\n"
                + "Τυχεροί αριθμοί: 7, 8, 9, 10, 11", foresightOf("el", 11, 11, 11, 11));
    }

    @Test
    public void threePlusOneWithoutItsWarningAddsTheOddCardsLine() throws Exception {
        // Three 3s with a 5 give the two lines of that outcome, then a line for the odd card,
        // ending in a newline.
        assertEquals("Your health today will be in excellent condition.\n"
                + "Due to the good psychological condition you'll be able to deal with the best way complex situations.\n"
                + "Maybe something happened today that makes you feel better.\n", foresightOf("en", 3, 5, 3, 3));
    }

    @Test
    public void threePlusOneAgainstItsOppositeCardCarriesTheWarning() throws Exception {
        // Three 3s with a 4 give the same two lines followed by the warning instead, with no
        // trailing newline.
        assertEquals("Your health today will be in excellent condition.\n"
                + "Due to the good psychological condition you'll be able to deal with the best way complex situations.\n"
                + "Attention, there is also and a danger which can hurt you.", foresightOf("en", 3, 3, 4, 3));
    }

    @Test
    public void twoPlusTwoGivesALineForEachPair() throws Exception {
        // Two 5s and two 9s give one line for each pair.
        assertEquals("This day will be a happy day for you, will happen things that will make you happy.\n"
                + "Today you will have the strength and the courage to handle any challenge that happen, nobody can change this.\n",
                foresightOf("en", 5, 9, 5, 9));
    }

    @Test
    public void perCardSummaryInEnglishAndGreekCarriesTheLuckyNumbers() throws Exception {
        // Mixed odd cards 1, 3, 5, 11 give a line per card plus the lucky numbers. The even cards
        // 2, 4, 6, 12 in Greek give four lines and no numbers line.
        assertEquals("Your finances today will be in good condition.\n"
                + "You'll be in good physical and psychological condition.\n"
                + "Maybe something happened today that makes you feel better.\n"
                + "You'll be a bit lucky this day, worth risking.\n"
                + "Lucky numbers: 7, 8, 9, 10, 11\n", foresightOf("en", 1, 3, 5, 11));
        assertEquals("Τα οικονομικά σου σήμερα δεν θα είναι και στα καλύτερά τους.\n"
                + "Προσοχή θα πρέπει να είσαι προσεκτικός γιατί ένας κίνδυνος παραμονεύει.\n"
                + "Κάτι μπορεί να συμβεί που θα σε στεναχωρήσει.\n"
                + "Δεν αξίζει να ρισκάρεις σε πράγματα που χρειάζονται τύχη, η τύχη δεν θα είναι με το μέρος σου.\n",
                foresightOf("el", 2, 4, 6, 12));
    }

    @Test
    public void cardReturnMapsEachCardToItsImageAndMovesOneScoreBy25() throws Exception {
        // Card N changes score slot (N-1)/2, in the order money, health, happy, love, strength,
        // luck: plus 25 when N is odd and minus 25 when even. For example, card 7 gives love +25
        // and card 8 gives love -25, while card 0 returns 0 and changes nothing. A new activity
        // for each card keeps the scores and counts from adding up.
        for (int card = 0; card <= 12; card++) {
            Main2 cards = Robolectric.buildActivity(Main2.class).get();
            int[] expected = new int[6];
            int[] counts = new int[13];
            if (card > 0) {
                expected[(card - 1) / 2] = card % 2 == 1 ? 25 : -25;
                counts[card] = 1;
            }
            assertEquals(card == 0 ? 0 : CardScreenTest.drawable(card), cards.card_return(card));
            assertArrayEquals(expected, new int[] {cards.money, cards.health, cards.happy, cards.love,
                cards.strength, cards.luck});
            // The leading 0 fills index 0, so index N lines up with cardN_calc.
            assertArrayEquals(counts, new int[] {0, cards.card1_calc, cards.card2_calc, cards.card3_calc,
                cards.card4_calc, cards.card5_calc, cards.card6_calc, cards.card7_calc, cards.card8_calc,
                cards.card9_calc, cards.card10_calc, cards.card11_calc, cards.card12_calc});
        }
    }

    @Test
    public void checkSameDayMatchesOnlyTheStoredYearMonthAndDayOfToday() {
        Main2 cards = Robolectric.buildActivity(Main2.class).get();
        // save_shared_vars is called after every change to prefs, before check_same_day. With
        // nothing stored, the result is 0.
        cards.save_shared_vars();
        assertEquals(0, cards.check_same_day());
        storeDay(0);
        cards.save_shared_vars();
        assertEquals(1, cards.check_same_day());
        // Moving any one of year, month or day by one after storing today makes a different day,
        // so each field is checked on its own.
        for (String field : new String[] {"year", "month", "day"}) {
            storeDay(0);
            prefs.edit().putInt(field, prefs.getInt(field, 0) + 1).commit();
            cards.save_shared_vars();
            assertEquals(field, 0, cards.check_same_day());
        }
    }
}

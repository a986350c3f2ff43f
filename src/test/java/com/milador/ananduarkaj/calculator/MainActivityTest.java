/*
 * Drives the calculator's MainActivity under Robolectric by clicking views by id, then reading the
 * expression and result TextViews, the latest toast, started intents and dialogs. Each test gets a
 * fresh activity from the @Before method, and press drains the main looper after every click so
 * work posted by one click runs before the next click or assertion. The tests pin down the
 * keypad's text rules, evaluation and number formatting, the error toast, the bottom sheet's
 * states under fab and screen taps, and the share, about, colour and ad actions.
 */
package com.milador.ananduarkaj.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private BottomSheetBehavior<?> sheet;

    @Before
    public void startFromManifest() {
        // setupActivity takes the activity through create, start and resume, so views, listeners
        // and the ad request exist before any test runs.
        activity = Robolectric.setupActivity(MainActivity.class);
        sheet = BottomSheetBehavior.from(activity.findViewById(R.id.linear_layout_bottom_sheet));
    }

    /**
     * Clicks each id in the given order and idles the main looper after each one, so queued
     * handlers finish before the next key.
     */
    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String expression() {
        return ((TextView) activity.findViewById(R.id.expression)).getText().toString();
    }

    private String result() {
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    private void assertErrorToast() {
        assertEquals(activity.getString(R.string.invalid_expression_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startsWithEveryViewAndTakesAKey() {
        int[] ids = {R.id.result, R.id.expression, R.id.share, R.id.about_us, R.id.colour, R.id.fab, R.id.layout,
                R.id.adView, R.id.linear_layout_bottom_sheet};
        for (int id : ids) {
            assertNotNull(activity.findViewById(id));
        }
        press(R.id.seven_button);
        assertEquals("7", expression());
    }

    @Test
    public void keypadAppendsEveryKeyString() {
        press(R.id.one_button, R.id.two_button, R.id.three_button, R.id.four_button, R.id.five_button,
                R.id.six_button, R.id.seven_button, R.id.eight_button, R.id.nine_button, R.id.zero_button,
                R.id.doublezero_button, R.id.comma_button, R.id.five_button, R.id.plus_button, R.id.one_button,
                R.id.minus_button, R.id.two_button, R.id.multiply_button, R.id.three_button, R.id.divide_button,
                R.id.four_button, R.id.percentage_button);
        // The comma key appends a dot, and the keys 1 to 9, 0 and 00 give 123456789000 before the
        // dot and 5.
        assertEquals("123456789000.5+1-2*3/4%", expression());
    }

    @Test
    public void operatorOrPercentReplacesTrailingOperator() {
        // Minus replaces the trailing plus, so the expression is 5- rather than 5+-.
        press(R.id.five_button, R.id.plus_button, R.id.minus_button);
        assertEquals("5-", expression());
        // Percent replaces the trailing minus, giving 5%, but the plus after it is appended, so %
        // is not treated as a trailing operator.
        press(R.id.percentage_button, R.id.plus_button);
        assertEquals("5%+", expression());
    }

    @Test
    public void decimalPointRules() {
        // A dot with nothing before it is refused with the error toast.
        press(R.id.comma_button);
        assertErrorToast();
        assertEquals("", expression());
        // The second dot in 1.5 leaves the text unchanged.
        press(R.id.one_button, R.id.comma_button, R.id.five_button, R.id.comma_button);
        assertEquals("1.5", expression());
        // A dot straight after an operator is dropped, yet after the digit 2 it is accepted, so
        // the check applies per operand.
        press(R.id.plus_button, R.id.comma_button);
        assertEquals("1.5+", expression());
        press(R.id.two_button, R.id.comma_button);
        assertEquals("1.5+2.", expression());
    }

    @Test
    public void equalsShowsResultAndContinuesFromIt() {
        press(R.id.seven_button, R.id.divide_button, R.id.two_button, R.id.equals_button);
        assertEquals("3.5", result());
        // The next operator continues from the result: the expression becomes 3.5+1, which gives
        // 4.5.
        press(R.id.plus_button, R.id.one_button, R.id.equals_button);
        assertEquals("3.5+1", expression());
        assertEquals("4.5", result());
    }

    /**
     * Clears with AC, types the keys and presses equals, so each case starts from an empty
     * expression.
     */
    private String evaluate(int... keys) {
        press(R.id.ac_button);
        press(keys);
        press(R.id.equals_button);
        return result();
    }

    @Test
    public void resultIsWholeDecimalOrExponent() {
        // 12+30 shows 42, with no decimal part.
        assertEquals("42", evaluate(R.id.one_button, R.id.two_button, R.id.plus_button, R.id.three_button,
                R.id.zero_button));
        // Multiplication binds tighter: 2+3*4 is 14, not 20.
        assertEquals("14", evaluate(R.id.two_button, R.id.plus_button, R.id.three_button, R.id.multiply_button,
                R.id.four_button));
        // 50% gives 0.5, so percent divides the number before it by 100.
        assertEquals("0.5", evaluate(R.id.five_button, R.id.zero_button, R.id.percentage_button));
        // A trailing operator is dropped: 9* evaluates to 9, and the expression is trimmed to 9 as
        // well.
        assertEquals("9", evaluate(R.id.nine_button, R.id.multiply_button));
        assertEquals("9", expression());
        // 5000*2000 is 10,000,000 and shows as 1.0E7, the form Double.toString uses from 10^7
        // upward.
        assertEquals("1.0E7", evaluate(R.id.five_button, R.id.doublezero_button, R.id.zero_button,
                R.id.multiply_button, R.id.two_button, R.id.doublezero_button, R.id.zero_button));
    }

    @Test
    public void unevaluableExpressionsShowTheError() {
        press(R.id.equals_button);
        assertErrorToast();
        // Clears the recorded toast so the next check passes only if the division by zero raises a
        // new one.
        ShadowToast.reset();
        evaluate(R.id.one_button, R.id.divide_button, R.id.zero_button);
        assertErrorToast();
        assertEquals("", result());

        // 1 followed by 310 zeros overflows a double, so the result is Infinity, which is refused.
        press(R.id.ac_button, R.id.one_button);
        for (int i = 0; i < 155; i++) {
            press(R.id.doublezero_button);
        }
        press(R.id.equals_button);
        // Equals still shows Infinity; the refusal appears when the expression continues from it.
        assertEquals("Infinity", result());
        ShadowToast.reset();
        press(R.id.plus_button, R.id.one_button, R.id.equals_button);
        assertErrorToast();
    }

    @Test
    public void acClearsAndBackspaceDeletesLastCharacter() {
        // clear_button removes only the last character, turning 42 into 4.
        press(R.id.four_button, R.id.two_button, R.id.clear_button);
        assertEquals("4", expression());
        press(R.id.equals_button, R.id.ac_button);
        assertEquals("", expression());
        assertEquals("", result());
        // Deleting from an empty expression leaves it empty.
        press(R.id.clear_button);
        assertEquals("", expression());
    }

    @Test
    public void fabTogglesSheetAndScreenTapsHideIt() {
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        press(R.id.fab);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        press(R.id.fab);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        // While the sheet is expanded, a tap on the main layout or on a key hides it.
        press(R.id.fab, R.id.layout);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        press(R.id.fab, R.id.one_button);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
    }

    @Test
    public void screenTapLeavesCollapsedSheetAndFabHidesIt() {
        // A collapsed sheet ignores screen taps, and the fab hides it instead of expanding it.
        sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        press(R.id.layout);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.getState());
        press(R.id.fab);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
    }

    @Test
    public void shareStartsChooserAroundTextIntent() {
        press(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject is matched exactly, including its trailing space.
        assertEquals("Totaly - Calculator ", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("just try it out"));
    }

    @Test
    public void aboutShowsDialog() {
        press(R.id.about_us);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        TextView top = (TextView) shadowOf(dialog).getCustomTitleView();
        assertEquals("Totaly Calcultor", top.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.colorAccent),
                ((ColorDrawable) top.getBackground()).getColor());
        // Index 0 of getCompoundDrawables is the left drawable, where the icon beside the title
        // sits.
        assertNotNull(top.getCompoundDrawables()[0]);
        assertTrue(shadowOf(dialog).getMessage().toString().contains("Version: 1.02"));
    }

    @Test
    public void colourReplacesGradientBackground() {
        // The colour key sets a new top-to-bottom GradientDrawable rather than changing the
        // existing one.
        Drawable before = activity.findViewById(R.id.layout).getBackground();
        assertTrue(before instanceof GradientDrawable);
        press(R.id.colour);
        GradientDrawable after = (GradientDrawable) activity.findViewById(R.id.layout).getBackground();
        assertNotSame(before, after);
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, after.getOrientation());
    }

    @Test
    public void bannerAdGetsARequest() {
        // Passes once the activity has handed a request to loadAd, since this AdView stores the
        // request.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
    }
}

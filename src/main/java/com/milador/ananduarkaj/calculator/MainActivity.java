/*
 * Hosts the calculator screen: it builds a CalculatorPresenter with itself as the view, sends each
 * button click through handleClick to the presenter, and shows the presenter's output in two text
 * views and an error toast. It also drives a bottom sheet that the floating button toggles and
 * that a key press or a tap on the main layout closes. The sheet's share, about and colour rows
 * send a share intent, pass details to com.b.a.c and swap the background gradient. onCreate must
 * find every view before setUpListeners runs, since the listeners use those fields.
 */
package com.milador.ananduarkaj.calculator;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import customfonts.MyTextView_Roboto_Bold;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements CalculatorContract.CalculatorView {


    private MyTextView_Roboto_Bold resultView;
    private TextView expressionView;
    private CalculatorPresenter calculator;
    private LinearLayout bottomSheetLayout, shareLayout, aboutLayout, colourLayout, mainLayout;
    private BottomSheetBehavior bottomSheetBehavior;
    private FloatingActionButton fab;
    private GradientDrawable backgroundDrawable;
    private AdView adView;


    /**
     * Sends a default ad request to the banner, so adView must already be assigned in onCreate.
     */
    private void loadAd() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    private void setUpListeners() {

        // A tap on the main area hides the sheet only when it is fully expanded.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseBottomSheet();
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // A plain-text ACTION_SEND lets any sharing app receive the subject and body.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    String shareSubject = "Totaly - Calculator ";
                    String shareBody = "\nLet me recommend you this application , just try it out for now!\n\n" + "https://play.google.com/store/apps/details?id=com.example.calculator" + " \n\n";



                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                    // The chooser is shown on each tap; any exception while building or starting
                    // it is swallowed, leaving the screen unchanged.
                    startActivity(Intent.createChooser(sharingIntent, "Choose one"));

                } catch (Exception e) {
                }

            }
        });
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new com.b.a.c(MainActivity.this)
                        .c(R.color.colorAccent)
                        .a(R.mipmap.ic_launcher)
                        .b("Totaly Calcultor")
                        .a("   Version: 1.02 \n Developer: Sam Example" +
                                "\n Email us: contact@calculator.example").b();
            }
        });

        colourLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipped when mainLayout had no background at creation, since the cast in
                // onCreate then stores null.
                if (backgroundDrawable != null) {
                    Random r = new Random();
                    // nextInt(4) gives 0 to 3, so i is 1 to 4 and exactly one case matches; the
                    // same gradient can come up twice in a row.
                    int i = r.nextInt(4) + 1;
                    GradientDrawable gradientDrawable = null;
                    switch (i) {
                        case 1:
                            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                    new int[]{0xFF616261, 0xFF131313});
                            break;
                        case 2:
                            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                    new int[]{getResources().getColor(R.color.gradient1), getResources().getColor(R.color.gradient2)});
                            break;
                        case 3:
                            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                    new int[]{getResources().getColor(R.color.gradient3), getResources().getColor(R.color.gradient4)});

                            break;
                        case 4:
                            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                    new int[]{getResources().getColor(R.color.gradient5), getResources().getColor(R.color.gradient6)});

                            break;

                    }
                    if (gradientDrawable != null) {
                        // A zero radius draws square corners.
                        gradientDrawable.setCornerRadius(0f);
                        mainLayout.setBackground(gradientDrawable);
                    }
                }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet toggles only between hidden and expanded; any other state, such as
                // collapsed or settling, counts as open and gets hidden.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }


            }
        });
    }

    /**
     * Guards against a call before onCreate has set the behaviour.
     */
    private void collapseBottomSheet() {
        if (bottomSheetBehavior != null) {
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }

    @Override
    public void showResult(String result) {
        resultView.setText(result);
    }

    @Override
    public void showExpression(String expression) {
        expressionView.setText(expression);
    }

    @Override
    public void showError() {
        // A long toast with the invalid-expression string is the only error feedback the presenter
        // gives.
        Toast.makeText(this, getString(R.string.invalid_expression_message), Toast.LENGTH_LONG).show();
    }

    /**
     * Each key press first closes an expanded sheet, then maps the button id to a presenter call.
     * The presenter treats only +, -, / and * as operators and handles % and . specially, so the
     * plus, minus, multiply, divide, percentage and comma strings must hold those characters for
     * operator replacement and decimal checks to work.
     */
    public void handleClick(View v) {
        collapseBottomSheet();
        switch (v.getId()) {
            case R.id.ac_button:
                calculator.clear();
                break;
            case R.id.clear_button:
                calculator.backspace();
                break;
            case R.id.zero_button:
                calculator.append(getString(R.string.zero));
                break;
            case R.id.one_button:
                calculator.append(getString(R.string.one));
                break;
            case R.id.two_button:
                calculator.append(getString(R.string.two));
                break;
            case R.id.three_button:
                calculator.append(getString(R.string.three));
                break;
            case R.id.four_button:
                calculator.append(getString(R.string.four));
                break;
            case R.id.five_button:
                calculator.append(getString(R.string.five));
                break;
            case R.id.six_button:
                calculator.append(getString(R.string.six));
                break;
            case R.id.seven_button:
                calculator.append(getString(R.string.seven));
                break;
            case R.id.eight_button:
                calculator.append(getString(R.string.eight));
                break;
            case R.id.nine_button:
                calculator.append(getString(R.string.nine));
                break;
            case R.id.doublezero_button:
                calculator.append(getString(R.string.doublezero));
                break;
            case R.id.plus_button:
                calculator.append(getString(R.string.plus));
                break;
            case R.id.minus_button:
                calculator.append(getString(R.string.minus));
                break;
            case R.id.multiply_button:
                calculator.append(getString(R.string.multiply_expression));
                break;
            case R.id.divide_button:
                calculator.append(getString(R.string.divide_operator));
                break;
            case R.id.comma_button:
                calculator.append(getString(R.string.comma_expression));
                break;
            case R.id.percentage_button:
                // Percent is appended as text; evaluate later rewrites it as a division by 100.
                calculator.append(getString(R.string.percentage));
                break;
            case R.id.equals_button:
                calculator.evaluate();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The presenter is built before the text views are found; it calls back only on key
        // presses, so those fields are set by then.
        calculator = new CalculatorPresenter(this);
        resultView = findViewById(R.id.result);
        shareLayout = findViewById(R.id.share);
        aboutLayout = findViewById(R.id.about_us);
        fab = findViewById(R.id.fab);
        colourLayout = findViewById(R.id.colour);
        expressionView = findViewById(R.id.expression);
        bottomSheetLayout = findViewById(R.id.linear_layout_bottom_sheet);
        // BottomSheetBehavior.from throws unless the sheet's layout params carry a
        // BottomSheetBehavior inside a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        // Starting hidden makes the floating button's first tap expand the sheet.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mainLayout = findViewById(R.id.layout);
        // Throws ClassCastException if the layout's background is not a GradientDrawable.
        backgroundDrawable = (GradientDrawable) mainLayout.getBackground();
        adView = findViewById(R.id.adView);
        loadAd();
        // Listeners are attached last because they use the fields assigned above.
        setUpListeners();
        }
}

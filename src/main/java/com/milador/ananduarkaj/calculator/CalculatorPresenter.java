/*
 * Keeps the calculator's input as one string, edits it on each key press and pushes every change
 * back through the view callbacks. append blocks doubled operators and extra decimal points, while
 * backspace and clear edit the string. evaluate hands the string to the EvalEx Expression parser,
 * then replaces it with the formatted result, so further input continues from that value.
 */
package com.milador.ananduarkaj.calculator;

import com.udojava.evalex.Expression;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class CalculatorPresenter {

    private final CalculatorContract.CalculatorView view;
    private List<Character> operators = Arrays.asList('+', '-', '/', '*');
    private String expression;
    private boolean initialState = true;

    public CalculatorPresenter(CalculatorContract.CalculatorView view) {
        this.view = view;
        this.expression = "";
    }

    /**
     * 4.0 % 1 is 0, so true; 2.5 % 1 is 0.5, so false.
     */
    private boolean isWholeNumber(double num) {
        return ((num % 1) == 0);
    }

    private boolean isOperator(String s) {
        // Only the first character is checked, and an empty string throws
        // ArrayIndexOutOfBoundsException, so callers must pass a non-empty value.
        return operators.contains(s.toCharArray()[0]);
    }

    private boolean isScientificNotation(String text) {
        try {
            new BigDecimal(text);
        } catch (NumberFormatException nfe) {
            return false;
        }
        // Only strings that BigDecimal can parse get this far, so "1.0E7" gives true and "12.5"
        // gives false.
        return text.toUpperCase().contains("E");
    }

    private void removeTrailingOperator() {
        // lastChar throws on an empty expression; evaluate rules that out before calling this.
        if (isOperator(String.valueOf(lastChar()))) {
            deleteLastChar();
            view.showExpression(expression);
        }
    }

    private void deleteLastChar() {
        expression = expression.substring(0, expression.length() - 1);
    }

    private char lastChar() {
        return expression.charAt(expression.length() - 1);
    }

    public void clear() {
        expression = "";
        view.showExpression(expression);
        view.showResult("");
    }

    public void append(String value) {
        // A leading point is refused with an error rather than turned into "0.".
        if (expression.isEmpty() && value.equals(".")) {
            view.showError();
        } else {
            if (isOperator(value) || value.equals("%")) {
                if (expression.length() > 0) {
                    // An operator or % typed right after an operator replaces it, so "5+" followed
                    // by "*" becomes "5*".
                    if (isOperator(String.valueOf(expression.charAt(expression.length() - 1)))) {
                        deleteLastChar();
                    }
                }
            } else if (value.equals(".")) {
                // Only one decimal point per number, and none right after an operator
                boolean hasDecimal = false;
                char[] expressionArray = expression.toCharArray();
                // Scanning left to right, a point sets the flag and any operator clears it, so the
                // flag ends up describing only the last number: "1.5+2" leaves it false and "1.5"
                // leaves it true.
                for (char currentValue : expressionArray) {
                    if (currentValue == ".".toCharArray()[0]) {
                        hasDecimal = true;
                    }
                    if (operators.contains(currentValue)) {
                        hasDecimal = false;
                    }
                }

                // The expression is non-empty here because the empty-with-point case was rejected
                // above; a point straight after an operator is refused too.
                char c = expression.charAt(expression.length() - 1);
                if (operators.contains(c)) {
                    hasDecimal = true;
                }
                if (hasDecimal) {
                    return;
                }
            }
            expression += value;
            view.showExpression(expression);
        }
    }

    public void backspace() {
        try {
            // On an empty expression substring throws, and the catch leaves the state unchanged.
            expression = expression.substring(0, expression.length() - 1);
            view.showExpression(expression);
        } catch (Exception e) {
        }
    }

    public void evaluate() {
        if (expression.isEmpty() || expression.contains("Infinity")) {
            view.showError();
        } else {
            // A dangling operator is dropped first, so "7+" evaluates as 7.
            removeTrailingOperator();
            // Percent becomes a division by 100, so "50%" is evaluated as 50/100 = 0.5.
            expression = expression.replaceAll("%", "/100");
            Expression calculator = new Expression(expression);
            try {
                double evaluation = calculator.eval().doubleValue();
                // Whole values drop their fraction (8.0 shows as "8"), but Double.toString uses
                // exponent form from 10^7, so 10000000.0 keeps "1.0E7" instead of going through
                // the int cast.
                String result = isWholeNumber(evaluation) && !isScientificNotation(Double.toString(evaluation))
                        ? String.valueOf((int) Math.round(evaluation)) : Double.toString(evaluation);
                view.showResult(result);
                // Storing the result lets the next key continue the calculation from it.
                expression = result;
            } catch (Exception ex) {
                view.showError();
            }
        }
    }
}

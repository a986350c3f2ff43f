/*
 * Defines the display callbacks a calculator presenter uses to update its screen.
 */
package com.milador.ananduarkaj.calculator;

public interface CalculatorContract {

    interface CalculatorView {

        void showResult(String result);

        void showExpression(String expression);

        void showError();

    }
}

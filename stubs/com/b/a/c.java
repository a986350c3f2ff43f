package com.b.a;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for an info-dialog library that no registry serves: a small builder on the platform's
 * AlertDialog. Its top is a title view in the given colour with the icon beside the title.
 */
public class c {

    private final Context context;
    private final TextView top;
    private String message;

    public c(Context context) {
        this.context = context;
        this.top = new TextView(context);
        top.setPadding(32, 32, 32, 32);
        top.setCompoundDrawablePadding(16);
    }

    /** Colours the dialog's top with a colour resource. */
    public c c(int colour) {
        top.setBackgroundColor(context.getResources().getColor(colour));
        return this;
    }

    /** Sets the icon beside the title from a drawable resource. */
    public c a(int icon) {
        top.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        return this;
    }

    public c b(String title) {
        top.setText(title);
        return this;
    }

    public c a(String message) {
        this.message = message;
        return this;
    }

    /** Builds the dialog and shows it. */
    public void b() {
        new AlertDialog.Builder(context).setCustomTitle(top).setMessage(message).show();
    }
}

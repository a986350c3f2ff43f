/*
 * Gives a TextView inflated with layout attributes a bold sans-serif typeface after construction,
 * replacing any typeface those attributes set.
 */
package customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that shows its text in Roboto Bold, Android's own bold sans-serif.
 */
public class MyTextView_Roboto_Bold extends TextView {

    public MyTextView_Roboto_Bold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
    }
}

/*
 * A TextView whose constructors all call applyCustomFont, which reads a font file name from index
 * 0 of the customFontTextView styleable and hands it to FontCache.getTypeface. Unlike the button
 * and edit-text variants, the fallback for a missing or empty name here is Gentona-Medium.ttf.
 */
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralrovel.R;

public class CustomFontTextView extends TextView {

    public CustomFontTextView(Context context) {
        super(context);

        applyCustomFont(context, null);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyCustomFont(context, attrs);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyCustomFont(context, attrs);
    }

    public void applyCustomFont(Context context, AttributeSet attrs){
        TypedArray sentFont = context.obtainStyledAttributes(attrs, R.styleable.customFontTextView);
        String myFont = sentFont.getString(0);
        // The string is copied out before recycling, so releasing the TypedArray here does not
        // affect myFont.
        sentFont.recycle();
        if(TextUtils.isEmpty(myFont))
            myFont = "Gentona-Medium.ttf";
        Typeface customFont = FontCache.getTypeface(myFont, context);
        setTypeface(customFont);
    }
}

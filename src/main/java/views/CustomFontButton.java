/*
 * A Button whose typeface is chosen in every constructor by applyCustomFont, which reads a font
 * file name from the first attribute of the customFontTextView styleable. If that value is missing
 * or empty, Gentona-Book.ttf is used instead, and the name is passed to FontCache.getTypeface.
 */
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;

import com.ralrovel.R;

public class CustomFontButton extends Button {

    public CustomFontButton(Context context) {
        super(context);

        applyCustomFont(context, null);
    }

    public CustomFontButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyCustomFont(context, attrs);
    }

    public CustomFontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        applyCustomFont(context, attrs);
    }

    public void applyCustomFont(Context context, AttributeSet attrs){
        TypedArray sentFont = context.obtainStyledAttributes(attrs, R.styleable.customFontTextView);
        String myFont = sentFont.getString(0);
        // The TypedArray is recycled as soon as the string has been copied out, because nothing
        // else is read from it.
        sentFont.recycle();
        if(TextUtils.isEmpty(myFont))
            myFont = "Gentona-Book.ttf";
        Typeface customFont = FontCache.getTypeface(myFont, context);
        setTypeface(customFont);
    }
}

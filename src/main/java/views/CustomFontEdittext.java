/*
 * An EditText that sets its typeface in each constructor through applyCustomFont. It takes a font
 * file name from the first attribute of the customFontTextView styleable, falls back to
 * Gentona-Book.ttf when that name is absent or empty, and resolves the name with
 * FontCache.getTypeface.
 */
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ralrovel.R;

public class CustomFontEdittext extends EditText {

    public CustomFontEdittext(Context context) {
        super(context);
        applyCustomFont(context, null);
    }

    public CustomFontEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CustomFontEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    public void applyCustomFont(Context context, AttributeSet attrs){
        TypedArray sentFont = context.obtainStyledAttributes(attrs, R.styleable.customFontTextView);
        String myFont = sentFont.getString(0);
        // Recycled straight after getString, since only index 0 is needed and the array is not
        // used again.
        sentFont.recycle();
        if(TextUtils.isEmpty(myFont))
            myFont = "Gentona-Book.ttf";
        Typeface customFont = FontCache.getTypeface(myFont, context);
        setTypeface(customFont);
    }
}

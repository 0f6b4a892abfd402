/*
 * Turns a finger lift over a compound drawable into a callback on the listener set through
 * setDrawableClickListener. On ACTION_UP it checks the left, right, top and bottom drawables in
 * that order against the padding edge plus the drawable's size. The first hit is reported and
 * consumes the event. Without a listener, or when no drawable is hit, the touch goes to the normal
 * EditText handling, so typing and cursor placement still work.
 */
package views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import interfaces.DrawableClickListener;

/**
 * EditText that reports a tap on one of its compound drawables.
 */
public class CustomEditText extends EditText {

    private DrawableClickListener clickListener;

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift is tested and down or move events pass through, so a press that starts in
        // the text and ends on an icon still counts.
        if (event.getAction() == MotionEvent.ACTION_UP && clickListener != null) {
            Drawable[] drawables = getCompoundDrawables();
            int x = (int) event.getX();
            int y = (int) event.getY();
            // getCompoundDrawables orders drawables as left, top, right, bottom. For a
            // 24-pixel-wide left icon with 16 padding, lifts at x 0 to 40 count.
            if (drawables[0] != null && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                return true;
            }
            // With width 300, right padding 16 and a 24-pixel-wide icon, x of 260 or more hits the
            // right drawable.
            if (drawables[2] != null && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                return true;
            }
            if (drawables[1] != null && y <= getPaddingTop() + drawables[1].getBounds().height()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
                return true;
            }
            if (drawables[3] != null && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
                clickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

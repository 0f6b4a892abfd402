/*
 * Shows five star images from the customratingbar layout, with each star's selected state marking
 * whether it is filled. setRatingBar must run before the stars react to taps: it gives every star
 * the same drawable and, when not read-only, makes them clickable with this view as listener. A
 * read-only bar shows the given rating at once. An editable bar ignores the rating argument and
 * keeps the stars' current states.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrovel.R;

/**
 * Five-star row like CustomRatingBarBlue, inflated from customratingbar and drawn with the
 * drawable given to setRatingBar; a rating of n selects stars 1 to n.
 */
public class CustomRatingBarWhite extends LinearLayout implements View.OnClickListener {

    /**
     * Indexes 0 to 4 hold stars 1 to 5 from the layout, filled in by initUI from every
     * constructor.
     */
    private ImageView[] mStars = new ImageView[5];

    public CustomRatingBarWhite(Context context) {
        super(context);
        initUI();
    }

    public CustomRatingBarWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public CustomRatingBarWhite(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI();
    }

    private void initUI() {
        inflate(getContext(), R.layout.customratingbar, this);
        mStars[0] = (ImageView) findViewById(R.id.img_star_1);
        mStars[1] = (ImageView) findViewById(R.id.img_star_2);
        mStars[2] = (ImageView) findViewById(R.id.img_star_3);
        mStars[3] = (ImageView) findViewById(R.id.img_star_4);
        mStars[4] = (ImageView) findViewById(R.id.img_star_5);
    }

    public void setRatingBar(boolean readOnly, int rating, int drawable) {
        for (ImageView star : mStars) {
            // Every star gets the same drawable, so filled and empty stars differ only in their
            // selected state.
            star.setImageDrawable(getContext().getResources().getDrawable(drawable));
            star.setOnClickListener(readOnly ? null : this);
            star.setClickable(!readOnly);
        }
        if (readOnly) {
            showRating(rating);
        }
    }

    private void showRating(int rating) {
        for (int i = 0; i < mStars.length; i++) {
            // Selects the first rating stars: 3 selects indexes 0 to 2, 0 or less clears all, and
            // 5 or more fills all.
            mStars[i].setSelected(i < rating);
        }
    }

    @Override
    public void onClick(View v) {
        // Finds the tapped star's index. Tapping star 3 (index 2) gives rating 2 when it is
        // selected and rating 3 when it is not. The new rating lives only in the stars' selected
        // states and is not reported anywhere.
        for (int i = 0; i < mStars.length; i++) {
            if (mStars[i] == v) {
                // A selected star clears itself and those above; an unselected one fills up to itself.
                showRating(mStars[i].isSelected() ? i : i + 1);
            }
        }
    }
}

/*
 * The same five-star widget as the plain rating bar, but inflated from customratingbar_blue.
 * Filled stars are ImageViews in the selected state. setRatingBar sets the drawable and either
 * enables tapping through onClick or shows a fixed rating with taps disabled. selectStar and
 * deselectStar keep the selection a run from star 1, and getRating turns that run into a count.
 * Each constructor calls initUI first, so the fields are never read before they are assigned.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrovel.R;

public class CustomRatingBarBlue extends LinearLayout implements View.OnClickListener {

    /**
     * The five star views. A star's selected flag is the whole stored rating, and no separate
     * counter exists.
     */
    ImageView mImgStar1, mImgStar2, mImgStar3, mImgStar4, mImgStar5;
    View divider1, divider2, divider3, divider4;

    public CustomRatingBarBlue(Context context) {
        super(context);
        initUI();
    }

    public CustomRatingBarBlue(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public CustomRatingBarBlue(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI();
    }

    /**
     * Resolves the stars and dividers by id from the freshly inflated layout, so these ids must
     * exist in customratingbar_blue.
     */
    private void initUI() {
        inflate(getContext(), R.layout.customratingbar_blue, this);
        mImgStar1 = (ImageView)findViewById(R.id.img_star_1);
        mImgStar2 = (ImageView)findViewById(R.id.img_star_2);
        mImgStar3 = (ImageView)findViewById(R.id.img_star_3);
        mImgStar4 = (ImageView)findViewById(R.id.img_star_4);
        mImgStar5 = (ImageView)findViewById(R.id.img_star_5);

        divider1 = findViewById(R.id.divider1);
        divider2 = findViewById(R.id.divider2);
        divider3 = findViewById(R.id.divider3);
        divider4 = findViewById(R.id.divider4);
    }



    /**
     * Applies the drawable to all five stars, and then applies rating only when readOnly is true.
     * An editable bar keeps whatever selection it already had.
     */
    public void setRatingBar (boolean readOnly, int rating, int drawable) {
        mImgStar1.setImageDrawable(getContext().getResources().getDrawable(drawable));
        mImgStar2.setImageDrawable(getContext().getResources().getDrawable(drawable));
        mImgStar3.setImageDrawable(getContext().getResources().getDrawable(drawable));
        mImgStar4.setImageDrawable(getContext().getResources().getDrawable(drawable));
        mImgStar5.setImageDrawable(getContext().getResources().getDrawable(drawable));

        if (!readOnly) {
            mImgStar1.setOnClickListener(this);
            mImgStar2.setOnClickListener(this);
            mImgStar3.setOnClickListener(this);
            mImgStar4.setOnClickListener(this);
            mImgStar5.setOnClickListener(this);

            divider1.setVisibility(VISIBLE);
            divider2.setVisibility(VISIBLE);
            divider3.setVisibility(VISIBLE);
            divider4.setVisibility(VISIBLE);
        } else {
            mImgStar1.setOnClickListener(null);
            mImgStar2.setOnClickListener(null);
            mImgStar3.setOnClickListener(null);
            mImgStar4.setOnClickListener(null);
            mImgStar5.setOnClickListener(null);

            divider1.setVisibility(VISIBLE);
            divider2.setVisibility(VISIBLE);
            divider3.setVisibility(VISIBLE);
            divider4.setVisibility(VISIBLE);

            // Clearing clickable is needed because setOnClickListener(null) still leaves the view
            // clickable.
            mImgStar1.setClickable(false);
            mImgStar2.setClickable(false);
            mImgStar3.setClickable(false);
            mImgStar4.setClickable(false);
            mImgStar5.setClickable(false);

            showRating(rating);
        }
    }

    /**
     * Returns the highest selected star number, or 0 when nothing is selected. For example, stars
     * 1 and 2 selected return 2.
     */
    public int getRating() {
        int rating = 0;
        if (mImgStar1.isSelected())
            rating = 1;
        if (mImgStar2.isSelected())
            rating = 2;
        if (mImgStar3.isSelected())
            rating = 3;
        if (mImgStar4.isSelected())
            rating = 4;
        if (mImgStar5.isSelected())
            rating = 5;
        return rating;
    }

    /**
     * Out-of-range ratings match no case and change nothing. A rating of 4 calls selectStar on
     * star 4, which fills stars 1 to 4.
     */
    private void showRating (int rating) {
        switch (rating) {
            case 1:
                selectStar(mImgStar1);
                break;
            case 2:
                selectStar(mImgStar2);
                break;
            case 3:
                selectStar(mImgStar3);
                break;
            case 4:
                selectStar(mImgStar4);
                break;
            case 5:
                selectStar(mImgStar5);
                break;
            case 0:
                mImgStar1.setSelected(false);
                mImgStar2.setSelected(false);
                mImgStar3.setSelected(false);
                mImgStar4.setSelected(false);
                mImgStar5.setSelected(false);

        }
    }

    /**
     * Fills every star from the first up to the given one. Example: star 4 selects stars 1 to 4.
     * Stars above it are cleared first.
     */
    private void selectStar (ImageView mStar) {
        // Resetting from star 1 empties the bar before filling, so lowering a rating from 4 to 1
        // clears stars 2 to 4.
        deselectStar(mImgStar1);
        switch (mStar.getId()) {
            case R.id.img_star_1:
                mImgStar1.setSelected(true);
                break;

            case R.id.img_star_2:
                mImgStar1.setSelected(true);
                mImgStar2.setSelected(true);
                break;

            case R.id.img_star_3:
                mImgStar1.setSelected(true);
                mImgStar2.setSelected(true);
                mImgStar3.setSelected(true);
                break;

            case R.id.img_star_4:
                mImgStar1.setSelected(true);
                mImgStar2.setSelected(true);
                mImgStar3.setSelected(true);
                mImgStar4.setSelected(true);
                break;

            case R.id.img_star_5:
                mImgStar1.setSelected(true);
                mImgStar2.setSelected(true);
                mImgStar3.setSelected(true);
                mImgStar4.setSelected(true);
                mImgStar5.setSelected(true);
                break;
        }
    }

    /**
     * Empties the given star and all stars after it. Star 4 clears stars 4 and 5, and star 1
     * clears every star.
     */
    private void deselectStar (ImageView mStar) {
        switch (mStar.getId()) {
            case R.id.img_star_1:
                mImgStar1.setSelected(false);
                mImgStar2.setSelected(false);
                mImgStar3.setSelected(false);
                mImgStar4.setSelected(false);
                mImgStar5.setSelected(false);
                break;

            case R.id.img_star_2:
                mImgStar2.setSelected(false);
                mImgStar3.setSelected(false);
                mImgStar4.setSelected(false);
                mImgStar5.setSelected(false);
                break;

            case R.id.img_star_3:
                mImgStar3.setSelected(false);
                mImgStar4.setSelected(false);
                mImgStar5.setSelected(false);
                break;

            case R.id.img_star_4:
                mImgStar4.setSelected(false);
                mImgStar5.setSelected(false);
                break;

            case R.id.img_star_5:
                mImgStar5.setSelected(false);
                break;
        }
    }

    /**
     * Toggles the tapped star. If it is selected, it and the stars above are cleared. If not, it
     * and all lower stars are filled. With two stars filled, tapping star 1 gives 0, and tapping
     * star 5 gives 5.
     */
    @Override
    public void onClick (View v) {
        switch (v.getId()) {
            case R.id.img_star_1:
                if (mImgStar1.isSelected()) {
                    deselectStar(mImgStar1);
                } else {
                    selectStar(mImgStar1);
                }
                break;

            case R.id.img_star_2:
                if (mImgStar2.isSelected()) {
                    deselectStar(mImgStar2);
                } else {
                    selectStar(mImgStar2);
                }
                break;

            case R.id.img_star_3:
                if (mImgStar3.isSelected()) {
                    deselectStar(mImgStar3);
                } else {
                    selectStar(mImgStar3);
                }
                break;

            case R.id.img_star_4:
                if (mImgStar4.isSelected()) {
                    deselectStar(mImgStar4);
                } else {
                    selectStar(mImgStar4);
                }
                break;

            case R.id.img_star_5:
                if (mImgStar5.isSelected()) {
                    deselectStar(mImgStar5);
                } else {
                    selectStar(mImgStar5);
                }
                break;
        }
    }
}

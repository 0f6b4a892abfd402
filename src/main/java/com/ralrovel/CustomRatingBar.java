/*
 * A five-star rating widget in which a star's selected state marks it as lit, so the rating is
 * held only in the star views. setRatingBar puts the same drawable on all stars and then either
 * attaches click handling (editable) or removes it and shows a fixed rating (read-only). In
 * editable mode, tapping an unlit star lights it and every lower star, while tapping a lit star
 * unlights it and every higher star. getRating reads back the highest lit star. Taps have no
 * effect until setRatingBar(false, …) has been called, because listeners are attached only there.
 */
package com.ralrovel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class CustomRatingBar extends LinearLayout implements View.OnClickListener {

    /**
     * Stars one to five in display order; their selected flags are the rating.
     */
    ImageView mImgStar1,mImgStar2,mImgStar3,mImgStar4,mImgStar5;
    View divider1,divider2,divider3,divider4;

    public CustomRatingBar(Context context) {
        super(context);
        initUI();
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI();
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    private void initUI(){
        // Every constructor runs this, so the star and divider lookups below always find children
        // of the inflated layout.
        inflate(getContext(), R.layout.customratingbar, this);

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
     * rating is applied only when readOnly is true; in editable mode the stars keep whatever
     * selection they already had.
     */
    public void setRatingBar(boolean readOnly, int rating, int resId){

        mImgStar1.setImageDrawable(getContext().getResources().getDrawable(resId));
        mImgStar2.setImageDrawable(getContext().getResources().getDrawable(resId));
        mImgStar3.setImageDrawable(getContext().getResources().getDrawable(resId));
        mImgStar4.setImageDrawable(getContext().getResources().getDrawable(resId));
        mImgStar5.setImageDrawable(getContext().getResources().getDrawable(resId));

        if (!readOnly) {
            mImgStar1.setOnClickListener(this);
            mImgStar2.setOnClickListener(this);
            mImgStar3.setOnClickListener(this);
            mImgStar4.setOnClickListener(this);
            mImgStar5.setOnClickListener(this);

            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider3.setVisibility(View.VISIBLE);
            divider4.setVisibility(View.VISIBLE);

        } else {
            mImgStar1.setOnClickListener(null);
            mImgStar2.setOnClickListener(null);
            mImgStar3.setOnClickListener(null);
            mImgStar4.setOnClickListener(null);
            mImgStar5.setOnClickListener(null);

            // The dividers are shown in both modes, so the mode does not change the layout.
            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider3.setVisibility(View.VISIBLE);
            divider4.setVisibility(View.VISIBLE);

            mImgStar1.setClickable(false);
            mImgStar2.setClickable(false);
            mImgStar3.setClickable(false);
            mImgStar4.setClickable(false);
            mImgStar5.setClickable(false);

            // Displays the fixed rating after clicks have been disabled, so it cannot change.
            showRating(rating);
        }
    }

    /**
     * Later checks overwrite earlier ones, so the result is the highest lit star; with stars 1 to
     * 3 lit it returns 3, and with none lit it returns 0.
     */
    public int getRating(){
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
     * Values outside 0 to 5 match no case and leave the stars unchanged; 0 clears all five.
     */
    private void showRating(int mrating){
        switch (mrating){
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
                break;
        }
    }

    /**
     * Clears every star first, then selects the given star and every star below it.
     */
    private void selectStar(ImageView mStar){
        // Star 1 hits the widest case in deselectStar, so moving from 4 lit stars to 2 leaves
        // exactly stars 1 and 2 lit.
        deselectStar(mImgStar1);
        switch (mStar.getId()){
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
     * Clears the given star and every higher one while lower stars keep their state; with 4 lit,
     * passing star 3 leaves stars 1 and 2, a rating of 2.
     */
    private void deselectStar(ImageView mStar){
        switch (mStar.getId()){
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

    @Override
    public void onClick(View view) {
        // Toggles around the tapped star: with stars 1 to 4 lit, tapping star 4 drops the rating
        // to 3, and tapping unlit star 5 lights all five.
        switch (view.getId()){
            case R.id.img_star_1:
                if (mImgStar1.isSelected()){
                    deselectStar(mImgStar1);
                }else {
                    selectStar(mImgStar1);
                }

                break;
            case R.id.img_star_2:
                if (mImgStar2.isSelected()){
                    deselectStar(mImgStar2);
                }else {
                    selectStar(mImgStar2);
                }
                break;
            case R.id.img_star_3:
                if (mImgStar3.isSelected()){
                    deselectStar(mImgStar3);
                }else {
                    selectStar(mImgStar3);
                }
                break;
            case R.id.img_star_4:
                if (mImgStar4.isSelected()){
                    deselectStar(mImgStar4);
                }else {
                    selectStar(mImgStar4);
                }
                break;
            case R.id.img_star_5:
                if (mImgStar5.isSelected()){
                    deselectStar(mImgStar5);
                }else {
                    selectStar(mImgStar5);
                }
                break;
        }
    }
}

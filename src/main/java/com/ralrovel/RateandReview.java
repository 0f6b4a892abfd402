/*
 * Sets up the rating screen by binding the layout through data binding, while looking up the four
 * CustomRatingBar views by id and calling setRatingBar on each with the same arguments and star
 * drawable. The notification switch is handled in click, which shows a toast naming its state.
 */
package com.ralrovel;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.RateAndReviewBinding;

/**
 * Shows four star-rating inputs (overall, book, ralrovel, quality) and a notification switch.
 * Nothing in this class reads or submits the ratings.
 */
public class RateandReview extends BaseActivity {

    RateAndReviewBinding binding;
    TextView rateMessage;
    RatingBar ratingBar;
    /**
     * Overall rating input, looked up from input_rating_bar_overall.
     */
    private CustomRatingBar mReviewRating;
    private CustomRatingBar input_rating_bar_book;
    private CustomRatingBar input_rating_bar_ralrovel;
    private CustomRatingBar input_rating_bar_quality;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rate_and_review);

        // The rating bars and the message view are found by id rather than through the binding
        // object.
        mReviewRating = (CustomRatingBar) findViewById(R.id.input_rating_bar_overall);
        input_rating_bar_book = (CustomRatingBar) findViewById(R.id.input_rating_bar_book);
        input_rating_bar_ralrovel = (CustomRatingBar) findViewById(R.id.input_rating_bar_ralrovel);
        input_rating_bar_quality = (CustomRatingBar) findViewById(R.id.input_rating_bar_quality);
        rateMessage = (TextView) findViewById(R.id.tv_forgetPass1);
        // All four bars receive identical arguments; only the view ids differ.
        mReviewRating.setRatingBar(false, 0, R.drawable.big_rating_star_selector);
        input_rating_bar_book.setRatingBar(false, 0, R.drawable.big_rating_star_selector);
        input_rating_bar_ralrovel.setRatingBar(false, 0, R.drawable.big_rating_star_selector);
        input_rating_bar_quality.setRatingBar(false, 0, R.drawable.big_rating_star_selector);
    }

    // check occurs when click on Switch
    public void click(View v) {
        // Any other view routed to click does nothing. A switch toggles before its click handler
        // runs, so the toast reflects the state after the tap.
        if (v.getId() == R.id.tb_settings_notif) {
            // on is true
            if (binding.tbSettingsNotif.isChecked())
                Toast.makeText(getApplicationContext(), "Checked", Toast.LENGTH_LONG).show();
            else
                // off is true
                Toast.makeText(getApplicationContext(), "Unhecked", Toast.LENGTH_LONG).show();
        }
    }
}

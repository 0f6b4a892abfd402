/*
 * Collects a book suggestion from three text fields and hands it to SuggestBookPresenter, which
 * answers through the ISuggestBooksView callbacks Success and Failed. onCreate binds the layout,
 * builds the connectivity checker and the presenter, and may prefill the title. Each tap on submit
 * then runs checks in a fixed order (title present, user logged in, network up) and stops at the
 * first failure with an alert. Only when all of them pass is a request built and sent with the
 * stored session id.
 */
package com.ralrovel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ActivitySuggestedBooksBinding;

import interfaces.ISuggestBooksView;

import presenter.SuggestBookPresenter;

import request.SuggestBookReq;

import utills.ConnectionDetector;
import utills.StaticData;

/**
 * Suggest a book (title, author, publisher). Opened from the search screen, the searched text
 * comes as "extratitle" and fills the title.
 */
public class SuggestBooksActivity extends BaseActivity implements ISuggestBooksView {
    ActivitySuggestedBooksBinding binding;
    Context mcontext;
    ConnectionDetector cd;
    SuggestBookPresenter suggestBookPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggested_books);
        mcontext = this;
        // Kept in a field so submit can test connectivity on every tap rather than once at
        // start-up.
        cd = new ConnectionDetector(mcontext);
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.suggest_screen_title));
        // Passing this activity as the view is what lets the presenter call Success or Failed
        // later; it must exist before the click listener below can reach submit.
        suggestBookPresenter = new SuggestBookPresenter(getApplicationClass(), this, mcontext);
        String title = getIntent().getStringExtra("extratitle");
        // TextUtils.isEmpty also covers a missing extra (null), so the field stays blank when the
        // screen is opened without one; a value of "  Dune " is shown as "Dune".
        if (!TextUtils.isEmpty(title)) {
            binding.etBookTitle.setText(title.trim());
        }
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        String title = binding.etBookTitle.getText().toString().trim();
        // Whitespace alone counts as empty, because the text was trimmed first.
        if (title.isEmpty()) {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.suggest_title_required));
            return;
        }
        // A guest flag set to true, or a sid that reads back empty because none is stored, both
        // count as not logged in and lead to the login alert instead of the network.
        if (mPref.getBoolean(StaticData.IS_GUEST, false) || mPref.getString(StaticData.sid, "").isEmpty()) {
            show_login_alert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
            return;
        }
        if (!cd.isConnectingToInternet()) {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
            return;
        }
        SuggestBookReq request = new SuggestBookReq();
        request.bookName = title;
        // Author and publisher are optional: blank fields are sent as empty strings, while the
        // title is known to be non-empty here.
        request.author = binding.etAuthor.getText().toString().trim();
        request.publishingHouse = binding.etPublisher.getText().toString().trim();
        // The sid is read from mPref again rather than kept from the check above, and it travels
        // beside the request body, not inside it.
        suggestBookPresenter.suggestBooks(mPref.getString(StaticData.sid, ""), request);
    }

    @Override
    public void Success(String message) {
        // The presenter's message is shown as is, through showAlertwithfinish rather than the
        // showAlert that Failed uses.
        showAlertwithfinish(mcontext, getResources().getString(R.string.app_name), message);
    }

    @Override
    public void Failed(String msg) {
        showAlert(mcontext, getResources().getString(R.string.app_name), msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen; other items
        // fall through to the base class.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

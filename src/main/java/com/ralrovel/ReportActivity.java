/*
 * Builds report text from a reason picked in a single-choice list plus an optional description,
 * then sends it with the book id through the presenter. submit runs a fixed chain of checks
 * (login, non-empty reason, connectivity) and stops with an alert at the first one that fails. On
 * success the server's reply text goes to showAlertwithfinish; on failure the message is shown.
 */
package com.ralrovel;

import adapter.SingleListAdapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ActivityReportBinding;

import interfaces.ISettingsView;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import presenter.ChangePasswordPresenter;

import utills.ConnectionDetector;
import utills.StaticData;

/**
 * Report a problem with a book: pick a reason (the last one, "other", needs a description) and send it.
 */
public class ReportActivity extends BaseActivity implements ISettingsView {
    ActivityReportBinding binding;
    SharedPreferences mPref;
    Context mcontext;
    ConnectionDetector cd;
    ChangePasswordPresenter changePasswordPresenter;
    List<String> reasons;
    /**
     * Index into reasons; it starts at 0, so the first reason counts as chosen even if the user
     * taps nothing.
     */
    int selectedReason = 0;
    /**
     * Taken from the "book_id" extra; null if the caller sets none.
     */
    String book_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        mcontext = this;
        cd = new ConnectionDetector(mcontext);
        mPref = getSharedPreferences(getResources().getString(R.string.pref_name), Context.MODE_PRIVATE);
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.report_title));
        book_id = getIntent().getStringExtra("book_id");
        changePasswordPresenter = new ChangePasswordPresenter(getApplicationClass(), this, mcontext);

        // The last entry of this array is the free-text reason that submit treats differently.
        reasons = Arrays.asList(getResources().getStringArray(R.array.report_reasons));
        binding.reportList.setAdapter(new SingleListAdapter(mcontext, reasons));
        binding.reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedReason = position;
                // Only visible rows exist as children, so child i sits at adapter position
                // firstVisible + i. The row at the tapped position is checked and every other
                // visible row is cleared.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View row = parent.getChildAt(i);
                    ((CheckBox) row.findViewById(R.id.singleitemCheckBox)).setChecked(parent.getFirstVisiblePosition() + i == position);
                }
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Only a signed-in user (not a guest, with sid and login token) may report.
        if (mPref.getBoolean(StaticData.IS_GUEST, false) || mPref.getString(StaticData.LOGIN_TOKEN, "").isEmpty()
                || mPref.getString(StaticData.sid, "").isEmpty()) {
            // Returns before reading the form, so a guest never reaches the reason or network
            // checks.
            show_login_alert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
            return;
        }
        // trim makes a description of only spaces count as empty.
        String details = binding.etReportMessage.getText().toString().trim();
        String reason;
        // For the last reason the description alone is the reason; for any other reason it is
        // appended to the label. With reasons ["Wrong audio", "Other"], choosing 0 and typing
        // "skips at 2:10" gives "Wrong audio: skips at 2:10", while choosing 1 with no text gives
        // "" and the alert below.
        if (selectedReason == reasons.size() - 1) {
            reason = details;
        } else {
            reason = details.isEmpty() ? reasons.get(selectedReason) : reasons.get(selectedReason) + ": " + details;
        }
        if (reason.isEmpty()) {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.report_reason_required));
            return;
        }
        // Connectivity is checked last, so an offline guest sees the login alert rather than the
        // no-internet one.
        if (cd.isConnectingToInternet()) {
            changePasswordPresenter.submitReport(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""), reason, book_id);
        } else {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void Success(JSONObject response) {
        // optString returns "" when the response has no "reply" key.
        showAlertwithfinish(mcontext, getResources().getString(R.string.app_name), response.optString("reply"));
    }

    @Override
    public void Failed(String msg) {
        showAlert(mcontext, getResources().getString(R.string.app_name), msg);
    }

    @Override
    public void logout(JSONObject response) {
    }
}

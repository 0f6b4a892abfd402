/*
 * Shows the user's referral summary (points, name and subscription days from saved preferences)
 * and offers two actions. Sharing builds a plain-text message that ends with the stored referral
 * code and hands it to any app that accepts ACTION_SEND. Redeeming opens RedeemPointActivity,
 * which reads the same stored referral values.
 */
package com.ralrovel;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ActivityReferralBinding;

public class ReferralActivity extends BaseActivity {

    ActivityReferralBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_referral);

        final String point = mPref.getString("referral_point", "");
        final String days = mPref.getString("referral_days", "");
        final String code = mPref.getString("referral_code", "");
        mPref.getString("profile_imgg", "");
        final String name = mPref.getString("name", "");


        // The empty-string prefix turns a missing value into text; the preference defaults already
        // make missing values empty strings.
        mBinding.points.setText("" + point);
        // The underline flag is added with OR so the text view's existing paint flags stay as they
        // were.
        mBinding.points.setPaintFlags(mBinding.points.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mBinding.nameUser.setText("" + name);
        mBinding.subscriptionDays.setText(days + " " + getString(R.string.subscription_days));
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.tvToolbartitle.setText(getString(R.string.rewards));


        mBinding.referFriendLay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The referral code is appended at the end of the share text; if none is stored,
                // the text ends with no code.
                String shareBody = getString(R.string.refer_share_text) + "  https://share-site.example/referral/" + code;

                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                // No chooser is created here, so the system decides how to pick the receiving app.
                startActivity(sharingIntent);
            }
        });

        mBinding.redeemLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ReferralActivity.this, RedeemPointActivity.class));
            }
        });

    }

}

/*
 * Shows the user's referral reward, as stored points and the subscription days they can be
 * exchanged for, together with the profile picture, all read from saved preferences. The redeem
 * button sends the session id to the common presenter. On success the user is told and sent back
 * to MainActivity with clear-top and clear-task flags; on failure an alert shows the message.
 */
package com.ralrovel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ActivityRedeemPointBinding;
import com.bumptech.glide.Glide;

import interfaces.ICommonView;

import presenter.CommonPresenter;

import utills.StaticData;

public class RedeemPointActivity extends BaseActivity implements ICommonView {


    ActivityRedeemPointBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_point);
        final String point = mPref.getString("referral_point", "");
        final String days = mPref.getString("referral_days", "");
        mPref.getString("referral_code", "");
        // An empty or unloadable image URL falls back to the default user picture through Glide's
        // error drawable.
        final String image = mPref.getString("profile_imgg", "");


        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.tvToolbartitle.setText(getString(R.string.rewards));
        Glide.with(this)
                .load(image)
                .error(R.drawable.default_user)

                .into(mBinding.ivProfileUserImage);

        // With days stored as "30", this shows the redeem label followed by " 30 " and the days
        // label.
        mBinding.redeemYourPoint.setText(getString(R.string.redeem_your_point_for) + " " + days + " " + getString(R.string.days));
        mBinding.points.setText(point + " " + getString(R.string.points));


        mBinding.redeemPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callRedeemAPI();
            }
        });

    }

    /**
     * A new presenter is built for each tap; it reports back through successRedeem or Failed on
     * this activity.
     */
    private void callRedeemAPI() {
        CommonPresenter presenter = new CommonPresenter(getApplicationClass(), this, this);
        presenter.redeemRefferalDays(mPref.getString(StaticData.sid, ""));

    }

    @Override
    public void successRedeem(String message) {
        toast(message);

        // The flags are meant to bring MainActivity to the top of the task after a successful
        // redeem.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void Failed(String message) {
        showAlert(this, getResources().getString(R.string.app_name), message);

    }
}

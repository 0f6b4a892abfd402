/*
 * Lets the user pick a payment method after SubscriptionPresenter delivers a PayOptiModel, and
 * routes each card tap by that model's flags. An enabled method either opens a web page or starts
 * promo-code entry, and the code comes back through submitPromo to the presenter; a disabled
 * method shows a coming-soon alert. Of the ISubscriptionView callbacks, only the payment-options,
 * promo-success and failure ones act here.
 */
package com.ralrovel;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ActivityPaymentOptionsBinding;

import interfaces.ISubscriptionView;

import model.PayOptiModel;

import presenter.SubscriptionPresenter;

import reponse.Subscription;
import reponse.SubscriptionPlanResponse;

import utills.StaticData;

public class PaymentOptionsActivity extends BaseActivity implements View.OnClickListener, ISubscriptionView {
    ActivityPaymentOptionsBinding binding;
    private SubscriptionPresenter subscriptionPresenter;
    /**
     * This stays null until onPaymentOptionsData runs; onClick checks it to decide which taps to
     * handle.
     */
    private PayOptiModel payOptiModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_options);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_options);
        binding.setActivity(this);
        initPresenter();
        // The options load asynchronously. Until onPaymentOptionsData runs, payOptiModel is null
        // and taps on the payment cards are ignored.
        subscriptionPresenter.getPaymentOption();
    }

    /**
     * The presenter is created only once. submitPromo makes the same check, so a single presenter
     * serves both paths.
     */
    public void initPresenter() {
        if (subscriptionPresenter == null) {
            subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, this);
        }
    }

    @Override
    public void onClick(View view) {
        // Back is the only tap handled before the options arrive. Every other id returns here, so
        // the flag getters below never run on a null model.
        if (payOptiModel == null && view.getId() != R.id.img_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.card_cash:
                if (payOptiModel.getCash()) {
                    // The cash URL comes from the model. The English one is used when the lang
                    // string resource is en, ignoring case, and the Arabic one for any other
                    // value; the page title is empty.
                    openWebPage("", getString(R.string.lang).equalsIgnoreCase("en") ? payOptiModel.getUrlEn() : payOptiModel.getUrlAr());
                } else {
                    // show dialog
                    commingSoonDialog();
                }
                break;
            case R.id.card_master_card:
                if (payOptiModel.getMasterCard()) {
                    openWebUrl(1);
                } else {
                    // show dialog
                    commingSoonDialog();
                }
                break;
            case R.id.card_ralrovel_card:
                if (payOptiModel.getCoupon()) {
                    applyPromo();
                } else {
                    // show dialog
                    commingSoonDialog();
                }
                break;
            case R.id.card_benefit:
                if (payOptiModel.getBenefit()) {
                    openWebUrl(2);
                } else {
                    // show dialog
                    commingSoonDialog();
                }
                break;
        }
    }

    private void commingSoonDialog() {
        showAlert(PaymentOptionsActivity.this, getString(R.string.app_name), getString(R.string.comming_soon));
    }

    /**
     * Builds the subscription URL from the stored login token, the email and a two-digit type.
     * Type 1 gives type=01 with the credit_cards title, and any other value, such as 2 giving
     * type=02, uses the benefit title. Missing preferences become empty parameters.
     */
    private void openWebUrl(int type) {
        StringBuffer url = new StringBuffer();
        url.append("https://books.example/ar/subscriptions");
        url.append("?lt=").append(mPref.getString(StaticData.LOGIN_TOKEN, ""));
        url.append("&email=").append(mPref.getString("email", ""));
        url.append("&type=").append("0").append(String.valueOf(type));
        openWebPage(getString(type == 1 ? R.string.credit_cards : R.string.benefit), url.toString());
    }

    @Override
    public void submitPromo(String code) {
        super.submitPromo(code);
        if (subscriptionPresenter == null) {
            subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, this);
        }
        // The promo code is sent with the stored session id and login token, each defaulting to an
        // empty string when absent.
        subscriptionPresenter.applyPromoCode(mPref.getString(StaticData.sid, ""), mPref.getString(StaticData.LOGIN_TOKEN, ""), code);
    }

    @Override
    public void onPromoSuccess(String s) {
        showAlert(PaymentOptionsActivity.this, getString(R.string.app_name), s);
    }

    @Override
    public void onPaymentOptionsData(PayOptiModel response) {
        // A later delivery replaces the earlier model, so card taps always use the latest flags.
        payOptiModel = response;
    }


    /**
     * The plan and subscription callbacks belong to ISubscriptionView and have no effect on this
     * screen.
     */
    @Override
    public void onSubscriptionPlans(SubscriptionPlanResponse response) {

    }

    @Override
    public void onSubscribeStatus(boolean response) {

    }

    @Override
    public void onSubscriptionStatus(Subscription response) {

    }

    @Override
    public void onBuySubscriptonStatus(String status) {

    }

    @Override
    public void Failed(String mfailedmessage) {
        showAlert(PaymentOptionsActivity.this, getString(R.string.app_name), mfailedmessage);
    }
}

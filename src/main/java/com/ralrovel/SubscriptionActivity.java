/*
 * Loads the user's subscription status and the plan list from the server when opened, shows the
 * plans in a pager and keeps one plan selected. Buying launches the store purchase flow through
 * IabHelper; the resulting purchase is packed by buildRequest and sent to the server. Restoring
 * sends a purchase the store already lists as owned in the same way. Every server action passes
 * canCallServer first, and replies that change the subscription set RESULT_OK and fetch the status
 * again. onActivityResult lets the helper take its own results before anything else runs.
 */
package com.ralrovel;

import adapter.SubPlanPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrovel.databinding.ActivitySubscriptionBinding;

import inapppurchase.IabException;
import inapppurchase.IabHelper;
import inapppurchase.IabResult;
import inapppurchase.Purchase;

import interfaces.ISubscriptionView;
import interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import model.PayOptiModel;
import model.subscription_plan.SubscriptionPlans;

import presenter.SubscriptionPresenter;

import reponse.Subscription;
import reponse.SubscriptionPlanResponse;

import request.BuySubscriptionRequest;
import request.Data;
import request.TransactionDataAndroid;

import utills.ConnectionDetector;
import utills.StaticData;

/**
 * The server's subscription plans: buy or restore one through the store (the server records it),
 * apply a promo code, or open the other payment options. Every change refreshes the stored
 * subscription status the content gates read.
 */
public class SubscriptionActivity extends BaseActivity implements ISubscriptionView {
    /**
     * Request code passed to the store purchase flow, whose result comes back through
     * onActivityResult.
     */
    static final int REQUEST_SUBSCRIBE = 1201;
    /**
     * Request code for the payment options screen; its return triggers a status refresh.
     */
    static final int REQUEST_PAYMENT_OPTIONS = 1202;
    ActivitySubscriptionBinding binding;
    Context mcontext;
    ConnectionDetector cd;
    SubscriptionPresenter subscriptionPresenter;
    IabHelper iabHelper;
    /**
     * Plans from the last onSubscriptionPlans reply; the pager adapter gets this same list.
     */
    ArrayList<SubscriptionPlans> plans = new ArrayList<>();
    /**
     * The plan that subscribe buys; it is null until plans arrive, and subscribe does nothing
     * while it is null.
     */
    SubscriptionPlans selectedPlan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        mcontext = this;
        cd = new ConnectionDetector(mcontext);
        intialize_toolbar(false, true, true, false, true, getResources().getString(R.string.sub_screen_title));
        subscriptionPresenter = new SubscriptionPresenter(getApplicationClass(), this, mcontext);
        iabHelper = new IabHelper(this);
        binding.btnSubscribe.setOnClickListener(this);
        binding.btnRestore.setOnClickListener(this);
        binding.btnPromo.setOnClickListener(this);
        binding.btnPaymentOptions.setOnClickListener(this);

        // Both requests are sent only when signed in and online; otherwise canCallServer has
        // already shown the matching alert and the screen stays empty.
        if (canCallServer()) {
            subscriptionPresenter.isSubscribe(getSid(), getToken());
            subscriptionPresenter.subscriptionPlans(getSid(), getToken());
        }
    }

    private boolean isLoggedIn() {
        // A guest, or a missing sid or token, counts as signed out.
        return !mPref.getBoolean(StaticData.IS_GUEST, false) && !getSid().isEmpty() && !getToken().isEmpty();
    }

    private String getSid() {
        return mPref.getString(StaticData.sid, "");
    }

    private String getToken() {
        return mPref.getString(StaticData.LOGIN_TOKEN, "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_subscribe:
                if (canCallServer()) {
                    subscribe();
                }
                break;
            case R.id.btn_restore:
                if (canCallServer()) {
                    restore();
                }
                break;
            case R.id.btn_promo:
                if (canCallServer()) {
                    applyPromo();
                }
                break;
            case R.id.btn_payment_options:
                if (canCallServer()) {
                    startActivityForResult(new Intent(mcontext, PaymentOptionsActivity.class), REQUEST_PAYMENT_OPTIONS);
                }
                break;
            default:
                // Ids not handled here go to the base class.
                super.onClick(view);
        }
    }

    /**
     * Shows the login alert or the no-internet alert itself, in that order, so callers only need
     * to check the returned value.
     */
    private boolean canCallServer() {
        if (!isLoggedIn()) {
            show_login_alert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.please_login_first));
            return false;
        }
        if (!cd.isConnectingToInternet()) {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.no_internet_message));
            return false;
        }
        return true;
    }

    private void selectPlan(SubscriptionPlans plan) {
        selectedPlan = plan;
        for (SubscriptionPlans p : plans) {
            // Compares by reference, so exactly one plan is marked selected when plan is in the
            // list.
            p.setSelected(p == plan);
        }
    }

    private void subscribe() {
        if (selectedPlan == null) {
            return;
        }
        // Copied to a final local so the callback sends the plan chosen at launch, even if the
        // selection changes while the store screen is open.
        final SubscriptionPlans plan = selectedPlan;
        iabHelper.launchSubscriptionPurchaseFlow(this, plan.getSkuId(), REQUEST_SUBSCRIBE, new IabHelper.OnIabPurchaseFinishedListener() {
            @Override
            public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                // On a failed result or a missing purchase, the message goes to complain, the user
                // sees an alert and nothing is sent to the server.
                if (result.isFailure() || purchase == null) {
                    complain(result.getMessage());
                    showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.sub_purchase_not_completed));
                    return;
                }
                subscriptionPresenter.BuySubscription(getSid(), getToken(), buildRequest(plan, purchase));
            }
        }, plan.get_id());
    }

    // The newest subscription the store says this device owns is sent to the server again.
    private void restore() {
        List<Purchase> owned;
        try {
            owned = iabHelper.queryPurchases(IabHelper.ITEM_TYPE_SUBS);
        } catch (IabException e) {
            complain(e.getMessage());
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.sub_restore_failed));
            return;
        }
        if (owned.isEmpty()) {
            showAlert(mcontext, getResources().getString(R.string.app_name), getResources().getString(R.string.sub_nothing_to_restore));
            return;
        }
        // Takes the last entry of the list the store returns.
        Purchase purchase = owned.get(owned.size() - 1);
        SubscriptionPlans plan = null;
        // Matches the purchase SKU to a plan, and the last match wins if several plans share it.
        // With no match, plan stays null and buildRequest sends a null amount and subscription id.
        for (SubscriptionPlans p : plans) {
            if (p.getSkuId() != null && p.getSkuId().equals(purchase.getSku())) {
                plan = p;
            }
        }
        subscriptionPresenter.restoreSubscription(getSid(), getToken(), buildRequest(plan, purchase));
    }

    private BuySubscriptionRequest buildRequest(SubscriptionPlans plan, Purchase purchase) {
        // Copies the store purchase fields one to one; the signature goes next to this data in
        // TransactionDataAndroid, not inside it.
        Data data = new Data.Builder()
                .withMOrderId(purchase.getOrderId())
                .withMPackageName(purchase.getPackageName())
                .withMSku(purchase.getSku())
                .withMPurchaseTime(purchase.getPurchaseTime())
                .withMPurchaseState(purchase.getPurchaseState())
                .withMToken(purchase.getToken())
                .withMDeveloperPayload(purchase.getDeveloperPayload())
                .build();
        // The amount sent is the plan's discounted price.
        return new BuySubscriptionRequest.Builder()
                .withAmount(plan == null ? null : plan.getDiscountedPrice())
                .withOs(StaticData.Device_Type)
                .withSubscriptionId(plan == null ? null : plan.get_id())
                .withOrderId(purchase.getOrderId())
                .withSkuID(purchase.getSku())
                .withTransactionDataAndroid(new TransactionDataAndroid.Builder().withData(data).withSignature(purchase.getSignature()).build())
                .build();
    }

    @Override
    public void submitPromo(String code) {
        subscriptionPresenter.applyPromoCode(getSid(), getToken(), code);
    }

    @Override
    public void onSubscriptionPlans(SubscriptionPlanResponse response) {
        plans.clear();
        plans.addAll(response.getSubscriptionPlans());
        // Each plan gets its list index, so the third plan gets position 2.
        for (int i = 0; i < plans.size(); i++) {
            plans.get(i).setPosition(i);
        }
        // The first plan is preselected so subscribe works without a tap.
        selectPlan(plans.get(0));
        binding.pager.setAdapter(new SubPlanPagerAdapter(mcontext, plans, new OnItemClickListener<SubscriptionPlans>() {
            @Override
            public void onItemClick(View view, SubscriptionPlans plan) {
                selectPlan(plan);
            }
        }));
    }

    @Override
    public void onSubscriptionStatus(Subscription response) {
        setSubscriptionStatus(response.isIsSubscribe());
        setSubscriptionMsg(response.getReply());
        // The reply text is both passed to setSubscriptionMsg and shown in the status view.
        binding.tvSubscriptionStatus.setText(response.getReply());
    }

    @Override
    public void onBuySubscriptonStatus(String response) {
        // RESULT_OK tells the caller the subscription may have changed; the status is then fetched
        // again to update the screen.
        setResult(RESULT_OK);
        showAlert(mcontext, getResources().getString(R.string.app_name), response);
        subscriptionPresenter.isSubscribe(getSid(), getToken());
    }

    @Override
    public void onPromoSuccess(String response) {
        setResult(RESULT_OK);
        showAlert(mcontext, getResources().getString(R.string.app_name), response);
        subscriptionPresenter.isSubscribe(getSid(), getToken());
    }

    @Override
    public void onPaymentOptionsData(PayOptiModel response) {
    }

    @Override
    public void onSubscribeStatus(boolean response) {
    }

    @Override
    public void Failed(String msg) {
        showAlert(mcontext, getResources().getString(R.string.app_name), msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result the helper handles stops here, before the base class sees it.
        if (iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A web payment or a promo code on the payment options screen may have changed the status.
        if (requestCode == REQUEST_PAYMENT_OPTIONS && cd.isConnectingToInternet()) {
            // Needs a connection but no login check, since the options screen can only be opened
            // here after canCallServer passed.
            subscriptionPresenter.isSubscribe(getSid(), getToken());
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
}

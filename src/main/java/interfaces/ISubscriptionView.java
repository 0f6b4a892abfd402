/*
 * Subscription callbacks: the plan response, promo text, current Subscription status, buy status
 * text, a payment-options model, and a boolean subscribe status, plus progress and failure hooks.
 */
package interfaces;

import model.PayOptiModel;

import reponse.Subscription;
import reponse.SubscriptionPlanResponse;

public interface ISubscriptionView extends IView {

    public void onSubscriptionPlans(SubscriptionPlanResponse response);
    public void onPromoSuccess(String response);
    public void onSubscriptionStatus(Subscription response);
    public void onBuySubscriptonStatus(String response);
    public void onPaymentOptionsData(PayOptiModel response);
    /**
     * Although it is written without public, this method is public like every interface method.
     */
    void onSubscribeStatus(boolean response);

    public void showLoadingProgressBar(String msg);
    public void hideLoadingProgressBar();
    public void Failed(String msg);

}

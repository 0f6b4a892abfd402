/*
 * Gson maps a plans reply onto this class, turning the data array into a list of SubscriptionPlans
 * and isAbleToTrial into a boolean flag.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import model.subscription_plan.SubscriptionPlans;

public class SubscriptionPlanResponse {
    @SerializedName("isAbleToTrial")
    @Expose
    private boolean isAbleToTrial;
    /**
     * Stays null, not empty, when the reply has no data key, so callers must check it before
     * iterating.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<SubscriptionPlans> mSubscriptionPlans;

    public ArrayList<SubscriptionPlans> getSubscriptionPlans() {
        return mSubscriptionPlans;
    }

    public void setSubscriptionPlans(ArrayList<SubscriptionPlans> subscriptionPlans) {
        this.mSubscriptionPlans = subscriptionPlans;
    }

    public boolean isAbleToTrial() {
        return isAbleToTrial;
    }

    public void setAbleToTrial(boolean ableToTrial) {
        isAbleToTrial = ableToTrial;
    }
}

/*
 * Builds the AddAnnualGoal body with chained setters that each return this. A field that is never
 * set stays null.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Annual Goal Request: the yearly book goal with the device token and OS tag.
 */
public class AnnualGoalRequest {

    /**
     * The goal is sent as a string, so its number format is up to the caller.
     */
    @SerializedName("goal")
    @Expose
    private String goal;

    @SerializedName("device_token")
    @Expose
    private String deviceToken;

    @SerializedName("os")
    @Expose
    private String os;

    public AnnualGoalRequest withGoal(String goal) {
        this.goal = goal;
        return this;
    }

    public AnnualGoalRequest withDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public AnnualGoalRequest withOs(String os) {
        this.os = os;
        return this;
    }
}

/*
 * Builds the bodies for register and changeEmail with chained setters that each return this. A
 * caller sets only the fields its call needs, and the others stay null. For example, withEmail(e)
 * alone yields a body holding just the email.
 */
package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sign Up Request: used to register and to change the email; unset fields are left out of the
 * JSON.
 */
public class SignUpRequest {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * social_id and social_type are set through withSocilId and withSocilType, and they stay null
     * when those are not called.
     */
    @SerializedName("social_id")
    @Expose
    private String social_id;

    @SerializedName("social_type")
    @Expose
    private String social_type;

    /**
     * The device token and OS tag travel with the request, as they do in AnnualGoalRequest.
     */
    @SerializedName("device_token")
    @Expose
    private String deviceToken;

    @SerializedName("os")
    @Expose
    private String os;

    /**
     * As in LoginRequest, the country-code accessor fills the "country" key.
     */
    @SerializedName("country")
    @Expose
    private String country;

    public SignUpRequest withName(String name) {
        this.name = name;
        return this;
    }

    public SignUpRequest withEmail(String email) {
        this.email = email;
        return this;
    }

    public SignUpRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    public SignUpRequest withSocilId(String social_id) {
        this.social_id = social_id;
        return this;
    }

    public SignUpRequest withSocilType(String social_type) {
        this.social_type = social_type;
        return this;
    }

    public SignUpRequest withDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    public SignUpRequest withOs(String os) {
        this.os = os;
        return this;
    }

    /**
     * The argument is stored in country, so the value sent under that key is whatever the caller
     * passes as the code.
     */
    public SignUpRequest withCountryCode(String country) {
        this.country = country;
        return this;
    }
}

package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Mobile Verification Request: used to send the number, resend the OTP and verify the OTP;
 * unset fields are left out of the JSON.
 */
public class MobileVerificationRequest {

    /**
     * The number is a string, which keeps any leading zeros.
     */
    @SerializedName("contact_number")
    @Expose
    private String contactNumber;

    /**
     * Also bound two-way to the country code field of the mobile verification screen.
     */
    @SerializedName("country_code")
    @Expose
    private String countryCode;

    /**
     * iso_code, country, email and otp each stay null until their with-method is called.
     */
    @SerializedName("iso_code")
    @Expose
    private String isoCode;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("otp")
    @Expose
    private String otp;

    /**
     * The plain getter and setter serve the two-way binding. withCountryCode writes the same
     * field.
     */
    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public MobileVerificationRequest withContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        return this;
    }

    public MobileVerificationRequest withCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public MobileVerificationRequest withIsoCode(String isoCode) {
        this.isoCode = isoCode;
        return this;
    }

    public MobileVerificationRequest withCountry(String country) {
        this.country = country;
        return this;
    }

    public MobileVerificationRequest withEmail(String email) {
        this.email = email;
        return this;
    }

    public MobileVerificationRequest withOtp(String otp) {
        this.otp = otp;
        return this;
    }
}

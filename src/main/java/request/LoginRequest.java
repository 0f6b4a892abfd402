package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data class for Login request for calling Login API.
 */

public class LoginRequest {

    /**
     * Key "country" is filled through the country-code accessors, not through countryCode, which
     * maps to "country_code".
     */
    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("social_type")
    @Expose
    private String social_type;

    @SerializedName("social_id")
    @Expose
    private String social_id;
    @SerializedName("photo_url")
    @Expose
    private String photo_url;

    @SerializedName("os")
    @Expose
    private String os;

    /**
     * Key "username" is set by setName and withUserName; the public nameOnly field separately maps
     * to "name".
     */
    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("device_token")
    @Expose
    private String deviceToken;


    /**
     * The User country code
     */
    @SerializedName("country_code")
    @Expose
    public String countryCode;

    /**
     * The User contact Number
     */
    @SerializedName("contact_number")
    @Expose
    public String contactNumber;

    /**
     * User name
     */
    @SerializedName("name")
    @Expose
    public String nameOnly;

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return username;
    }

    /**
     * Sets name.
     *
     * @param username the username
     */
    public void setName(String username) {
        this.username = username;
    }


    /**
     * With user name login request.
     *
     * @param username the username
     * @return the login request
     */
    public LoginRequest withUserName(String username) {
        this.username = username;
        return this;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * With email login request.
     *
     * @param email the email
     * @return the login request
     */
    public LoginRequest withEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Gets password.
     *
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets password.
     *
     * @param password the password
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * With password login request.
     *
     * @param password the password
     * @return the login request
     */
    public LoginRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Gets device token.
     *
     * @return the device token
     */
    public String getDeviceToken() {
        return deviceToken;
    }

    /**
     * Sets device token.
     *
     * @param deviceToken the device token
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * With device token login request.
     *
     * @param deviceToken the device token
     * @return the login request
     */
    public LoginRequest withDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
        return this;
    }

    /**
     * Gets os.
     *
     * @return the os
     */
    public String getOs() {
        return os;
    }

    /**
     * Sets os.
     *
     * @param os the os
     */
    public void setOs(String os) {
        this.os = os;
    }

    /**
     * With os login request.
     *
     * @param os the os
     * @return the login request
     */
    public LoginRequest withOs(String os) {
        this.os = os;
        return this;
    }


    /**
     * Gets social type.
     *
     * @return the social type
     */
    public String getSocilType() {
        return social_type;
    }

    /**
     * Sets social type.
     *
     * @param social_type the social type
     */
    public void setSocilType(String social_type) {
        this.social_type = social_type;
    }

    /**
     * With social type login request.
     *
     * @param social_type the social type
     * @return the login request
     */
    public LoginRequest withSocilType(String social_type) {
        this.social_type = social_type;
        return this;
    }


    /**
     * Gets social id.
     *
     * @return the social id
     */
    public String getSocilId() {
        return social_id;
    }

    /**
     * Sets social id.
     *
     * @param social_id the social id
     */
    public void setSocilId(String social_id) {
        this.social_id = social_id;
    }

    /**
     * With social id login request.
     *
     * @param social_id the social id
     * @return the login request
     */
    public LoginRequest withSocilId(String social_id) {
        this.social_id = social_id;
        return this;
    }

    /**
     * Gets photo url.
     *
     * @return the photo url
     */
    public String getPhotoUrl() {
        return photo_url;
    }

    /**
     * Sets photo url.
     *
     * @param photo_url the photo url
     */
    public void setPhotoUrl(String photo_url) {
        this.photo_url = photo_url;
    }

    /**
     * Follows the same chaining pattern as the other with methods.
     */
    public LoginRequest withPhotoUrl(String photo_url) {
        this.photo_url = photo_url;
        return this;
    }


    /**
     * Gets country code.
     *
     * @return the country code
     */
    public String getCountryCode() {
        return country;
    }

    /**
     * Sets country code.
     *
     * @param country the country code
     */
    public void setCountryCode(String country) {
        this.country = country;
    }


    /**
     * With country code login request.
     *
     * @param country the country code
     * @return the login request
     */
    public LoginRequest withCountryCode(String country) {
        this.country = country;
        return this;
    }
}

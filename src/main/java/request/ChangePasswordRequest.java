package request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data class for Change Password request for calling Profile update API.
 */
public class ChangePasswordRequest {

    /**
     * The old and new passwords go under the keys "old_password" and "password", which the setter
     * names do not suggest.
     */
    @SerializedName("old_password")
    @Expose
    private String old_password;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Gets old password.
     *
     * @return the old password
     */
    public String getOldPassword() {
        return old_password;
    }

    /**
     * Sets old password.
     *
     * @param old_password the old password
     */
    public void setOldPassword(String old_password) {
        this.old_password = old_password;
    }

    /**
     * With old password change password request.
     *
     * @param old_password the old password
     * @return the change password request
     */
    public ChangePasswordRequest withOldPassword(String old_password) {
        this.old_password = old_password;
        return this;
    }

    /**
     * Gets new password.
     *
     * @return the new password
     */
    public String getNewPassword() {
        return password;
    }

    /**
     * Sets new password.
     *
     * @param new_password the new password
     */
    public void setNewPassword(String new_password) {
        this.password = new_password;
    }

    /**
     * With new password change password request.
     *
     * @param new_password the new password
     * @return the change password request
     */
    public ChangePasswordRequest withNewPassword(String new_password) {
        this.password = new_password;
        return this;
    }

}

/*
 * Holds profile fields for data binding. Only firstName and email call notifyPropertyChanged, so
 * bound views refresh for those two alone and not when user_name or profile_image changes.
 */
package model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ralrovel.BR;

/**
 * Profile shown on the edit-profile screen; firstName and email notify their bound fields.
 */
public class User extends BaseObservable {
    private String firstName;
    private String email;
    private String user_name;
    private String profile_image;

    @Bindable
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
        // BR.firstName is the generated binding id that makes views bound to getFirstName read it
        // again.
        notifyPropertyChanged(BR.firstName);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }
}

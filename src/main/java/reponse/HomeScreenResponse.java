/*
 * Wraps a home-screen JSON response whose "books" array Gson decodes into an ArrayList of
 * HomeScreenList; the getter returns that list itself, or null if the key is absent.
 */
package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeScreenResponse {
    @SerializedName("books")
    @Expose
    ArrayList<HomeScreenList> mHomeScreenLists;

    public ArrayList<HomeScreenList> getHomeScreenLists() {
        return mHomeScreenLists;
    }

    public void setHomeScreenLists(ArrayList<HomeScreenList> homeScreenLists) {
        mHomeScreenLists = homeScreenLists;
    }
}

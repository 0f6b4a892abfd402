/*
 * Checks that every app layout inflates, through data binding, into the binding class generated
 * for it, and for the Arabic case that its layout-ar variant does so too. The runner makes one
 * test case per layout in English, plus a second case in Arabic for each entry marked "+ar". Each
 * case sets the resource qualifiers and the default locale, inflates the layout with a plain
 * activity as context, and compares the binding's class name with a name built from the layout
 * name.
 */
package com.ralrovel.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Each layout of the app's mapper inflates into its Impl, and its -ar variant into the ArImpl. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingsTest {

    /** Layout names; a trailing "+ar" marks a layout with a layout-ar variant. */
    private static final String[] LAYOUTS = {
            "aboutbookcmt_listitem+ar", "activity_bookmark", "activity_change_email", "activity_chapter_listing",
            "activity_narrator_detial+ar", "activity_narratory_listing", "activity_notification",
            "activity_payment_options+ar", "activity_redeem_point+ar", "activity_referral+ar", "activity_report+ar",
            "activity_subscription+ar", "activity_suggested_books+ar", "activity_view_bookmarks",
            "annualgoal_screen+ar", "audioplayer_screen+ar", "banner_img_item+ar", "book_listened+ar",
            "book_listitem+ar", "book_search_screen", "bookcommentlist_screen+ar", "bookdetail_screen+ar",
            "booklist_frag", "booklist_screen", "bookmark_items", "bookmark_popup", "books_fragment+ar",
            "booksearch_screenitem+ar", "browse_books_item+ar", "browsebook_scrren", "cate_list_cust_layout+ar",
            "change_password_screen+ar", "chapter_list_item+ar", "content_frame", "contributor_list_cust_layout",
            "edit_profile_screen+ar", "follow_through_listitem+ar", "forgotpassword+ar", "home_frag_book_list+ar",
            "home_fragment_new_layout+ar", "home_listitem+ar", "home_narra_cust_lay+ar", "homescreen+ar",
            "login_screen+ar", "main_screen", "mobileverification_screen+ar", "more_popup_layout", "my_library+ar",
            "my_library_popup", "narrator_list_cust_layout+ar", "narrator_listitem+ar",
            "narrator_scrolling_layout+ar", "notification_items", "otpverification_screen", "profile_fragment+ar",
            "rate_and_review+ar", "ratereviewshare_popup+ar", "recommended_list_cust_layout", "search_toolbar+ar",
            "settings_screen+ar", "signup_screen+ar", "single_choice_items+ar", "sleep_timer_items",
            "speed_timer_items", "start_selection_screen+ar", "sub_plan_cust_layout",
    };

    /**
     * Each case is named by layout and language, such as "login_screen ar".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0} {1}")
    public static Collection<Object[]> layouts() {
        List<Object[]> params = new ArrayList<>();
        for (String entry : LAYOUTS) {
            // "login_screen+ar" becomes login_screen with cases en and ar, while "main_screen"
            // gets only an en case.
            String name = entry.replace("+ar", "");
            params.add(new Object[]{name, "en"});
            if (entry.endsWith("+ar")) {
                params.add(new Object[]{name, "ar"});
            }
        }
        return params;
    }

    private final String layout;
    private final String language;

    public LayoutBindingsTest(String layout, String language) {
        this.layout = layout;
        this.language = language;
    }

    @Test
    public void inflatesIntoItsImpl() throws Exception {
        // The qualifier picks layout-ar resources for the ar case; the default Locale is set to
        // match.
        RuntimeEnvironment.setQualifiers(language);
        Locale.setDefault(new Locale(language));
        // A bare Activity is enough as the inflation context; no app screen is started.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Found by reflection on the generated R.layout class, so a name missing there throws and
        // fails that case.
        int id = R.layout.class.getField(layout).getInt(null);

        // The FrameLayout is passed only for layout parameters, since attach is false.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), id, new FrameLayout(activity), false);

        StringBuilder impl = new StringBuilder();
        // Each underscore-separated part is capitalised and joined, so "activity_change_email" in
        // en gives ActivityChangeEmailBindingImpl and "login_screen" in ar gives
        // LoginScreenBindingArImpl.
        for (String part : layout.split("_")) {
            impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        impl.append(language.equals("ar") ? "BindingArImpl" : "BindingImpl");
        assertEquals(impl.toString(), binding.getClass().getSimpleName());
    }
}

/*
 * Collects static data-binding adapters that layouts reference by attribute name to turn raw model
 * values into view state: font assets, Fresco image URIs, star and smile ratings, visibility
 * flags, localized labels, subscription plan colours and price text, and a horizontal book list.
 * Several attributes are overloaded by view or value type ("app:visibility", "setRating",
 * "setText", "setSubPlanBorder"), and the binding library picks the method whose parameter types
 * match the bound expression. Most language-dependent adapters read the current language from
 * PreferenceUtils.
 */
package adapter;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;
import com.eugeneek.smilebar.SmileBar;
import com.facebook.drawee.view.SimpleDraweeView;

import interfaces.OnItemClickListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import model.Book;
import model.Bookmark;
import model.subscription_plan.SubscriptionPlans;

import utills.PreferenceUtils;

import views.CustomRatingBarBlue;
import views.CustomRatingBarWhite;

public class DataBindingAdapter {
    @BindingAdapter("fontName")
    public static void setFont(TextView textView, String fontName){
        // The font name is resolved under the assets "font/" folder, so "a.ttf" loads
        // assets/font/a.ttf; a missing file makes createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "font/" + fontName);
        textView.setTypeface(typeface);
    }

    @BindingAdapter("setImageUri")
    public static void setImageUri(SimpleDraweeView simpleDraweeView, String url) {
        // A null URL leaves whatever image the view already shows.
        if (url != null) {
            Uri uri = Uri.parse(url);
            simpleDraweeView.setImageURI(uri);
        }
    }


    @BindingAdapter("setImageUriContributor")
    public static void setImageUriContributor(SimpleDraweeView simpleDraweeView, String url) {
        // Null falls back to a fixed placeholder image URI, while an empty string is still parsed
        // and passed on.
        if (url == null) {
            Uri uri = Uri.parse("https://cdn.example/users/thumb_1x/no-image.png");
            simpleDraweeView.setImageURI(uri);
        }else {
            Uri uri = Uri.parse(url);
            simpleDraweeView.setImageURI(uri);
        }
    }

    @BindingAdapter("setImageUriHome")
    public static void setProfileImageUri(SimpleDraweeView simpleDraweeView, String url) {
        // Both null and empty URLs show the bundled profile drawable.
        if (url != null && !url.equals("")) {
            Uri uri = Uri.parse(url);
            simpleDraweeView.setImageURI(uri);
        }else{
            simpleDraweeView.setImageResource(R.drawable.edit_profile_img);
        }
    }


    @BindingAdapter("setRatingBlue")
    public static void setBlueRaiting(CustomRatingBarBlue custom, String rating) {
        // Text such as "4.5" fails integer parsing and is swallowed, leaving the bar unchanged;
        // null or empty shows zero stars.
        if(rating != null && !rating.isEmpty()) {
            try{
                custom.setRatingBar(true, Integer.parseInt(rating), R.drawable.detailratingstar_selector);
            }catch (NumberFormatException nfe ){
            }
        }
        else { custom.setRatingBar(true, 0, R.drawable.detailratingstar_selector); }
    }

    @BindingAdapter("setRatingWhite")
    public static void setWhiteRaiting(CustomRatingBarWhite custom, String rating) {
        // Same rules as the blue bar, differing only in the star drawable.
        if(rating != null && !rating.isEmpty()) {
            try{
                custom.setRatingBar(true, Integer.parseInt(rating), R.drawable.whiteratingbar_selector2);
            }catch (NumberFormatException nfe ){

            }
        }
        else { custom.setRatingBar(true, 0, R.drawable.whiteratingbar_selector2); }
    }



    @BindingAdapter("setRaiting")
    public static void setRaiting(RatingBar ratingBar, String rating) {
        // Accepts fractional values such as "3.5"; unparsable text leaves the rating unchanged,
        // while null or empty resets it to 0.
        if(rating != null && !rating.isEmpty()) {
            try{
                ratingBar.setRating(Float.parseFloat(rating));
            }catch (NumberFormatException nfe ){

            }
        }
        else { ratingBar.setRating(0f); }
    }



    @BindingAdapter("setRating")
    public static void setRating(SmileBar ratingBar, String rating) {
        // Rounds to the nearest whole step, so "3.6" shows 4 and "2.4" shows 2; non-numeric text
        // is not caught here and throws NumberFormatException.
        if (TextUtils.isEmpty(rating))
            ratingBar.setRating(0);
        else
            ratingBar.setRating(Math.round(Float.parseFloat(rating)));
    }

    @BindingAdapter("app:visibility")
    public static void setVisibility(View view, Boolean value) {
        // The Boolean is unboxed, so the bound expression must not be null; false uses GONE,
        // removing the view from layout.
        if (value) {
            view.setVisibility(View.VISIBLE);
        }
        else {
            view.setVisibility(View.GONE);
        }
    }


    @BindingAdapter("app:visibility")
    public static void setVisibility(ImageView view, Book value) {
        // A null book leaves visibility unchanged; otherwise the icon hides when the price equals
        // the localized "free" string ignoring case, so getPrice must be non-null.
        if (value == null){
            return;
        }else  if (value.getPrice().equalsIgnoreCase(view.getContext().getString(R.string.free))) {
            view.setVisibility(View.GONE);
        }
        else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("setDate")
    public static void setDate(TextView view, String value) {
        if (value != null && !value.isEmpty()) {
            // Only one replacement applies and it replaces every occurrence: "3h" becomes
            // "3HOURS", "20m" becomes "20min", and a value with both letters gets only the "h"
            // replacement.
            if (value.contains("h")) {
                value = value.replace("h", "HOURS");
            }else if (value.contains("m")) {
                value = value.replace("m", "min");
            }
        }
        view.setText(value);
    }

    @BindingAdapter("setContributorText")
    public static void setContributorText(TextView view, String value) {
        if (value != null && !value.isEmpty()) {
            // Maps contributor type keys to localized role labels; any other value leaves the
            // existing text untouched.
            if (value.equalsIgnoreCase("typePublisher")) {
                view.setText(view.getContext().getResources().getString(R.string.publisher));
            }else if (value.equalsIgnoreCase("typeAuthor")) {
                view.setText(view.getContext().getResources().getString(R.string.author));
            }else if (value.equalsIgnoreCase("typeNarrator")) {
                view.setText(view.getContext().getResources().getString(R.string.narrator));
            }
        }
    }

    @BindingAdapter("setVisibility")
    public static void setVisibility(LinearLayout view, long value) {
        // Zero makes the layout INVISIBLE, keeping its space, unlike the Boolean variant, which
        // uses GONE.
        if (value== 0) {
            view.setVisibility(View.INVISIBLE);
        }
        else {
            view.setVisibility(View.VISIBLE);
        }
    }


    @BindingAdapter("setText")
    public static void settext(TextView view, String text) {
        // text must be non-null. Exactly "10" switches to the "View More" style with white text,
        // larger size and no compound drawables; anything else shows the sample label at the
        // smaller size without touching colour or drawables, so a recycled view keeps whatever
        // those were.
        if (text.equals("10")) {
            view.setText("View More");
            view.setTextColor(view.getResources().getColor(R.color.white));
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.txt_18sp));
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0,0,0);
        }else {
            view.setText(view.getResources().getString(R.string.listen_sample));
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(R.dimen.txt_9sp));
        }
    }



    @BindingAdapter("setRating")
    public static void setRating(RatingBar view, String rating) {
        // Null shows three stars; a non-null value must parse as a float or this throws.
        if (rating != null) {
            view.setRating(Float.parseFloat(rating));
        }
        else {
            view.setRating(3);
        }
    }

    @BindingAdapter("setText")
    public static void settext(TextView view,Bookmark bookmark) {
        if (bookmark == null){
            return;
        } else if(PreferenceUtils.getCurrentLanguge(view.getContext()).equals("en")){
            view.setText(bookmark.getBookNameEn());
        }else {
            view.setText(bookmark.getBookNameAr());
        }
    }

    @BindingAdapter("setTextChapter")
    public static void settextChapter(TextView view,Bookmark bookmark) {
        if (bookmark == null){
            return;
        }  else if(PreferenceUtils.getCurrentLanguge(view.getContext()).equals("en")){
            view.setText(bookmark.getChapterNameDisplay());
        }else {
            view.setText(bookmark.getChapter_name_ar());
        }
    }


    @BindingAdapter("setSubPlanBorder")
    public static void setSubPlanBorder(TextView tv,SubscriptionPlans subscriptionPlans) {
        if (subscriptionPlans == null){
            return;
        }else {
         // Plan positions cycle through three colours, 0 red, 1 yellow and 2 sky blue, so position
         // 4 gives 4 % 3 = 1, yellow. A negative position gives a negative remainder, no case
         // matches, and the initial red stays.
         int position = subscriptionPlans.getPosition()%3;
         int color = R.color.red;
         switch (position){
             case 0:{
                    color = R.color.red;
                    break;
             }case 1:{
                 color = R.color.termaric_yellow;
                    break;

             }
             case 2:{
                 color = R.color.light_sky_blue;
                    break;

             }
         }
         tv.setTextColor(ContextCompat.getColor(tv.getContext(),  color));
        }
    }   @BindingAdapter("setSubPlanBorder")
    public static void setSubPlanBorder(CardView cardView, SubscriptionPlans subscriptionPlans) {
        if (subscriptionPlans == null){
            return;
        }else {
        // Starts from the blue drawable; positions cycle red, yellow and sky exactly as in the
        // text variant, and a negative remainder keeps this blue default.
        int borderColor = R.drawable.card_cor_blue_back_1dp;
         int position = subscriptionPlans.getPosition()%3;
         switch (position){
             case 0:{
                    borderColor = R.drawable.card_cor_red_back_1dp;
                    break;
             }case 1:{
                 borderColor = R.drawable.card_cor_yellow_back_1dp;
                    break;
             }
             case 2:{
                 borderColor = R.drawable.card_cor_sky_back_1dp;
                    break;
             }
         }

         // Both small and large plan containers must exist inside the card; the border is drawn
         // only for the selected plan and cleared otherwise, so recycled cards lose a stale
         // border.
         if(subscriptionPlans.isSelected()) {
                ((LinearLayout) cardView.findViewById(R.id.ll_sub_plan_small)).setBackground(ContextCompat.getDrawable(cardView.getContext(),borderColor));
                ((LinearLayout) cardView.findViewById(R.id.ll_sub_plan_large)).setBackground(ContextCompat.getDrawable(cardView.getContext(),borderColor));
         }else {
             ((LinearLayout) cardView.findViewById(R.id.ll_sub_plan_small)).setBackground(null);
             ((LinearLayout) cardView.findViewById(R.id.ll_sub_plan_large)).setBackground(null);
         }
        }
    }

    @BindingAdapter(value = {"ItemsList", "onItemClickListener"}, requireAll = true)
    public static void setHomeChildListView(RecyclerView homeListScreen, List<Book> booksList, final OnItemClickListener onItemClickListener) {
        // requireAll means both attributes must be bound for this adapter to run. Each call builds
        // a fresh HomeAdapter and horizontal layout manager, while a null list leaves the
        // RecyclerView's current adapter in place.
        if(booksList!=null) {
            HomeAdapter homeApdapter = new HomeAdapter(booksList, onItemClickListener, homeListScreen.getContext());
            LinearLayoutManager linearLayoutFansMng = new LinearLayoutManager(homeListScreen.getContext(), LinearLayoutManager.HORIZONTAL, false);
            homeListScreen.setLayoutManager(linearLayoutFansMng);
            homeListScreen.setHasFixedSize(true);
            homeListScreen.setItemAnimator(new DefaultItemAnimator());
            homeListScreen.setAdapter(homeApdapter);
        }
    }

    @BindingAdapter("setPerMonthPlan")
    public static void setPerMonthPlan(TextView tv,SubscriptionPlans subscriptionPlans) {
        if (subscriptionPlans == null){
            return;
        }else {
            String calculatedPrice = "";
            if(subscriptionPlans.getPackagePerPrice() != null) {
                try {
                    // The ".##" pattern keeps at most two decimals with no forced integer digit,
                    // and English symbols keep the dot separator in any locale, so 4.5 formats as
                    // "4.5" and 0.25 as ".25".
                    DecimalFormat formatter = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.ENGLISH));
                    calculatedPrice= formatter.format(Double.parseDouble(subscriptionPlans.getPackagePerPrice().toString()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }else {
                // The later setText still runs, so a null price produces the label with an empty
                // amount rather than blank text.
                tv.setText("");
            }

                // Builds text like " ($4.5 <per> <type>) ", using the Arabic package type only
                // when the language is "ar" in any case.
                tv.setText(" (" + "$" +
                        calculatedPrice+ " "+
                        tv.getContext().getString(R.string.per) + " " +
                        (PreferenceUtils.getCurrentLanguge(tv.getContext()).equalsIgnoreCase("ar") ? subscriptionPlans.getPackageTypeAr() : subscriptionPlans.getPackageType())

                        + ") ");

        }
    }



    public static void resize(View v,float  xScalar, float yScaler) {
        // Scales from the current measured size, so before the first layout pass getWidth and
        // getHeight are 0 and both dimensions become 0; v must already have layout params.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = (int) (v.getWidth()*xScalar);
        params.height = (int)( v.getHeight()*yScaler);
        v.setLayoutParams(params);
    }

    @BindingAdapter("setSubPlanOfferType")
    public static void setOfferType(TextView tv,SubscriptionPlans subscriptionPlans) {
        if (subscriptionPlans == null){
            return;
        }else {
           // Language here comes from the lang string resource rather than the saved preference,
           // and getLimited must return a non-null value.
           tv.setText(   tv.getContext().getString(R.string.lang).equalsIgnoreCase("en") ?
                   subscriptionPlans.getLimited().getEn()
                   :
                   subscriptionPlans.getLimited().getAr());
        }
    }

}

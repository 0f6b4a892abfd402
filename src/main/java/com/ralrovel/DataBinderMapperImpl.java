/*
 * Maps layout resource ids to generated binding classes for the AndroidX data binding runtime,
 * which calls the overridden DataBinderMapper methods. getDataBinder first turns an R.layout id
 * into a dense internal number from 1 to 66 through a static SparseIntArray. It then reads the
 * root view's tag and passes both to one of two switch methods, chosen by that number, which
 * construct the binding class whose tag string matches exactly. Layouts that also have a layout-ar
 * variant have two binding classes, and the tag picks between them. getLayoutId goes the other
 * way, from tag string back to R.layout id, and convertBrIdToString names binding variable ids;
 * both read lazily initialized nested tables, and all tables are filled once in static
 * initializers and only read after that.
 */
package com.ralrovel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.databinding.AboutbookcmtListitemBindingArImpl;
import com.ralrovel.databinding.AboutbookcmtListitemBindingImpl;
import com.ralrovel.databinding.ActivityBookmarkBindingImpl;
import com.ralrovel.databinding.ActivityChangeEmailBindingImpl;
import com.ralrovel.databinding.ActivityChapterListingBindingImpl;
import com.ralrovel.databinding.ActivityNarratorDetialBindingArImpl;
import com.ralrovel.databinding.ActivityNarratorDetialBindingImpl;
import com.ralrovel.databinding.ActivityNarratoryListingBindingImpl;
import com.ralrovel.databinding.ActivityNotificationBindingImpl;
import com.ralrovel.databinding.ActivityPaymentOptionsBindingArImpl;
import com.ralrovel.databinding.ActivityPaymentOptionsBindingImpl;
import com.ralrovel.databinding.ActivityRedeemPointBindingArImpl;
import com.ralrovel.databinding.ActivityRedeemPointBindingImpl;
import com.ralrovel.databinding.ActivityReferralBindingArImpl;
import com.ralrovel.databinding.ActivityReferralBindingImpl;
import com.ralrovel.databinding.ActivityReportBindingArImpl;
import com.ralrovel.databinding.ActivityReportBindingImpl;
import com.ralrovel.databinding.ActivitySubscriptionBindingArImpl;
import com.ralrovel.databinding.ActivitySubscriptionBindingImpl;
import com.ralrovel.databinding.ActivitySuggestedBooksBindingArImpl;
import com.ralrovel.databinding.ActivitySuggestedBooksBindingImpl;
import com.ralrovel.databinding.ActivityViewBookmarksBindingImpl;
import com.ralrovel.databinding.AnnualgoalScreenBindingArImpl;
import com.ralrovel.databinding.AnnualgoalScreenBindingImpl;
import com.ralrovel.databinding.AudioplayerScreenBindingArImpl;
import com.ralrovel.databinding.AudioplayerScreenBindingImpl;
import com.ralrovel.databinding.BannerImgItemBindingArImpl;
import com.ralrovel.databinding.BannerImgItemBindingImpl;
import com.ralrovel.databinding.BookListenedBindingArImpl;
import com.ralrovel.databinding.BookListenedBindingImpl;
import com.ralrovel.databinding.BookListitemBindingArImpl;
import com.ralrovel.databinding.BookListitemBindingImpl;
import com.ralrovel.databinding.BookSearchScreenBindingImpl;
import com.ralrovel.databinding.BookcommentlistScreenBindingArImpl;
import com.ralrovel.databinding.BookcommentlistScreenBindingImpl;
import com.ralrovel.databinding.BookdetailScreenBindingArImpl;
import com.ralrovel.databinding.BookdetailScreenBindingImpl;
import com.ralrovel.databinding.BooklistFragBindingImpl;
import com.ralrovel.databinding.BooklistScreenBindingImpl;
import com.ralrovel.databinding.BookmarkItemsBindingImpl;
import com.ralrovel.databinding.BookmarkPopupBindingImpl;
import com.ralrovel.databinding.BooksFragmentBindingArImpl;
import com.ralrovel.databinding.BooksFragmentBindingImpl;
import com.ralrovel.databinding.BooksearchScreenitemBindingArImpl;
import com.ralrovel.databinding.BooksearchScreenitemBindingImpl;
import com.ralrovel.databinding.BrowseBooksItemBindingArImpl;
import com.ralrovel.databinding.BrowseBooksItemBindingImpl;
import com.ralrovel.databinding.BrowsebookScrrenBindingImpl;
import com.ralrovel.databinding.CateListCustLayoutBindingArImpl;
import com.ralrovel.databinding.CateListCustLayoutBindingImpl;
import com.ralrovel.databinding.ChangePasswordScreenBindingArImpl;
import com.ralrovel.databinding.ChangePasswordScreenBindingImpl;
import com.ralrovel.databinding.ChapterListItemBindingArImpl;
import com.ralrovel.databinding.ChapterListItemBindingImpl;
import com.ralrovel.databinding.ContentFrameBindingImpl;
import com.ralrovel.databinding.ContributorListCustLayoutBindingImpl;
import com.ralrovel.databinding.EditProfileScreenBindingArImpl;
import com.ralrovel.databinding.EditProfileScreenBindingImpl;
import com.ralrovel.databinding.FollowThroughListitemBindingArImpl;
import com.ralrovel.databinding.FollowThroughListitemBindingImpl;
import com.ralrovel.databinding.ForgotpasswordBindingArImpl;
import com.ralrovel.databinding.ForgotpasswordBindingImpl;
import com.ralrovel.databinding.HomeFragBookListBindingArImpl;
import com.ralrovel.databinding.HomeFragBookListBindingImpl;
import com.ralrovel.databinding.HomeFragmentNewLayoutBindingArImpl;
import com.ralrovel.databinding.HomeFragmentNewLayoutBindingImpl;
import com.ralrovel.databinding.HomeListitemBindingArImpl;
import com.ralrovel.databinding.HomeListitemBindingImpl;
import com.ralrovel.databinding.HomeNarraCustLayBindingArImpl;
import com.ralrovel.databinding.HomeNarraCustLayBindingImpl;
import com.ralrovel.databinding.HomescreenBindingArImpl;
import com.ralrovel.databinding.HomescreenBindingImpl;
import com.ralrovel.databinding.LoginScreenBindingArImpl;
import com.ralrovel.databinding.LoginScreenBindingImpl;
import com.ralrovel.databinding.MainScreenBindingImpl;
import com.ralrovel.databinding.MobileverificationScreenBindingArImpl;
import com.ralrovel.databinding.MobileverificationScreenBindingImpl;
import com.ralrovel.databinding.MorePopupLayoutBindingImpl;
import com.ralrovel.databinding.MyLibraryBindingArImpl;
import com.ralrovel.databinding.MyLibraryBindingImpl;
import com.ralrovel.databinding.MyLibraryPopupBindingImpl;
import com.ralrovel.databinding.NarratorListCustLayoutBindingArImpl;
import com.ralrovel.databinding.NarratorListCustLayoutBindingImpl;
import com.ralrovel.databinding.NarratorListitemBindingArImpl;
import com.ralrovel.databinding.NarratorListitemBindingImpl;
import com.ralrovel.databinding.NarratorScrollingLayoutBindingArImpl;
import com.ralrovel.databinding.NarratorScrollingLayoutBindingImpl;
import com.ralrovel.databinding.NotificationItemsBindingImpl;
import com.ralrovel.databinding.OtpverificationScreenBindingImpl;
import com.ralrovel.databinding.ProfileFragmentBindingArImpl;
import com.ralrovel.databinding.ProfileFragmentBindingImpl;
import com.ralrovel.databinding.RateAndReviewBindingArImpl;
import com.ralrovel.databinding.RateAndReviewBindingImpl;
import com.ralrovel.databinding.RatereviewsharePopupBindingArImpl;
import com.ralrovel.databinding.RatereviewsharePopupBindingImpl;
import com.ralrovel.databinding.RecommendedListCustLayoutBindingImpl;
import com.ralrovel.databinding.SearchToolbarBindingArImpl;
import com.ralrovel.databinding.SearchToolbarBindingImpl;
import com.ralrovel.databinding.SettingsScreenBindingArImpl;
import com.ralrovel.databinding.SettingsScreenBindingImpl;
import com.ralrovel.databinding.SignupScreenBindingArImpl;
import com.ralrovel.databinding.SignupScreenBindingImpl;
import com.ralrovel.databinding.SingleChoiceItemsBindingArImpl;
import com.ralrovel.databinding.SingleChoiceItemsBindingImpl;
import com.ralrovel.databinding.SleepTimerItemsBindingImpl;
import com.ralrovel.databinding.SpeedTimerItemsBindingImpl;
import com.ralrovel.databinding.StartSelectionScreenBindingArImpl;
import com.ralrovel.databinding.StartSelectionScreenBindingImpl;
import com.ralrovel.databinding.SubPlanCustLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so each result depends only on the arguments and the static tables.
 * Alongside this mapper, collectDependencies supplies one more mapper, so the runtime can also
 * cover layouts that are not registered here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 66 with no gaps, in the same order as the puts and the switch
   * cases below. Zero is never assigned, and that matters because SparseIntArray.get returns 0 for
   * a missing key, so getDataBinder can read 0 as "not one of these layouts". A new layout needs
   * the next free number, a put in the static block, a case in the switch method whose block of 50
   * covers it, and its tags in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ABOUTBOOKCMTLISTITEM = 1;

  private static final int LAYOUT_ACTIVITYBOOKMARK = 2;

  private static final int LAYOUT_ACTIVITYCHANGEEMAIL = 3;

  private static final int LAYOUT_ACTIVITYCHAPTERLISTING = 4;

  private static final int LAYOUT_ACTIVITYNARRATORDETIAL = 5;

  private static final int LAYOUT_ACTIVITYNARRATORYLISTING = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTOPTIONS = 8;

  private static final int LAYOUT_ACTIVITYREDEEMPOINT = 9;

  private static final int LAYOUT_ACTIVITYREFERRAL = 10;

  private static final int LAYOUT_ACTIVITYREPORT = 11;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 12;

  private static final int LAYOUT_ACTIVITYSUGGESTEDBOOKS = 13;

  private static final int LAYOUT_ACTIVITYVIEWBOOKMARKS = 14;

  private static final int LAYOUT_ANNUALGOALSCREEN = 15;

  private static final int LAYOUT_AUDIOPLAYERSCREEN = 16;

  private static final int LAYOUT_BANNERIMGITEM = 17;

  private static final int LAYOUT_BOOKLISTENED = 18;

  private static final int LAYOUT_BOOKLISTITEM = 19;

  /**
   * book_search_screen (20) and booksearch_screenitem (28) are separate layouts with separate
   * numbers: the first accepts only its plain tag, while the second also has a layout-ar binding.
   */
  private static final int LAYOUT_BOOKSEARCHSCREEN = 20;

  private static final int LAYOUT_BOOKCOMMENTLISTSCREEN = 21;

  private static final int LAYOUT_BOOKDETAILSCREEN = 22;

  /**
   * booklist_frag (23) and booklist_screen (24) are also distinct layouts; each has only a plain
   * variant, so a layout-ar tag for either one reaches its throw.
   */
  private static final int LAYOUT_BOOKLISTFRAG = 23;

  private static final int LAYOUT_BOOKLISTSCREEN = 24;

  private static final int LAYOUT_BOOKMARKITEMS = 25;

  private static final int LAYOUT_BOOKMARKPOPUP = 26;

  private static final int LAYOUT_BOOKSFRAGMENT = 27;

  private static final int LAYOUT_BOOKSEARCHSCREENITEM = 28;

  private static final int LAYOUT_BROWSEBOOKSITEM = 29;

  private static final int LAYOUT_BROWSEBOOKSCRREN = 30;

  private static final int LAYOUT_CATELISTCUSTLAYOUT = 31;

  private static final int LAYOUT_CHANGEPASSWORDSCREEN = 32;

  private static final int LAYOUT_CHAPTERLISTITEM = 33;

  private static final int LAYOUT_CONTENTFRAME = 34;

  private static final int LAYOUT_CONTRIBUTORLISTCUSTLAYOUT = 35;

  private static final int LAYOUT_EDITPROFILESCREEN = 36;

  private static final int LAYOUT_FOLLOWTHROUGHLISTITEM = 37;

  private static final int LAYOUT_FORGOTPASSWORD = 38;

  private static final int LAYOUT_HOMEFRAGBOOKLIST = 39;

  private static final int LAYOUT_HOMEFRAGMENTNEWLAYOUT = 40;

  private static final int LAYOUT_HOMELISTITEM = 41;

  private static final int LAYOUT_HOMENARRACUSTLAY = 42;

  private static final int LAYOUT_HOMESCREEN = 43;

  private static final int LAYOUT_LOGINSCREEN = 44;

  private static final int LAYOUT_MAINSCREEN = 45;

  private static final int LAYOUT_MOBILEVERIFICATIONSCREEN = 46;

  private static final int LAYOUT_MOREPOPUPLAYOUT = 47;

  private static final int LAYOUT_MYLIBRARY = 48;

  private static final int LAYOUT_MYLIBRARYPOPUP = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_NARRATORLISTCUSTLAYOUT = 50;

  /**
   * Number 51 is the first one handled by internalGetViewDataBinding1, because (51 - 1) / 50 is 1.
   */
  private static final int LAYOUT_NARRATORLISTITEM = 51;

  private static final int LAYOUT_NARRATORSCROLLINGLAYOUT = 52;

  private static final int LAYOUT_NOTIFICATIONITEMS = 53;

  private static final int LAYOUT_OTPVERIFICATIONSCREEN = 54;

  private static final int LAYOUT_PROFILEFRAGMENT = 55;

  private static final int LAYOUT_RATEANDREVIEW = 56;

  private static final int LAYOUT_RATEREVIEWSHAREPOPUP = 57;

  private static final int LAYOUT_RECOMMENDEDLISTCUSTLAYOUT = 58;

  private static final int LAYOUT_SEARCHTOOLBAR = 59;

  private static final int LAYOUT_SETTINGSSCREEN = 60;

  private static final int LAYOUT_SIGNUPSCREEN = 61;

  private static final int LAYOUT_SINGLECHOICEITEMS = 62;

  private static final int LAYOUT_SLEEPTIMERITEMS = 63;

  private static final int LAYOUT_SPEEDTIMERITEMS = 64;

  private static final int LAYOUT_STARTSELECTIONSCREEN = 65;

  /**
   * 66 is the highest number and also the capacity given to the lookup array below. A layout
   * numbered 101 would give (101 - 1) / 50 = 2, which getDataBinder has no case for, so adding one
   * would also need a third switch method and its case.
   */
  private static final int LAYOUT_SUBPLANCUSTLAYOUT = 66;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The array is sized
   * for the 66 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Each R.layout id is put here once, even when a layout-ar variant exists, because both
    // variants share one resource id (InnerLayoutIdLookup maps both tag strings to it) and differ
    // only in the view tag checked later.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aboutbookcmt_listitem, LAYOUT_ABOUTBOOKCMTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bookmark, LAYOUT_ACTIVITYBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_email, LAYOUT_ACTIVITYCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_listing, LAYOUT_ACTIVITYCHAPTERLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_narrator_detial, LAYOUT_ACTIVITYNARRATORDETIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_narratory_listing, LAYOUT_ACTIVITYNARRATORYLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_options, LAYOUT_ACTIVITYPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_point, LAYOUT_ACTIVITYREDEEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggested_books, LAYOUT_ACTIVITYSUGGESTEDBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_bookmarks, LAYOUT_ACTIVITYVIEWBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.annualgoal_screen, LAYOUT_ANNUALGOALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audioplayer_screen, LAYOUT_AUDIOPLAYERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_img_item, LAYOUT_BANNERIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_listened, LAYOUT_BOOKLISTENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_listitem, LAYOUT_BOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_search_screen, LAYOUT_BOOKSEARCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookcommentlist_screen, LAYOUT_BOOKCOMMENTLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_screen, LAYOUT_BOOKDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booklist_frag, LAYOUT_BOOKLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booklist_screen, LAYOUT_BOOKLISTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_items, LAYOUT_BOOKMARKITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmark_popup, LAYOUT_BOOKMARKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.books_fragment, LAYOUT_BOOKSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booksearch_screenitem, LAYOUT_BOOKSEARCHSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browse_books_item, LAYOUT_BROWSEBOOKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browsebook_scrren, LAYOUT_BROWSEBOOKSCRREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cate_list_cust_layout, LAYOUT_CATELISTCUSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_screen, LAYOUT_CHANGEPASSWORDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_list_item, LAYOUT_CHAPTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_frame, LAYOUT_CONTENTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contributor_list_cust_layout, LAYOUT_CONTRIBUTORLISTCUSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_screen, LAYOUT_EDITPROFILESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_through_listitem, LAYOUT_FOLLOWTHROUGHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgotpassword, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag_book_list, LAYOUT_HOMEFRAGBOOKLIST);
    // home_fragment_new_layout and home_frag_book_list are separate entries (40 and 39), each with
    // both variants, so neither can stand in for the other when registering tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_new_layout, LAYOUT_HOMEFRAGMENTNEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_listitem, LAYOUT_HOMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_narra_cust_lay, LAYOUT_HOMENARRACUSTLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.homescreen, LAYOUT_HOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_screen, LAYOUT_LOGINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen, LAYOUT_MAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobileverification_screen, LAYOUT_MOBILEVERIFICATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_popup_layout, LAYOUT_MOREPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_library, LAYOUT_MYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_library_popup, LAYOUT_MYLIBRARYPOPUP);
    // The put for number 50 closes the range served by the first switch method; the puts that
    // follow feed internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.narrator_list_cust_layout, LAYOUT_NARRATORLISTCUSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.narrator_listitem, LAYOUT_NARRATORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.narrator_scrolling_layout, LAYOUT_NARRATORSCROLLINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_items, LAYOUT_NOTIFICATIONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otpverification_screen, LAYOUT_OTPVERIFICATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_and_review, LAYOUT_RATEANDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratereviewshare_popup, LAYOUT_RATEREVIEWSHAREPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_list_cust_layout, LAYOUT_RECOMMENDEDLISTCUSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_toolbar, LAYOUT_SEARCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_screen, LAYOUT_SETTINGSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_screen, LAYOUT_SIGNUPSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_choice_items, LAYOUT_SINGLECHOICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sleep_timer_items, LAYOUT_SLEEPTIMERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.speed_timer_items, LAYOUT_SPEEDTIMERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_selection_screen, LAYOUT_STARTSELECTIONSCREEN);
    // Last put. The static block runs once during class initialization, so the array is complete
    // before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_plan_cust_layout, LAYOUT_SUBPLANCUSTLAYOUT);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. The caller has already dropped unknown layout
   * ids and rejected a null tag, so each case only compares the tag against the one or two tag
   * strings for that layout. A number outside 1 to 50 matches no case and falls through to the
   * null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ends by either returning a newly constructed binding or throwing, so no case falls
    // through into the next one.
    switch(internalId) {
      // Two-variant pattern: the tag must equal one of two strings exactly.
      // "layout-ar/aboutbookcmt_listitem_0" yields the Ar binding and
      // "layout/aboutbookcmt_listitem_0" the plain one. Each string can match at most one branch,
      // so the order of the two checks does not change the result.
      case  LAYOUT_ABOUTBOOKCMTLISTITEM: {
        // Calling equals on the string literal rather than on tag means a tag that is not a
        // String, such as an Integer, just fails the comparison instead of needing a cast or a
        // type check.
        if ("layout-ar/aboutbookcmt_listitem_0".equals(tag)) {
          return new AboutbookcmtListitemBindingArImpl(component, view);
        }
        if ("layout/aboutbookcmt_listitem_0".equals(tag)) {
          return new AboutbookcmtListitemBindingImpl(component, view);
        }
        // Reached when the tag is non-null but matches neither string, for example a tag belonging
        // to a different layout. The message includes the tag that was received, so the mismatch
        // can be traced.
        throw new IllegalArgumentException("The tag for aboutbookcmt_listitem is invalid. Received: " + tag);
      }
      // Single-variant pattern: activity_bookmark has no layout-ar tag, so
      // "layout-ar/activity_bookmark_0" would not match here and would throw below.
      case  LAYOUT_ACTIVITYBOOKMARK: {
        if ("layout/activity_bookmark_0".equals(tag)) {
          return new ActivityBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEEMAIL: {
        if ("layout/activity_change_email_0".equals(tag)) {
          return new ActivityChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAPTERLISTING: {
        if ("layout/activity_chapter_listing_0".equals(tag)) {
          return new ActivityChapterListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chapter_listing is invalid. Received: " + tag);
      }
      // activity_narrator_detial (5) and activity_narratory_listing (6) are different layouts;
      // only the first has an Ar binding, which is why their cases have different shapes.
      case  LAYOUT_ACTIVITYNARRATORDETIAL: {
        if ("layout-ar/activity_narrator_detial_0".equals(tag)) {
          return new ActivityNarratorDetialBindingArImpl(component, view);
        }
        if ("layout/activity_narrator_detial_0".equals(tag)) {
          return new ActivityNarratorDetialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_narrator_detial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNARRATORYLISTING: {
        if ("layout/activity_narratory_listing_0".equals(tag)) {
          return new ActivityNarratoryListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_narratory_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTOPTIONS: {
        if ("layout-ar/activity_payment_options_0".equals(tag)) {
          return new ActivityPaymentOptionsBindingArImpl(component, view);
        }
        if ("layout/activity_payment_options_0".equals(tag)) {
          return new ActivityPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_options is invalid. Received: " + tag);
      }
      // Here the plain tag is tested before the layout-ar one, the reverse of the case above.
      // Because matching is by exact equality, the outcome is the same either way.
      case  LAYOUT_ACTIVITYREDEEMPOINT: {
        if ("layout/activity_redeem_point_0".equals(tag)) {
          return new ActivityRedeemPointBindingImpl(component, view);
        }
        if ("layout-ar/activity_redeem_point_0".equals(tag)) {
          return new ActivityRedeemPointBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERRAL: {
        if ("layout/activity_referral_0".equals(tag)) {
          return new ActivityReferralBindingImpl(component, view);
        }
        if ("layout-ar/activity_referral_0".equals(tag)) {
          return new ActivityReferralBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        if ("layout-ar/activity_report_0".equals(tag)) {
          return new ActivityReportBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      // Example: a view tagged "layout/activity_subscription_0" fails the first test and returns
      // ActivitySubscriptionBindingImpl, while the layout-ar tag returns the Ar class.
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout-ar/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingArImpl(component, view);
        }
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTEDBOOKS: {
        if ("layout/activity_suggested_books_0".equals(tag)) {
          return new ActivitySuggestedBooksBindingImpl(component, view);
        }
        if ("layout-ar/activity_suggested_books_0".equals(tag)) {
          return new ActivitySuggestedBooksBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggested_books is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWBOOKMARKS: {
        if ("layout/activity_view_bookmarks_0".equals(tag)) {
          return new ActivityViewBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_bookmarks is invalid. Received: " + tag);
      }
      case  LAYOUT_ANNUALGOALSCREEN: {
        if ("layout-ar/annualgoal_screen_0".equals(tag)) {
          return new AnnualgoalScreenBindingArImpl(component, view);
        }
        if ("layout/annualgoal_screen_0".equals(tag)) {
          return new AnnualgoalScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for annualgoal_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOPLAYERSCREEN: {
        if ("layout/audioplayer_screen_0".equals(tag)) {
          return new AudioplayerScreenBindingImpl(component, view);
        }
        if ("layout-ar/audioplayer_screen_0".equals(tag)) {
          return new AudioplayerScreenBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audioplayer_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERIMGITEM: {
        if ("layout/banner_img_item_0".equals(tag)) {
          return new BannerImgItemBindingImpl(component, view);
        }
        if ("layout-ar/banner_img_item_0".equals(tag)) {
          return new BannerImgItemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKLISTENED: {
        if ("layout-ar/book_listened_0".equals(tag)) {
          return new BookListenedBindingArImpl(component, view);
        }
        if ("layout/book_listened_0".equals(tag)) {
          return new BookListenedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_listened is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKLISTITEM: {
        if ("layout/book_listitem_0".equals(tag)) {
          return new BookListitemBindingImpl(component, view);
        }
        if ("layout-ar/book_listitem_0".equals(tag)) {
          return new BookListitemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_listitem is invalid. Received: " + tag);
      }
      // book_search_screen accepts only its plain tag; any other non-null tag, including a
      // layout-ar one, reaches the throw.
      case  LAYOUT_BOOKSEARCHSCREEN: {
        if ("layout/book_search_screen_0".equals(tag)) {
          return new BookSearchScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_search_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKCOMMENTLISTSCREEN: {
        if ("layout-ar/bookcommentlist_screen_0".equals(tag)) {
          return new BookcommentlistScreenBindingArImpl(component, view);
        }
        if ("layout/bookcommentlist_screen_0".equals(tag)) {
          return new BookcommentlistScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookcommentlist_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKDETAILSCREEN: {
        if ("layout-ar/bookdetail_screen_0".equals(tag)) {
          return new BookdetailScreenBindingArImpl(component, view);
        }
        if ("layout/bookdetail_screen_0".equals(tag)) {
          return new BookdetailScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookdetail_screen is invalid. Received: " + tag);
      }
      // booklist_frag has no Ar binding class imported, so the only accepted tag is the plain one.
      case  LAYOUT_BOOKLISTFRAG: {
        if ("layout/booklist_frag_0".equals(tag)) {
          return new BooklistFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booklist_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKLISTSCREEN: {
        if ("layout/booklist_screen_0".equals(tag)) {
          return new BooklistScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booklist_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKMARKITEMS: {
        if ("layout/bookmark_items_0".equals(tag)) {
          return new BookmarkItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_items is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKMARKPOPUP: {
        if ("layout/bookmark_popup_0".equals(tag)) {
          return new BookmarkPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bookmark_popup is invalid. Received: " + tag);
      }
      // books_fragment (27) tests the layout-ar tag first; the plain tag is then tried as the
      // second branch.
      case  LAYOUT_BOOKSFRAGMENT: {
        if ("layout-ar/books_fragment_0".equals(tag)) {
          return new BooksFragmentBindingArImpl(component, view);
        }
        if ("layout/books_fragment_0".equals(tag)) {
          return new BooksFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for books_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKSEARCHSCREENITEM: {
        if ("layout/booksearch_screenitem_0".equals(tag)) {
          return new BooksearchScreenitemBindingImpl(component, view);
        }
        if ("layout-ar/booksearch_screenitem_0".equals(tag)) {
          return new BooksearchScreenitemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booksearch_screenitem is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSEBOOKSITEM: {
        if ("layout-ar/browse_books_item_0".equals(tag)) {
          return new BrowseBooksItemBindingArImpl(component, view);
        }
        if ("layout/browse_books_item_0".equals(tag)) {
          return new BrowseBooksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browse_books_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSEBOOKSCRREN: {
        if ("layout/browsebook_scrren_0".equals(tag)) {
          return new BrowsebookScrrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browsebook_scrren is invalid. Received: " + tag);
      }
      case  LAYOUT_CATELISTCUSTLAYOUT: {
        if ("layout-ar/cate_list_cust_layout_0".equals(tag)) {
          return new CateListCustLayoutBindingArImpl(component, view);
        }
        if ("layout/cate_list_cust_layout_0".equals(tag)) {
          return new CateListCustLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cate_list_cust_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDSCREEN: {
        if ("layout-ar/change_password_screen_0".equals(tag)) {
          return new ChangePasswordScreenBindingArImpl(component, view);
        }
        if ("layout/change_password_screen_0".equals(tag)) {
          return new ChangePasswordScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERLISTITEM: {
        if ("layout-ar/chapter_list_item_0".equals(tag)) {
          return new ChapterListItemBindingArImpl(component, view);
        }
        if ("layout/chapter_list_item_0".equals(tag)) {
          return new ChapterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_list_item is invalid. Received: " + tag);
      }
      // content_frame and contributor_list_cust_layout (34 and 35) each accept only their plain
      // tag.
      case  LAYOUT_CONTENTFRAME: {
        if ("layout/content_frame_0".equals(tag)) {
          return new ContentFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTRIBUTORLISTCUSTLAYOUT: {
        if ("layout/contributor_list_cust_layout_0".equals(tag)) {
          return new ContributorListCustLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contributor_list_cust_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILESCREEN: {
        if ("layout-ar/edit_profile_screen_0".equals(tag)) {
          return new EditProfileScreenBindingArImpl(component, view);
        }
        if ("layout/edit_profile_screen_0".equals(tag)) {
          return new EditProfileScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWTHROUGHLISTITEM: {
        if ("layout-ar/follow_through_listitem_0".equals(tag)) {
          return new FollowThroughListitemBindingArImpl(component, view);
        }
        if ("layout/follow_through_listitem_0".equals(tag)) {
          return new FollowThroughListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_through_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORD: {
        if ("layout-ar/forgotpassword_0".equals(tag)) {
          return new ForgotpasswordBindingArImpl(component, view);
        }
        if ("layout/forgotpassword_0".equals(tag)) {
          return new ForgotpasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgotpassword is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGBOOKLIST: {
        if ("layout-ar/home_frag_book_list_0".equals(tag)) {
          return new HomeFragBookListBindingArImpl(component, view);
        }
        if ("layout/home_frag_book_list_0".equals(tag)) {
          return new HomeFragBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_frag_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEFRAGMENTNEWLAYOUT: {
        if ("layout-ar/home_fragment_new_layout_0".equals(tag)) {
          return new HomeFragmentNewLayoutBindingArImpl(component, view);
        }
        if ("layout/home_fragment_new_layout_0".equals(tag)) {
          return new HomeFragmentNewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_new_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMELISTITEM: {
        if ("layout/home_listitem_0".equals(tag)) {
          return new HomeListitemBindingImpl(component, view);
        }
        if ("layout-ar/home_listitem_0".equals(tag)) {
          return new HomeListitemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENARRACUSTLAY: {
        if ("layout/home_narra_cust_lay_0".equals(tag)) {
          return new HomeNarraCustLayBindingImpl(component, view);
        }
        if ("layout-ar/home_narra_cust_lay_0".equals(tag)) {
          return new HomeNarraCustLayBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_narra_cust_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESCREEN: {
        if ("layout/homescreen_0".equals(tag)) {
          return new HomescreenBindingImpl(component, view);
        }
        if ("layout-ar/homescreen_0".equals(tag)) {
          return new HomescreenBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homescreen is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSCREEN: {
        if ("layout-ar/login_screen_0".equals(tag)) {
          return new LoginScreenBindingArImpl(component, view);
        }
        if ("layout/login_screen_0".equals(tag)) {
          return new LoginScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_screen is invalid. Received: " + tag);
      }
      // main_screen has only a plain variant, so a layout-ar tag for it throws rather than falling
      // back to the plain binding.
      case  LAYOUT_MAINSCREEN: {
        if ("layout/main_screen_0".equals(tag)) {
          return new MainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_MOBILEVERIFICATIONSCREEN: {
        if ("layout-ar/mobileverification_screen_0".equals(tag)) {
          return new MobileverificationScreenBindingArImpl(component, view);
        }
        if ("layout/mobileverification_screen_0".equals(tag)) {
          return new MobileverificationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobileverification_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREPOPUPLAYOUT: {
        if ("layout/more_popup_layout_0".equals(tag)) {
          return new MorePopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLIBRARY: {
        if ("layout-ar/my_library_0".equals(tag)) {
          return new MyLibraryBindingArImpl(component, view);
        }
        if ("layout/my_library_0".equals(tag)) {
          return new MyLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_library is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLIBRARYPOPUP: {
        if ("layout/my_library_popup_0".equals(tag)) {
          return new MyLibraryPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_library_popup is invalid. Received: " + tag);
      }
      // Number 50, the last case this method covers; numbers above it are sent to
      // internalGetViewDataBinding1 instead.
      case  LAYOUT_NARRATORLISTCUSTLAYOUT: {
        if ("layout-ar/narrator_list_cust_layout_0".equals(tag)) {
          return new NarratorListCustLayoutBindingArImpl(component, view);
        }
        if ("layout/narrator_list_cust_layout_0".equals(tag)) {
          return new NarratorListCustLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for narrator_list_cust_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here; getDataBinder returns this null to its caller
    // unchanged.
    return null;
  }

  /**
   * Uses the same tag-matching scheme as internalGetViewDataBinding0, but for internal numbers 51
   * to 66. Keeping the two groups in separate methods is what lets getDataBinder select one by
   * integer division of the number.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // narrator_listitem (51) checks the plain tag first. A view tagged
      // "layout-ar/narrator_listitem_0" fails that test and returns NarratorListitemBindingArImpl
      // from the second branch.
      case  LAYOUT_NARRATORLISTITEM: {
        if ("layout/narrator_listitem_0".equals(tag)) {
          return new NarratorListitemBindingImpl(component, view);
        }
        if ("layout-ar/narrator_listitem_0".equals(tag)) {
          return new NarratorListitemBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for narrator_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_NARRATORSCROLLINGLAYOUT: {
        if ("layout-ar/narrator_scrolling_layout_0".equals(tag)) {
          return new NarratorScrollingLayoutBindingArImpl(component, view);
        }
        if ("layout/narrator_scrolling_layout_0".equals(tag)) {
          return new NarratorScrollingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for narrator_scrolling_layout is invalid. Received: " + tag);
      }
      // notification_items has only a plain variant, so any other non-null tag throws.
      case  LAYOUT_NOTIFICATIONITEMS: {
        if ("layout/notification_items_0".equals(tag)) {
          return new NotificationItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_items is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPVERIFICATIONSCREEN: {
        if ("layout/otpverification_screen_0".equals(tag)) {
          return new OtpverificationScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otpverification_screen is invalid. Received: " + tag);
      }
      // profile_fragment (55) has both variants, and the layout-ar tag is tested first.
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout-ar/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingArImpl(component, view);
        }
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEANDREVIEW: {
        if ("layout/rate_and_review_0".equals(tag)) {
          return new RateAndReviewBindingImpl(component, view);
        }
        if ("layout-ar/rate_and_review_0".equals(tag)) {
          return new RateAndReviewBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_and_review is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEREVIEWSHAREPOPUP: {
        if ("layout-ar/ratereviewshare_popup_0".equals(tag)) {
          return new RatereviewsharePopupBindingArImpl(component, view);
        }
        if ("layout/ratereviewshare_popup_0".equals(tag)) {
          return new RatereviewsharePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ratereviewshare_popup is invalid. Received: " + tag);
      }
      // recommended_list_cust_layout accepts only "layout/recommended_list_cust_layout_0".
      case  LAYOUT_RECOMMENDEDLISTCUSTLAYOUT: {
        if ("layout/recommended_list_cust_layout_0".equals(tag)) {
          return new RecommendedListCustLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_list_cust_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHTOOLBAR: {
        if ("layout-ar/search_toolbar_0".equals(tag)) {
          return new SearchToolbarBindingArImpl(component, view);
        }
        if ("layout/search_toolbar_0".equals(tag)) {
          return new SearchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSSCREEN: {
        if ("layout/settings_screen_0".equals(tag)) {
          return new SettingsScreenBindingImpl(component, view);
        }
        if ("layout-ar/settings_screen_0".equals(tag)) {
          return new SettingsScreenBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_screen is invalid. Received: " + tag);
      }
      // signup_screen tests the plain tag, then the layout-ar one; no other string leads to a
      // binding.
      case  LAYOUT_SIGNUPSCREEN: {
        if ("layout/signup_screen_0".equals(tag)) {
          return new SignupScreenBindingImpl(component, view);
        }
        if ("layout-ar/signup_screen_0".equals(tag)) {
          return new SignupScreenBindingArImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signup_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLECHOICEITEMS: {
        if ("layout-ar/single_choice_items_0".equals(tag)) {
          return new SingleChoiceItemsBindingArImpl(component, view);
        }
        if ("layout/single_choice_items_0".equals(tag)) {
          return new SingleChoiceItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for single_choice_items is invalid. Received: " + tag);
      }
      case  LAYOUT_SLEEPTIMERITEMS: {
        if ("layout/sleep_timer_items_0".equals(tag)) {
          return new SleepTimerItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sleep_timer_items is invalid. Received: " + tag);
      }
      // sleep_timer_items and speed_timer_items (63 and 64) each have one plain tag and no Ar
      // binding.
      case  LAYOUT_SPEEDTIMERITEMS: {
        if ("layout/speed_timer_items_0".equals(tag)) {
          return new SpeedTimerItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_timer_items is invalid. Received: " + tag);
      }
      case  LAYOUT_STARTSELECTIONSCREEN: {
        if ("layout-ar/start_selection_screen_0".equals(tag)) {
          return new StartSelectionScreenBindingArImpl(component, view);
        }
        if ("layout/start_selection_screen_0".equals(tag)) {
          return new StartSelectionScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_selection_screen is invalid. Received: " + tag);
      }
      // Number 66 ends the covered range, since (66 - 1) / 50 is 1.
      case  LAYOUT_SUBPLANCUSTLAYOUT: {
        if ("layout/sub_plan_cust_layout_0".equals(tag)) {
          return new SubPlanCustLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_plan_cust_layout is invalid. Received: " + tag);
      }
    }
    // As in the first method, this is reached only for a number with no case here, for example 7,
    // which belongs to internalGetViewDataBinding0.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It checks three things in order: the layout
   * id must be in the lookup (otherwise null), the view must carry a tag (otherwise
   * RuntimeException), and the tag must match a known variant (otherwise IllegalArgumentException
   * from the switch method). Each successful call constructs a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was not put in the static block, SparseIntArray.get returns 0, the value that
    // no layout constant uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers go on. A 0 from a miss returns null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so views of unregistered
      // layouts are never required to have one.
      final Object tag = view.getTag();
      // A registered layout's root view needs its tag to choose between variants. Without one the
      // call fails with RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: homescreen is number 43, and (43 - 1) / 50 = 0, so case 0 handles it;
      // settings_screen is 60, and (60 - 1) / 50 = 1, so case 1 handles it. Numbers 1 to 66 only
      // ever give 0 or 1.
      switch(methodIndex) {
        // Numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 66.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for an unregistered layout id. It would also be returned if a method index other
    // than 0 or 1 arose.
    return null;
  }

  /**
   * Overload that takes several root views. Null or empty input returns null before any lookup.
   * For a registered layout, the first view's tag must be non-null or a RuntimeException is
   * thrown. Apart from that exception, the method returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot index a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id lookup as the single-view overload; 0 again means unregistered and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse mapping from a root tag string to its R.layout id. Both variant tags of a layout give
   * the same id: "layout-ar/homescreen_0" and "layout/homescreen_0" both return
   * R.layout.homescreen. A null or unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would simply return null here, so this guard only reaches the same 0
    // earlier, without touching the nested class.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what triggers that nested class's static initializer.
    // Its 109 entries are therefore built on the first getLayoutId call, not when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id: 19 gives "itemClickListener" and 0 gives
   * "_all". An id outside 0 to 31 returns null, because SparseArray.get yields null for a missing
   * key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The local adds nothing beyond the lookup; the null for an unknown id passes through
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers to be used alongside this one; here that is only the data binding
   * library's base adapters mapper. Each call creates a new list and a new mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. As a static nested class it is
   * initialized only when its field is first read, so the table is not built until a name is
   * requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 32 covers the ids 0 through 31 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // The puts follow the names in character-code order, capitals first. "_all" sits at its
      // place in that order but gets id 0, so the numbering skips it: "Otp" is 5 and "activity" is
      // 6.
      sKeys.put(1, "Annualgoal");
      sKeys.put(2, "Forgotpass");
      sKeys.put(3, "Login");
      sKeys.put(4, "Mobile");
      sKeys.put(5, "Otp");
      // SparseArray keeps its keys sorted itself, so inserting 0 after 1 to 5 has no effect on
      // lookups.
      sKeys.put(0, "_all");
      sKeys.put(6, "activity");
      sKeys.put(7, "address");
      sKeys.put(8, "bookdetail");
      sKeys.put(9, "booklist");
      sKeys.put(10, "booklistened");
      sKeys.put(11, "bookmark");
      sKeys.put(12, "bookmodel");
      sKeys.put(13, "chapter");
      sKeys.put(14, "countryCode");
      sKeys.put(15, "email");
      sKeys.put(16, "fav");
      sKeys.put(17, "firstName");
      sKeys.put(18, "fragment");
      sKeys.put(19, "itemClickListener");
      sKeys.put(20, "lang");
      sKeys.put(21, "lastName");
      sKeys.put(22, "model");
      sKeys.put(23, "mymodel");
      sKeys.put(24, "notification");
      sKeys.put(25, "position");
      sKeys.put(26, "selected");
      sKeys.put(27, "signup");
      sKeys.put(28, "sleepTimer");
      sKeys.put(29, "speedTimer");
      sKeys.put(30, "timerText");
      sKeys.put(31, "userprofile");
    }
  }

  /**
   * Backs getLayoutId, with one entry per tag string. There are 109 entries for 66 layouts because
   * each layout-ar variant adds a second key that points to the same R.layout id. Like
   * InnerBrLookup, it is built on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 109 equals the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Keys must match, character for character, the strings the switch methods compare against.
      // A tag accepted here but spelled differently in a case would map to a layout id and then
      // throw IllegalArgumentException in getDataBinder.
      sKeys.put("layout-ar/aboutbookcmt_listitem_0", com.ralrovel.R.layout.aboutbookcmt_listitem);
      // The plain tag maps to the same id as the layout-ar key above it, which is why getLayoutId
      // cannot tell the two variants apart.
      sKeys.put("layout/aboutbookcmt_listitem_0", com.ralrovel.R.layout.aboutbookcmt_listitem);
      sKeys.put("layout/activity_bookmark_0", com.ralrovel.R.layout.activity_bookmark);
      sKeys.put("layout/activity_change_email_0", com.ralrovel.R.layout.activity_change_email);
      sKeys.put("layout/activity_chapter_listing_0", com.ralrovel.R.layout.activity_chapter_listing);
      sKeys.put("layout-ar/activity_narrator_detial_0", com.ralrovel.R.layout.activity_narrator_detial);
      sKeys.put("layout/activity_narrator_detial_0", com.ralrovel.R.layout.activity_narrator_detial);
      sKeys.put("layout/activity_narratory_listing_0", com.ralrovel.R.layout.activity_narratory_listing);
      sKeys.put("layout/activity_notification_0", com.ralrovel.R.layout.activity_notification);
      sKeys.put("layout-ar/activity_payment_options_0", com.ralrovel.R.layout.activity_payment_options);
      sKeys.put("layout/activity_payment_options_0", com.ralrovel.R.layout.activity_payment_options);
      sKeys.put("layout/activity_redeem_point_0", com.ralrovel.R.layout.activity_redeem_point);
      sKeys.put("layout-ar/activity_redeem_point_0", com.ralrovel.R.layout.activity_redeem_point);
      sKeys.put("layout/activity_referral_0", com.ralrovel.R.layout.activity_referral);
      sKeys.put("layout-ar/activity_referral_0", com.ralrovel.R.layout.activity_referral);
      sKeys.put("layout/activity_report_0", com.ralrovel.R.layout.activity_report);
      sKeys.put("layout-ar/activity_report_0", com.ralrovel.R.layout.activity_report);
      sKeys.put("layout-ar/activity_subscription_0", com.ralrovel.R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_0", com.ralrovel.R.layout.activity_subscription);
      sKeys.put("layout/activity_suggested_books_0", com.ralrovel.R.layout.activity_suggested_books);
      sKeys.put("layout-ar/activity_suggested_books_0", com.ralrovel.R.layout.activity_suggested_books);
      sKeys.put("layout/activity_view_bookmarks_0", com.ralrovel.R.layout.activity_view_bookmarks);
      sKeys.put("layout-ar/annualgoal_screen_0", com.ralrovel.R.layout.annualgoal_screen);
      sKeys.put("layout/annualgoal_screen_0", com.ralrovel.R.layout.annualgoal_screen);
      sKeys.put("layout/audioplayer_screen_0", com.ralrovel.R.layout.audioplayer_screen);
      sKeys.put("layout-ar/audioplayer_screen_0", com.ralrovel.R.layout.audioplayer_screen);
      sKeys.put("layout/banner_img_item_0", com.ralrovel.R.layout.banner_img_item);
      sKeys.put("layout-ar/banner_img_item_0", com.ralrovel.R.layout.banner_img_item);
      sKeys.put("layout-ar/book_listened_0", com.ralrovel.R.layout.book_listened);
      sKeys.put("layout/book_listened_0", com.ralrovel.R.layout.book_listened);
      sKeys.put("layout/book_listitem_0", com.ralrovel.R.layout.book_listitem);
      sKeys.put("layout-ar/book_listitem_0", com.ralrovel.R.layout.book_listitem);
      sKeys.put("layout/book_search_screen_0", com.ralrovel.R.layout.book_search_screen);
      sKeys.put("layout-ar/bookcommentlist_screen_0", com.ralrovel.R.layout.bookcommentlist_screen);
      sKeys.put("layout/bookcommentlist_screen_0", com.ralrovel.R.layout.bookcommentlist_screen);
      sKeys.put("layout-ar/bookdetail_screen_0", com.ralrovel.R.layout.bookdetail_screen);
      sKeys.put("layout/bookdetail_screen_0", com.ralrovel.R.layout.bookdetail_screen);
      sKeys.put("layout/booklist_frag_0", com.ralrovel.R.layout.booklist_frag);
      sKeys.put("layout/booklist_screen_0", com.ralrovel.R.layout.booklist_screen);
      sKeys.put("layout/bookmark_items_0", com.ralrovel.R.layout.bookmark_items);
      sKeys.put("layout/bookmark_popup_0", com.ralrovel.R.layout.bookmark_popup);
      sKeys.put("layout-ar/books_fragment_0", com.ralrovel.R.layout.books_fragment);
      sKeys.put("layout/books_fragment_0", com.ralrovel.R.layout.books_fragment);
      sKeys.put("layout/booksearch_screenitem_0", com.ralrovel.R.layout.booksearch_screenitem);
      sKeys.put("layout-ar/booksearch_screenitem_0", com.ralrovel.R.layout.booksearch_screenitem);
      sKeys.put("layout-ar/browse_books_item_0", com.ralrovel.R.layout.browse_books_item);
      sKeys.put("layout/browse_books_item_0", com.ralrovel.R.layout.browse_books_item);
      sKeys.put("layout/browsebook_scrren_0", com.ralrovel.R.layout.browsebook_scrren);
      sKeys.put("layout-ar/cate_list_cust_layout_0", com.ralrovel.R.layout.cate_list_cust_layout);
      sKeys.put("layout/cate_list_cust_layout_0", com.ralrovel.R.layout.cate_list_cust_layout);
      sKeys.put("layout-ar/change_password_screen_0", com.ralrovel.R.layout.change_password_screen);
      sKeys.put("layout/change_password_screen_0", com.ralrovel.R.layout.change_password_screen);
      sKeys.put("layout-ar/chapter_list_item_0", com.ralrovel.R.layout.chapter_list_item);
      sKeys.put("layout/chapter_list_item_0", com.ralrovel.R.layout.chapter_list_item);
      sKeys.put("layout/content_frame_0", com.ralrovel.R.layout.content_frame);
      sKeys.put("layout/contributor_list_cust_layout_0", com.ralrovel.R.layout.contributor_list_cust_layout);
      sKeys.put("layout-ar/edit_profile_screen_0", com.ralrovel.R.layout.edit_profile_screen);
      sKeys.put("layout/edit_profile_screen_0", com.ralrovel.R.layout.edit_profile_screen);
      sKeys.put("layout-ar/follow_through_listitem_0", com.ralrovel.R.layout.follow_through_listitem);
      sKeys.put("layout/follow_through_listitem_0", com.ralrovel.R.layout.follow_through_listitem);
      sKeys.put("layout-ar/forgotpassword_0", com.ralrovel.R.layout.forgotpassword);
      sKeys.put("layout/forgotpassword_0", com.ralrovel.R.layout.forgotpassword);
      sKeys.put("layout-ar/home_frag_book_list_0", com.ralrovel.R.layout.home_frag_book_list);
      sKeys.put("layout/home_frag_book_list_0", com.ralrovel.R.layout.home_frag_book_list);
      sKeys.put("layout-ar/home_fragment_new_layout_0", com.ralrovel.R.layout.home_fragment_new_layout);
      sKeys.put("layout/home_fragment_new_layout_0", com.ralrovel.R.layout.home_fragment_new_layout);
      sKeys.put("layout/home_listitem_0", com.ralrovel.R.layout.home_listitem);
      sKeys.put("layout-ar/home_listitem_0", com.ralrovel.R.layout.home_listitem);
      sKeys.put("layout/home_narra_cust_lay_0", com.ralrovel.R.layout.home_narra_cust_lay);
      sKeys.put("layout-ar/home_narra_cust_lay_0", com.ralrovel.R.layout.home_narra_cust_lay);
      sKeys.put("layout/homescreen_0", com.ralrovel.R.layout.homescreen);
      sKeys.put("layout-ar/homescreen_0", com.ralrovel.R.layout.homescreen);
      sKeys.put("layout-ar/login_screen_0", com.ralrovel.R.layout.login_screen);
      sKeys.put("layout/login_screen_0", com.ralrovel.R.layout.login_screen);
      sKeys.put("layout/main_screen_0", com.ralrovel.R.layout.main_screen);
      sKeys.put("layout-ar/mobileverification_screen_0", com.ralrovel.R.layout.mobileverification_screen);
      sKeys.put("layout/mobileverification_screen_0", com.ralrovel.R.layout.mobileverification_screen);
      sKeys.put("layout/more_popup_layout_0", com.ralrovel.R.layout.more_popup_layout);
      sKeys.put("layout-ar/my_library_0", com.ralrovel.R.layout.my_library);
      sKeys.put("layout/my_library_0", com.ralrovel.R.layout.my_library);
      sKeys.put("layout/my_library_popup_0", com.ralrovel.R.layout.my_library_popup);
      sKeys.put("layout-ar/narrator_list_cust_layout_0", com.ralrovel.R.layout.narrator_list_cust_layout);
      sKeys.put("layout/narrator_list_cust_layout_0", com.ralrovel.R.layout.narrator_list_cust_layout);
      sKeys.put("layout/narrator_listitem_0", com.ralrovel.R.layout.narrator_listitem);
      sKeys.put("layout-ar/narrator_listitem_0", com.ralrovel.R.layout.narrator_listitem);
      sKeys.put("layout-ar/narrator_scrolling_layout_0", com.ralrovel.R.layout.narrator_scrolling_layout);
      sKeys.put("layout/narrator_scrolling_layout_0", com.ralrovel.R.layout.narrator_scrolling_layout);
      sKeys.put("layout/notification_items_0", com.ralrovel.R.layout.notification_items);
      sKeys.put("layout/otpverification_screen_0", com.ralrovel.R.layout.otpverification_screen);
      sKeys.put("layout-ar/profile_fragment_0", com.ralrovel.R.layout.profile_fragment);
      sKeys.put("layout/profile_fragment_0", com.ralrovel.R.layout.profile_fragment);
      sKeys.put("layout/rate_and_review_0", com.ralrovel.R.layout.rate_and_review);
      sKeys.put("layout-ar/rate_and_review_0", com.ralrovel.R.layout.rate_and_review);
      sKeys.put("layout-ar/ratereviewshare_popup_0", com.ralrovel.R.layout.ratereviewshare_popup);
      sKeys.put("layout/ratereviewshare_popup_0", com.ralrovel.R.layout.ratereviewshare_popup);
      sKeys.put("layout/recommended_list_cust_layout_0", com.ralrovel.R.layout.recommended_list_cust_layout);
      sKeys.put("layout-ar/search_toolbar_0", com.ralrovel.R.layout.search_toolbar);
      sKeys.put("layout/search_toolbar_0", com.ralrovel.R.layout.search_toolbar);
      sKeys.put("layout/settings_screen_0", com.ralrovel.R.layout.settings_screen);
      sKeys.put("layout-ar/settings_screen_0", com.ralrovel.R.layout.settings_screen);
      sKeys.put("layout/signup_screen_0", com.ralrovel.R.layout.signup_screen);
      sKeys.put("layout-ar/signup_screen_0", com.ralrovel.R.layout.signup_screen);
      sKeys.put("layout-ar/single_choice_items_0", com.ralrovel.R.layout.single_choice_items);
      sKeys.put("layout/single_choice_items_0", com.ralrovel.R.layout.single_choice_items);
      sKeys.put("layout/sleep_timer_items_0", com.ralrovel.R.layout.sleep_timer_items);
      sKeys.put("layout/speed_timer_items_0", com.ralrovel.R.layout.speed_timer_items);
      sKeys.put("layout-ar/start_selection_screen_0", com.ralrovel.R.layout.start_selection_screen);
      sKeys.put("layout/start_selection_screen_0", com.ralrovel.R.layout.start_selection_screen);
      // Last of the 109 entries. A new layout needs one key here for each variant, in addition to
      // its constant, its lookup put and its switch case.
      sKeys.put("layout/sub_plan_cust_layout_0", com.ralrovel.R.layout.sub_plan_cust_layout);
    }
  }
}

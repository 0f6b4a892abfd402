/*
 * Abstract binding for the profile_fragment layout. The constructor receives fifteen views from a
 * subclass and stores each in the public final field of the same name. These are three buttons, a
 * progress bar, an image, a container, a list and eight texts. The layout declares no variables,
 * so nothing is filled in automatically; callers set text, images and progress through these
 * fields. The inflate and bind factories all resolve R.layout.profile_fragment and default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrovel.R;

/**
 * Holds the views of the profile tab: user, goal progress, listened books and links.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApplyPromo;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final Button btnProfileUpdateGoal;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ImageView ivProfileUserImage;

  @NonNull
  public final LinearLayout llBookListened;

  @NonNull
  public final TextView profileAchiveGoalPercentage;

  /**
   * RecyclerView shows no items until a layout manager and adapter are assigned, so the owning
   * screen must set both on this field.
   */
  @NonNull
  public final RecyclerView recyclerViewBookListened;

  @NonNull
  public final TextView subscriptionMessage;

  @NonNull
  public final TextView tvProfileAboutRalrovel;

  @NonNull
  public final TextView tvProfileILoveRalrovel;

  @NonNull
  public final TextView tvProfileUserGoalMsg;

  @NonNull
  public final TextView tvProfileUserName;

  @NonNull
  public final TextView tvProfileUserSubname;

  @NonNull
  public final TextView tvProfileViewBookMark;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. Eight of them are
   * TextView, so a subclass that swaps two would still compile.
   */
  protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApplyPromo,
      Button btnEditProfile,
      Button btnProfileUpdateGoal,
      ProgressBar circularProgressbar,
      ImageView ivProfileUserImage,
      LinearLayout llBookListened,
      TextView profileAchiveGoalPercentage,
      RecyclerView recyclerViewBookListened,
      TextView subscriptionMessage,
      TextView tvProfileAboutRalrovel,
      TextView tvProfileILoveRalrovel,
      TextView tvProfileUserGoalMsg,
      TextView tvProfileUserName,
      TextView tvProfileUserSubname,
      TextView tvProfileViewBookMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyPromo = btnApplyPromo;
    this.btnEditProfile = btnEditProfile;
    this.btnProfileUpdateGoal = btnProfileUpdateGoal;
    this.circularProgressbar = circularProgressbar;
    this.ivProfileUserImage = ivProfileUserImage;
    this.llBookListened = llBookListened;
    this.profileAchiveGoalPercentage = profileAchiveGoalPercentage;
    this.recyclerViewBookListened = recyclerViewBookListened;
    this.subscriptionMessage = subscriptionMessage;
    this.tvProfileAboutRalrovel = tvProfileAboutRalrovel;
    this.tvProfileILoveRalrovel = tvProfileILoveRalrovel;
    this.tvProfileUserGoalMsg = tvProfileUserGoalMsg;
    this.tvProfileUserName = tvProfileUserName;
    this.tvProfileUserSubname = tvProfileUserSubname;
    this.tvProfileViewBookMark = tvProfileViewBookMark;
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root.
    return ViewDataBinding.<ProfileFragmentBinding>inflateInternal(inflater, R.layout.profile_fragment, null, false, component);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from profile_fragment, since the result is cast to this type.
    return (ProfileFragmentBinding)bind(component, view, R.layout.profile_fragment);
  }
}

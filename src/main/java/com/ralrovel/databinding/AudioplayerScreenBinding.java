/*
 * Holds final references to the 24 views of the audioplayer_screen layout. A concrete subclass
 * sets them once through the protected constructor, using views taken from its slot array. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with that layout id, while the
 * bind overloads wrap a view that is already inflated. Overloads without a component argument fill
 * in DataBindingUtil's default component, so callers normally pass only an inflater or a view.
 */
package com.ralrovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

/**
 * Base type for the audioplayer_screen layout. It exposes the player views and declares no
 * variables.
 */
public abstract class AudioplayerScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout audioLayoutPause;

  @NonNull
  public final LinearLayout audioLayoutPlay;

  @NonNull
  public final ImageView bookmarksImg;

  @NonNull
  public final LinearLayout bookmarksLl;

  @NonNull
  public final TextView bookmarksTxt;

  @NonNull
  public final TextView btndownloadbook;

  @NonNull
  public final LinearLayout chapterListLl;

  @NonNull
  public final LinearLayout chapterrateLl;

  @NonNull
  public final LinearLayout chaptershareLl;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final ImageView playerBg;

  @NonNull
  public final LinearLayout playerBottomBar;

  @NonNull
  public final LinearLayout reverseLayout;

  @NonNull
  public final LinearLayout sleepTimerLl;

  @NonNull
  public final TextView songCurrentDurationLabel;

  /**
   * Typed as a plain ProgressBar, unlike songProgressBar1 below, which is a SeekBar. Code that
   * needs a seek-bar change listener must use that other field.
   */
  @NonNull
  public final ProgressBar songProgress;

  @NonNull
  public final SeekBar songProgressBar1;

  @NonNull
  public final TextView songTotalDurationLabel;

  @NonNull
  public final LinearLayout speedLl;

  @NonNull
  public final TextView speedTxt;

  /**
   * Typed as a plain View, because implementations cast slot 5 only to View. Callers must cast it
   * themselves to reach any type-specific methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvChapterName;

  /**
   * Parameters run in the alphabetical order of the field names, and subclasses pass slots in that
   * order. Many neighbouring parameters share a type, such as the LinearLayouts and TextViews, so
   * a misplaced argument still compiles but wires the wrong view.
   */
  protected AudioplayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout audioLayoutPause, LinearLayout audioLayoutPlay, ImageView bookmarksImg,
      LinearLayout bookmarksLl, TextView bookmarksTxt, TextView btndownloadbook,
      LinearLayout chapterListLl, LinearLayout chapterrateLl, LinearLayout chaptershareLl,
      LinearLayout downloadLayout, LinearLayout forwardLayout, ImageView playerBg,
      LinearLayout playerBottomBar, LinearLayout reverseLayout, LinearLayout sleepTimerLl,
      TextView songCurrentDurationLabel, ProgressBar songProgress, SeekBar songProgressBar1,
      TextView songTotalDurationLabel, LinearLayout speedLl, TextView speedTxt, View toolbar,
      TextView tvAudioTitle, TextView tvChapterName) {
    // Both implementations in this package pass 0 here, as neither observes any field.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioLayoutPause = audioLayoutPause;
    this.audioLayoutPlay = audioLayoutPlay;
    this.bookmarksImg = bookmarksImg;
    this.bookmarksLl = bookmarksLl;
    this.bookmarksTxt = bookmarksTxt;
    this.btndownloadbook = btndownloadbook;
    this.chapterListLl = chapterListLl;
    this.chapterrateLl = chapterrateLl;
    this.chaptershareLl = chaptershareLl;
    this.downloadLayout = downloadLayout;
    this.forwardLayout = forwardLayout;
    this.playerBg = playerBg;
    this.playerBottomBar = playerBottomBar;
    this.reverseLayout = reverseLayout;
    this.sleepTimerLl = sleepTimerLl;
    this.songCurrentDurationLabel = songCurrentDurationLabel;
    this.songProgress = songProgress;
    this.songProgressBar1 = songProgressBar1;
    this.songTotalDurationLabel = songTotalDurationLabel;
    this.speedLl = speedLl;
    this.speedTxt = speedTxt;
    this.toolbar = toolbar;
    this.tvAudioTitle = tvAudioTitle;
    this.tvChapterName = tvChapterName;
  }

  @NonNull
  public static AudioplayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioplayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates audioplayer_screen under root, attaching it only when attachToRoot is true, and
    // returns the binding made for its root.
    return ViewDataBinding.<AudioplayerScreenBinding>inflateInternal(inflater, R.layout.audioplayer_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AudioplayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioplayerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root view comes back detached.
    return ViewDataBinding.<AudioplayerScreenBinding>inflateInternal(inflater, R.layout.audioplayer_screen, null, false, component);
  }

  public static AudioplayerScreenBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioplayerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returns a binding made for the audioplayer_screen layout id.
    return (AudioplayerScreenBinding)bind(component, view, R.layout.audioplayer_screen);
  }
}

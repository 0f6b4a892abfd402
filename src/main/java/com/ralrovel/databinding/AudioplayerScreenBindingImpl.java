/*
 * Fills the base class's 24 view fields from a 25-slot array built by mapBindings, then drives one
 * rebind that applies fonts. The constructor clears the tags of the mapped root and font views and
 * calls invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings swaps the flag to
 * zero under the lock and calls adapter.DataBindingAdapter.setFont for each of the three text
 * views only when that bit was taken.
 */
package com.ralrovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrovel.R;

/**
 * Binding for the player screen layout. Its only work is setting the fonts of the title, chapter
 * and download texts.
 */
public class AudioplayerScreenBindingImpl extends AudioplayerScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-only views take slots 4 to 24; the root and the three font views take 0 to 3 by tag.
    sViewsWithIds.put(R.id.player_bg, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.song_progress, 6);
    sViewsWithIds.put(R.id.songProgressBar1, 7);
    sViewsWithIds.put(R.id.songCurrentDurationLabel, 8);
    sViewsWithIds.put(R.id.songTotalDurationLabel, 9);
    sViewsWithIds.put(R.id.reverse_layout, 10);
    sViewsWithIds.put(R.id.audio_layout_play, 11);
    sViewsWithIds.put(R.id.audio_layout_pause, 12);
    sViewsWithIds.put(R.id.forward_layout, 13);
    sViewsWithIds.put(R.id.speed_ll, 14);
    sViewsWithIds.put(R.id.speed_txt, 15);
    sViewsWithIds.put(R.id.sleep_timer_ll, 16);
    sViewsWithIds.put(R.id.download_layout, 17);
    sViewsWithIds.put(R.id.player_bottom_bar, 18);
    sViewsWithIds.put(R.id.chapterListLl, 19);
    sViewsWithIds.put(R.id.bookmarks_ll, 20);
    sViewsWithIds.put(R.id.bookmarks_img, 21);
    sViewsWithIds.put(R.id.bookmarks_txt, 22);
    sViewsWithIds.put(R.id.chapterrateLl, 23);
    sViewsWithIds.put(R.id.chaptershareLl, 24);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1L;

  public AudioplayerScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 25 passed here must cover the highest slot index read below, 24, plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private AudioplayerScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from the parameter order. For example, slot 12 (audio_layout_pause) goes
    // first to audioLayoutPause, and slot 11 (audio_layout_play) goes second.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.SeekBar) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Needs the fields set by super, so it must follow that call. Clearing the three font views'
    // tags and the root's tag ends their mapping.
    this.btndownloadbook.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAudioTitle.setTag(null);
    this.tvChapterName.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, so the rebind it requests finds all three font views
    // ready.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // Bit 0x1 is the sole flag, and it stands for the font step.
              mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any nonzero flag means the font step has not yet run since the last invalidateAll.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so every change notice is ignored.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      // The flag is read and zeroed in one locked step, so a concurrent invalidateAll either lands
      // before it and is handled now, or lands after it and stays set for the next pass.
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }

      // Fonts are applied only when bit 0x1 was taken. A pass with flags at 0 leaves every view as
      // it is.
      if ((dirtyFlags & 0x1L) != 0) {

          // The font name comes from a string resource resolved with this view's Resources, and
          // the title below reuses the same resource.
          adapter.DataBindingAdapter.setFont(this.btndownloadbook, this.btndownloadbook.getResources().getString(R.string.Gentona_Medium));
          adapter.DataBindingAdapter.setFont(this.tvAudioTitle, this.tvAudioTitle.getResources().getString(R.string.Gentona_Medium));
          adapter.DataBindingAdapter.setFont(this.tvChapterName, this.tvChapterName.getResources().getString(R.string.Gentona_Book));
      }
  }
}

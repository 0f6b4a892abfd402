package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Stand-in for ExoPlayerFactory, which ExoPlayer removed before any version that is served:
 * hands on to SimpleExoPlayer.Builder.
 */
public final class ExoPlayerFactory {

    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}

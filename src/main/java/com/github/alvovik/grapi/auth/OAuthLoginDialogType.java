package com.github.alvovik.grapi.auth;

/**
 * The type of dialog to show for OAuth login
 */
public enum OAuthLoginDialogType {
    /**
     * Show the OAuth login dialog in a new activity and fill the screen.
     */
    FULLSCREEN,
    /**
     * Show the OAuth login dialog in a standard Android modal dialog box.
     */
    DIALOG;
}

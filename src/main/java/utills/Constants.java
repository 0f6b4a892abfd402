package utills;

import android.Manifest;

/**
 * Preference keys of the sample player, the chapter being played and the permission groups.
 */
public class Constants {

    public static final String Sample_played = "sample_played";
    public static final String Sample_played_book = "sample_played_book";
    public static final String Sample_played_Chepter_list = "sample_played_chepter_list";

    /**
     * Mutable and process-wide; empty when no chapter is set, and empty again after a restart.
     */
    public static String CURRENTCHAPTERID = "";

    /**
     * Permission groups requested together at runtime; the camera is asked for on its own.
     */
    public static final String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};
}

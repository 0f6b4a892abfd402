/*
 * Reads a picture file's EXIF orientation tag and maps it to a rotation of 0, 90, 180 or 270
 * degrees.
 */
package utills;

import android.media.ExifInterface;

import java.io.IOException;

/**
 * Rotation in degrees that the EXIF orientation of a picture file asks for.
 */
public class ExifUtil {

    /**
     * Returns 0 for a null path, an unreadable file, a missing tag or any orientation other than
     * the three plain rotations, so flipped or transposed pictures get no rotation.
     */
    public static int getExifRotation(String path) {
        if (path == null) {
            return 0;
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}

package utills;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picked or captured picture scaled down to a wanted size.
 */
public class ImageUtils {

    /**
     * Largest square side whose ARGB_8888 bitmap fits in a quarter of the heap.
     */
    public static int getMaxSize() {
        // Example: a maxMemory of 256 MiB gives a quarter of 67,108,864 bytes. At 4 bytes a pixel
        // that is 16,777,216 pixels, a side of 4096.
        long bytes = Runtime.getRuntime().maxMemory() / 4;
        return (int) Math.sqrt(bytes / 4);
    }

    /**
     * Decodes the picture at uri with the largest power-of-two sampling that keeps its longer side
     * at least reqSize.
     */
    public static Bitmap decodeSampledBitmapFromUri(Context context, Uri uri, int reqSize) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The bounds pass consumes this stream, so the second decode opens a fresh one.
            InputStream in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            int longer = Math.max(options.outWidth, options.outHeight);
            int inSampleSize = 1;
            // Example: longer side 4000 and reqSize 1000 give 2, then 4 (4000/4 = 1000), and stop
            // at 8, leaving 1000 px. A reqSize of 0 or less, or unreadable bounds (-1), keep full
            // size.
            while (reqSize > 0 && longer / (inSampleSize * 2) >= reqSize) {
                inSampleSize *= 2;
            }
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            // null on an I/O error; decodeStream also yields null for undecodable data.
            return null;
        }
    }
}

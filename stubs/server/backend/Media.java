package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/** The stand-in backend's generated files: placeholder images, silent audio, HLS playlists, book zips. */
final class Media {

    static final int SEGMENT_SECONDS = 10;
    private static final int RATE = 8000;
    // One silent AAC-LC mono frame (raw data block), 1024 samples.
    private static final byte[] SILENT_AAC = {0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C};

    private Media() {
    }

    static byte[] png(String seed) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(seed.hashCode() & 0xFFFFFF).getRGB();
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** 8 kHz 8-bit mono PCM silence. */
    static byte[] wav(int seconds) {
        int n = RATE * seconds;
        byte[] b = new byte[44 + n];
        put(b, 0, "RIFF");
        le(b, 4, 36 + n, 4);
        put(b, 8, "WAVEfmt ");
        le(b, 16, 16, 4);
        le(b, 20, 1, 2);
        le(b, 22, 1, 2);
        le(b, 24, RATE, 4);
        le(b, 28, RATE, 4);
        le(b, 32, 1, 2);
        le(b, 34, 8, 2);
        put(b, 36, "data");
        le(b, 40, n, 4);
        for (int i = 44; i < b.length; i++) {
            b[i] = (byte) 0x80;
        }
        return b;
    }

    static String playlist(int duration) {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n#EXT-X-PLAYLIST-TYPE:VOD\n");
        for (int i = 0; i * SEGMENT_SECONDS < duration; i++) {
            int len = Math.min(SEGMENT_SECONDS, duration - i * SEGMENT_SECONDS);
            sb.append("#EXTINF:").append(len).append(".0,\n").append(i).append(".aac\n");
        }
        return sb.append("#EXT-X-ENDLIST\n").toString();
    }

    /** ADTS frames of silence for one segment of the given length. */
    static byte[] segment(int seconds) {
        int frames = seconds * RATE / 1024 + 1;
        int len = 7 + SILENT_AAC.length;
        byte[] b = new byte[frames * len];
        for (int f = 0; f < frames; f++) {
            int o = f * len;
            b[o] = (byte) 0xFF;
            b[o + 1] = (byte) 0xF1;
            b[o + 2] = (byte) ((1 << 6) | (11 << 2));
            b[o + 3] = (byte) ((1 << 6) | (len >> 11));
            b[o + 4] = (byte) ((len >> 3) & 0xFF);
            b[o + 5] = (byte) (((len & 7) << 5) | 0x1F);
            b[o + 6] = (byte) 0xFC;
            System.arraycopy(SILENT_AAC, 0, b, o + 7, SILENT_AAC.length);
        }
        return b;
    }

    /** A book's download: one flat entry per chapter, named as the chapter's "audio" file. */
    static byte[] zip(List<String> entryNames) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        for (String name : entryNames) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(wav(2));
            zip.closeEntry();
        }
        zip.close();
        return out.toByteArray();
    }

    private static void put(byte[] b, int o, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[o + i] = (byte) s.charAt(i);
        }
    }

    private static void le(byte[] b, int o, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            b[o + i] = (byte) (v >> (8 * i));
        }
    }
}

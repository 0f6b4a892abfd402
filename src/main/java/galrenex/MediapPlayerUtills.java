/*
 * Converts playback positions between milliseconds, timer text and 0–100 seek-bar values; the
 * three methods share no state.
 */
package galrenex;

public class MediapPlayerUtills{

    /**
     * Minutes are not zero-padded: 125,000 ms gives "2:05" and 3,725,000 ms gives "1:2:05".
     */
    public String milliSecondsToTimer(long ch) {
        int h = (int) (ch / (1000 * 60 * 60));
        int m = (int) (ch % (1000 * 60 * 60)) / (1000 * 60);
        int s = (int) ((ch % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        String str = "";
        if (h > 0) {
            str += h + ":";
        }
        str += m + ":";
        if (s < 10) {
            str += "0" + s;
        } else {
            str += "" + s;
        }
        return str;
    }


    /**
     * Both times are cut to whole seconds first, so 30,500 of 120,999 ms is 30/120, giving 25. A
     * total under 1000 ms makes the divisor zero, and intValue then turns NaN into 0 and an
     * infinity into an int extreme.
     */
    public int getProgressPercentage(long cd, long td) {
        Double p = (double) 0;
        int currentSeconds = (int) (cd / 1000);
        int totalSeconds = (int) (td / 1000);
        p = Double.valueOf((((double) currentSeconds) / ((long) totalSeconds)) * 100.0);
        return p.intValue();
    }

    /**
     * td is cut to whole seconds before scaling, so pr 25 of 120,999 ms gives 30 s, returned as
     * 30000 ms.
     */
    @SuppressWarnings("null")
    public int progressToTimer(int pr, int td) {
        int currentSeconds = 0;
        int totalMiliseconds = td/1000;
        currentSeconds = (int) ((pr / 100.0) * totalMiliseconds);
        return currentSeconds * 1000;
    }
}

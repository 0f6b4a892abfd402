package reponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * One chapter of a book: names per language, duration in seconds (or HH:MM:SS once formatted),
 * the audio file name inside the downloaded book and the stream URL.
 */
public class Chapter {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("en_name")
    @Expose
    private String enName;
    @SerializedName("ar_name")
    @Expose
    private String arName;
    /**
     * Kept as a string so setDuration can replace the seconds with formatted text. Check which
     * form is held before parsing it.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("audio")
    @Expose
    private String audio;
    @SerializedName("android_stream")
    @Expose
    private String androidStream;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getArName() {
        return arName;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    /**
     * The English name for an "en" device language, otherwise the Arabic name.
     */
    public String getDisplayName() {
        // Only the language code is checked, so every English locale gives enName and every other
        // language gets arName. A null name is returned as it is, with no fallback.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("en")) {
            return enName;
        }
        return arName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAndroidStream() {
        return androidStream;
    }

    public void setAndroidStream(String androidStream) {
        this.androidStream = androidStream;
    }
}

/*
 * Two outcomes: full playback is refused, or full audio plays.
 */
package interfaces;

public interface IFullplayCallback {
    public void dontAllowFullPlay();
    public void playFullAudio();

}

/*
 * An empty interface that, unlike its siblings, does not extend IView.
 */
package interfaces;

public interface ISplashView {
}

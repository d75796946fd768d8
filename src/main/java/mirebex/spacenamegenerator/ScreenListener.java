/*
 * Gets state codes from ScreenManager: 0 when results appear, 1 otherwise.
 */
package mirebex.spacenamegenerator;

public interface ScreenListener {
    void onStateChange(int state);
}

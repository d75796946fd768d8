package mirebex.spacenamegenerator;

import com.badlogic.gdx.Gdx;

/**
 * Single holder of the stage on screen, to which the app forwards act, draw, resize and dispose.
 * setStage must run before any of those, since they use the stage without a null check. State
 * changes go to an optional listener as 0 at start and 1 at end.
 */
public final class ScreenManager {

    private ScreenListener screenListener;

    private ScreenStage screenStage;

    private static ScreenManager instance;

    ScreenManager() {
        screenListener = null;
        screenStage = null;
    }

    /**
     * Created on first use; every caller shares this one instance and its current stage.
     */
    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public void act(float delta) {
        screenStage.act(delta);
    }

    public void resize(int width, int height) {
        // Passing true centres the camera again, so stage coordinates keep starting at the lower
        // left after a resize.
        screenStage.getViewport().update(width, height, true);
    }

    public void setListener(ScreenListener listener) {
        this.screenListener = listener;
    }

    /**
     * The old stage is disposed before it is replaced, and input moves to the new one so only the
     * stage on screen takes touches.
     */
    public void setStage(ScreenStage stage) {
        if (screenStage != null) {
            screenStage.dispose();
        }
        screenStage = stage;
        Gdx.input.setInputProcessor(screenStage);
    }

    public void draw() {
        screenStage.draw();
    }

    public void dispose() {
        screenStage.dispose();
    }

    /**
     * With no listener set, both notify methods do nothing.
     */
    public void notifyStart() {
        if (screenListener != null) {
            screenListener.onStateChange(0);
        }
    }

    public void notifyEnd() {
        if (screenListener != null) {
            screenListener.onStateChange(1);
        }
    }

}

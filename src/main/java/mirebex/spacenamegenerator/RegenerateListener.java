/*
 * Handles the Generate again button on a result screen by starting a fresh run of loading bars.
 * Before the change it reports the end state, and the next ResultScreen reports the start state
 * again when it is built.
 */
package mirebex.spacenamegenerator;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

final class RegenerateListener extends ChangeListener {
    private ResultScreen screen;
    private int barCount;
    private StarField starField;
    private ScreenViewport viewport;

    RegenerateListener(ResultScreen pScreen, int pBarCount, StarField pStarField, ScreenViewport pViewport) {
        super();
        screen = pScreen;
        barCount = pBarCount;
        starField = pStarField;
        viewport = pViewport;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // Sent before setStage disposes the current result screen, so the listener sees 1 for this
        // screen before the next one's 0.
        ScreenManager.getInstance().notifyEnd();
        ScreenManager.getInstance().setStage(new LoadingScreen(barCount, screen.skin, starField, viewport));
    }
}

package mirebex.spacenamegenerator;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

/**
 * Handles the Generate! button by moving from the intro screen to a loading screen. It keeps the
 * skin, star field and viewport so the next screen reuses them instead of making new ones.
 */
final class GenerateListener extends ChangeListener {
    private Skin skin;
    private StarField starField;
    private ScreenViewport viewport;

    GenerateListener(IntroScreen introScreen, Skin pSkin, StarField pStarField, ScreenViewport pViewport) {
        super();
        skin = pSkin;
        starField = pStarField;
        viewport = pViewport;
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        // setStage disposes the intro stage; 5 is the number of progress bars shown before the
        // results.
        ScreenManager.getInstance().setStage(new LoadingScreen(5, skin, starField, viewport));
    }
}

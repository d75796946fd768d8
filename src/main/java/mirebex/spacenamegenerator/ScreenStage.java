/*
 * Base type of every screen ScreenManager shows, built on a ScreenViewport.
 */
package mirebex.spacenamegenerator;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class ScreenStage extends Stage {
    public ScreenStage(ScreenViewport viewport) {
        super(viewport);
    }
}

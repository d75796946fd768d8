/*
 * Group that keeps 100 stars moving across the shared viewport. The first fill places stars at
 * random x positions so the field starts full. After each act, stars that removed themselves are
 * replaced by new ones at the right edge.
 */
package mirebex.spacenamegenerator;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public final class StarField extends Group {
    private ScreenViewport viewport;

    StarField(ScreenViewport viewport) {
        this.viewport = viewport;
        while (getChildren().size < 100) {
            addActor(new Star(viewport, (float) (Math.random() * viewport.getWorldWidth())));
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Runs after super.act, when finished stars have already removed themselves, so the count
        // is back to 100 at the end of every frame.
        while (getChildren().size < 100) {
            addActor(new Star(viewport));
        }
    }
}

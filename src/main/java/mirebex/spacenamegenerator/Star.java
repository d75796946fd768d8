/*
 * A drifting star that moves left to just past the screen edge and then removes itself. Its travel
 * time is chosen at random, and faster stars are drawn larger and brighter. Every star shares one
 * texture, which is loaded by the first star built.
 */
package mirebex.spacenamegenerator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public final class Star extends Actor {

    private static Texture texture = null;
    private final float size;
    private Color color;
    private float alpha;

    Star(ScreenViewport viewport) {
        // Stars made this way start at the right edge, as StarField does for new ones.
        this(viewport, viewport.getWorldWidth());

    }

    public Star(ScreenViewport viewport, float startX) {
        if (texture == null) {
            texture = new Texture(Gdx.files.internal("data/filledcircle.png"));
        }

        // Generate a random position
        setPosition(startX, (float) (Math.random() * viewport.getWorldHeight()));

        SequenceAction action = new SequenceAction();
        MoveToAction toAction = new MoveToAction();

        // The full travel time across the screen is in [5, 15) seconds.
        float time = (float) (Math.random()*10 + 5);

        // At 5 seconds the size is height/100 and alpha is 3; at 15 seconds the size is height/300
        // and alpha is 1.
        size = viewport.getWorldHeight() / 200f * (10 / time);
        alpha = 15 / time;

        // Scaling the duration by the share of width still to cover keeps the speed the same
        // wherever the star starts; starting mid-screen halves the time.
        toAction.setDuration(time * (startX / viewport.getWorldWidth()));
        // Ending at -10 takes the star past the left edge before RemoveActorAction takes it out of
        // its group.
        toAction.setPosition(-10, getY());
        action.addAction(toAction);
        action.addAction(new RemoveActorAction());

        addAction(action);

        // About 2% of stars are blue.
        if (Math.random() > 0.98) {
            color = new Color(Color.BLUE);
        } else {
            color = new Color(Color.WHITE);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The set alpha replaces parentAlpha, so group fading has no effect on stars.
        color.a = alpha;
        batch.setColor(color);
        batch.draw(texture, getX(), getY(), size, size);
    }

    @Override
    protected void positionChanged() {
        super.positionChanged();
    }
}

/*
 * Handles the button that invites the user to get Galimulator by opening its store page through
 * the platform's URI handler.
 */
package mirebex.spacenamegenerator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;

final class GalimulatorListener extends ChangeListener {

    GalimulatorListener(IntroScreen introScreen) {
    }

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        Gdx.net.openURI("market://details?id=example.spacegame");
    }

}

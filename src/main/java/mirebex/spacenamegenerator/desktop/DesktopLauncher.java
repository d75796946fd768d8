package mirebex.spacenamegenerator.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import mirebex.spacenamegenerator.SpaceNameApp;

/**
 * Starts the game in a portrait desktop window. There is no banner here, so each screen state
 * that the game sends is logged to the console instead.
 */
public final class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Space Name Generator");
        config.setWindowedMode(540, 960);
        new Lwjgl3Application(new SpaceNameApp(state -> Gdx.app.log("DesktopLauncher", "screen state " + state)), config);
    }
}

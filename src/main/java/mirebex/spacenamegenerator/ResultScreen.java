/*
 * Shows five generated names above a Generate again button, over the shared star field. Building
 * it sends the start state to the screen listener, and its skin field is package-visible so
 * RegenerateListener can pass the skin on to the next loading screen.
 */
package mirebex.spacenamegenerator;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.Vector;

import mirebex.markov.NameGenerator;

public final class ResultScreen extends ScreenStage {
    private Vector<String> names;
    private TextButton regenerateButton;
    private final Table table;
    final Skin skin;

    ResultScreen(int maxTime, Skin skin, StarField starField, ScreenViewport viewport) {
        super(viewport);
        // Runs in the constructor, so the start state is reported as soon as the screen is
        // created, before it is first drawn.
        ScreenManager.getInstance().notifyStart();
        names = new Vector<String>();
        this.skin = skin;
        regenerateButton = new TextButton("Generate again", skin);
        regenerateButton.addListener(new RegenerateListener(this, 5, starField, viewport));
        // All names are generated before any label is added, so the table lists them in the order
        // they were made.
        for (int i = 0; i < 5; ++i) {
            names.add(NameGenerator.generateName());
        }
        addActor(starField);
        table = new Table();
        table.setFillParent(true);
        addActor(table);
        for (String name : names) {
            table.add(new Label(name, skin));
            table.row();
        }
        table.add(regenerateButton).fill();
    }
}

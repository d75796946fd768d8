/*
 * Builds the first screen: a shared star field behind a full-size table holding a title, a
 * description, a Generate! button and a Galimulator button. Layout sizes come from the viewport's
 * world width at build time, so they are fixed once the screen exists. The Generate! listener gets
 * the skin, star field and viewport so the following screens can reuse them.
 */
package mirebex.spacenamegenerator;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public final class IntroScreen extends ScreenStage {

    private final Table table;

    public IntroScreen(Skin skin, StarField starField, ScreenViewport viewport) {
        super(viewport);
        // Added before the table, so the stars are drawn underneath it.
        addActor(starField);
        table = new Table();
        table.setFillParent(true);
        addActor(table);

        // The image is added only when the viewport is taller than wide, where there is room above
        // the text; it is a square half the world width on each side.
        if (viewport.getWorldWidth() < viewport.getWorldHeight()) {
            Image newImage = new Image(new Texture("data/Red-shrunk.png"));
            float imageWidth = viewport.getWorldWidth() / 2;
            table.add(newImage).width(imageWidth).height(imageWidth);
            table.row();
        }

        // The newline splits the title across two lines, and wrapping at full width keeps long
        // titles on screen in narrow viewports.
        Label logo = new Label("Space Empire\nRandom Name Generator", skin.get("big-text", LabelStyle.class));
        logo.setWrap(true);
        logo.setWidth(viewport.getWorldWidth());
        logo.setAlignment(Align.center);
        table.add(logo).width(viewport.getWorldWidth());
        table.row();
        Label label = new Label("This program simply generates some random names for empires that you may use for whatever reason. It simulates various events to arrive at a cultural context from which the most likely empire names are derived.", skin.get("readable-text", LabelStyle.class));
        label.setWrap(true);
        label.setAlignment(Align.center);
        // 95% of the width leaves a small margin on each side of the wrapped text.
        table.add(label).width(viewport.getWorldWidth() * 0.95f);
        TextButton generate = new TextButton("Generate!", skin);
        generate.addListener(new GenerateListener(this, skin, starField, viewport));
        table.row();
        table.add(generate).fill().padLeft(10).padRight(10);
        label = new Label("If you want to see empires fight each other, download and play Galimulator!", skin.get("readable-text", LabelStyle.class));
        label.setWrap(true);
        label.setAlignment(Align.center);
        table.row();
        table.add(label).width(viewport.getWorldWidth() * 0.95f).padTop(16);
        TextButton galimulator = new TextButton("Get Galimulator!", skin);
        galimulator.addListener(new GalimulatorListener(this));
        table.row();
        table.add(galimulator).fill().padLeft(10).padRight(10);
    }
}

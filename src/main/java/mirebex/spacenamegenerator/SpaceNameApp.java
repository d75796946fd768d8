/*
 * Application entry that sets up shared resources and hands each frame to ScreenManager. create
 * loads the name data first, because later screens call NameGenerator. It then builds three fonts
 * into one skin, makes a viewport and star field shared by all screens, reports the end state and
 * shows the intro screen. render clears the screen, then advances and draws the current stage.
 */
package mirebex.spacenamegenerator;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import mirebex.markov.NameGenerator;

public final class SpaceNameApp extends ApplicationAdapter {

    private final ScreenListener listener;

    public SpaceNameApp(ScreenListener listener) {
        this.listener = listener;
    }

    @Override
    public void create() {
        NameGenerator.load();

        FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // The font size is the smaller of width/27 and height/7; at 1080 by 1920 that is min(40,
        // 274), so 40.
        int fontSize = (int) (Gdx.graphics.getWidth() / 27f);
        int altSize = (int) (Gdx.graphics.getHeight() / 7f);
        fontSize = altSize < fontSize ? altSize : fontSize;
        FreeTypeFontGenerator fontGen = new FreeTypeFontGenerator(Gdx.files.internal("data/Audiowide-Regular.ttf"));
        params.size = fontSize;
        params.borderWidth = fontSize / 10;
        params.borderColor = Color.BLACK;
        BitmapFont font = fontGen.generateFont(params);
        // The title font is 1.5 times larger with a border of fontSize/5, so 60 with a border of 8
        // when fontSize is 40, against 4 for the default font.
        params.size *= 1.5f;
        params.borderWidth = fontSize / 5;
        params.borderColor = Color.RED;
        BitmapFont bigFont = fontGen.generateFont(params);
        fontGen.dispose();
        fontGen = new FreeTypeFontGenerator(Gdx.files.internal("data/Raleway-Regular.ttf"));
        // The border colour stays red, but a width of 0 gives the body text no outline.
        params.size = fontSize;
        params.borderWidth = 0;
        BitmapFont readableFont = fontGen.generateFont(params);
        fontGen.dispose();
        Skin skin = new Skin();
        TextureAtlas atlas = new TextureAtlas(Gdx.files.internal("data/uiskin.atlas"));
        skin.addRegions(atlas);
        // The fonts are added before skin.load so the JSON styles can refer to them by these
        // names.
        skin.add("default-font", font);
        skin.add("big-font", bigFont);
        skin.add("readable-font", readableFont);
        skin.load(Gdx.files.internal("data/uiskin.json"));
        ScreenViewport viewport = new ScreenViewport();
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        StarField starField = new StarField(viewport);
        ScreenManager.getInstance().setListener(this.listener);
        // Sent before the first stage exists, so the listener begins in the same state as after
        // leaving a result screen.
        ScreenManager.getInstance().notifyEnd();
        ScreenManager.getInstance().setStage(new IntroScreen(skin, starField, viewport));
    }

    @Override
    public void dispose() {
        ScreenManager.getInstance().dispose();
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        ScreenManager.getInstance().act(Gdx.graphics.getDeltaTime());
        ScreenManager.getInstance().draw();
    }

    @Override
    public void resize(int width, int height) {
        ScreenManager.getInstance().resize(width, height);
    }

}

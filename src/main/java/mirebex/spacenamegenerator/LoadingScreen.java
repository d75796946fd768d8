package mirebex.spacenamegenerator;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import mirebex.markov.NameGenerator;

public final class LoadingScreen extends ScreenStage {

    private Skin skin;
    private Table table;
    private int remaining;
    private Label messageLabel;
    private ProgressBar progressBar;
    private float maxStep;
    private StarField starField;
    private ScreenViewport viewport;

    /**
     * Shows barCount progress bars one after another. remaining starts at barCount - 1 because the
     * first bar runs before any decrement, so 5 gives five bars, then ResultScreen.
     */
    LoadingScreen(int barCount, Skin pSkin, StarField starField, ScreenViewport viewport) {
        super(viewport);
        progressBar = new ProgressBar(0, 100, 0.2f, false, pSkin);
        skin = pSkin;
        this.viewport = viewport;
        remaining = barCount - 1;
        messageLabel = new Label("", skin);
        reset();
        this.starField = starField;
        addActor(this.starField);
        table = new Table();
        table.setFillParent(true);
        addActor(table);
        table.add(messageLabel);
        table.row();
        table.add(progressBar);
    }

    private void reset() {
        progressBar.setValue(0);
        messageLabel.setText(NameGenerator.generateEvent());
        // maxStep in [1, 5) caps the per-frame step. At 5 the average step is 2.5, so filling 100
        // takes about 40 frames.
        maxStep = (float) (Math.random() * 4 + 1);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Exact equality works because ProgressBar clamps setValue to its maximum.
        if (progressBar.getValue() == progressBar.getMaxValue()) {
            if (remaining == 0) {
                ScreenManager.getInstance().setStage(new ResultScreen(5, skin, starField, viewport));
            } else {
                reset();
                remaining--;
            }
        } else {
            progressBar.setValue((float) (progressBar.getValue() + Math.random() * maxStep));
        }

    }
}

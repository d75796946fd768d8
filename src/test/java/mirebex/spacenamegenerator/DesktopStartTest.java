/*
 * Drives one desktop run of the game from JUnit. start launches DesktopLauncher on its own thread
 * with System.out captured, so the screen-state lines the launcher logs can be read back, then
 * waits until the intro screen takes input. The job tests run in name order on that one run, each
 * going on from the screen the previous one left. All stage work goes to the game thread through
 * onGl, and stop exits the app and restores the console.
 */
package mirebex.spacenamegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import mirebex.spacenamegenerator.desktop.DesktopLauncher;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Runs the desktop start once (under Xvfb in CI) and walks through its screens in order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DesktopStartTest {

    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private static PrintStream realOut;
    private static Thread game;

    @BeforeClass
    public static void start() throws Exception {
        realOut = System.out;
        // Output is captured before launch so the first state line is not missed.
        System.setOut(new PrintStream(console, true));
        // The application's constructor runs the game loop and returns only when the loop ends, so
        // it gets a thread of its own.
        game = new Thread(() -> DesktopLauncher.main(new String[0]));
        game.start();
        long deadline = System.currentTimeMillis() + 60000;
        // Gdx.app and Gdx.input are checked first because onGl needs Gdx.app and stage needs
        // Gdx.input. The poll runs every 100 ms for at most 60 s.
        while (Gdx.app == null || Gdx.input == null || !onGl(() -> stage() instanceof IntroScreen)) {
            assertTrue("intro screen did not show", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        Gdx.app.exit();
        game.join(30000);
        System.setOut(realOut);
    }

    @Test
    public void job1IntroShowsTitleButtonsAndStars() throws Exception {
        onGl(() -> {
            Stage intro = stage();
            List<String> texts = texts(intro);
            assertTrue(texts.contains("Space Empire\nRandom Name Generator"));
            assertTrue(texts.stream().anyMatch(t -> t.startsWith("This program simply generates")));
            assertTrue(texts.containsAll(Arrays.asList("Generate!", "Get Galimulator!")));
            assertEquals(1, find(intro.getRoot(), Image.class).size());

            StarField stars = find(intro.getRoot(), StarField.class).get(0);
            assertEquals(100, stars.getChildren().size);
            Set<Actor> first = new HashSet<>(Arrays.asList(stars.getChildren().toArray()));
            // Every star crosses in at most 15 s, then removes itself on the next step.
            intro.act(16f);
            intro.act(16f);
            assertEquals(100, stars.getChildren().size);
            for (Actor star : stars.getChildren()) {
                assertFalse(first.contains(star));
            }
            return null;
        });
        // Stars have been drawn by now; each keeps its own colour.
        assertEquals(1f, onGl(() -> Color.WHITE.a), 0f);
        assertEquals(Arrays.asList("1"), states());
    }

    @Test
    public void job2GenerateRunsFiveBarsThenShowsFiveNames() throws Exception {
        List<String> names = generate("Generate!");
        assertEquals(5, names.size());
        // The 1 logged at the intro is now followed by a single 0 from this pass.
        assertEquals(Arrays.asList("1", "0"), states());
    }

    @Test
    public void job3GenerateAgainShowsNewNames() throws Exception {
        List<String> before = onGl(() -> names(stage()));
        List<String> after = generate("Generate again");
        assertEquals(5, after.size());
        assertNotEquals(before, after);
        // Each pass through generation adds one 1 and one 0 to the log.
        assertEquals(Arrays.asList("1", "0", "1", "0"), states());
    }

    /** Clicks the button, runs the loading bars to their end and returns the names shown. */
    private static List<String> generate(String button) throws Exception {
        // The whole run stays inside one onGl call, so the game's own frames cannot act on the
        // stage while the test steps it at 1/60 s per act.
        return onGl(() -> {
            click(button);
            Stage loading = stage();
            assertTrue(loading instanceof LoadingScreen);
            List<String> events = Arrays.asList(Gdx.files.internal("data/events.txt").readString().split("\\r?\\n"));
            Label caption = find(loading.getRoot(), Label.class).get(0);
            ProgressBar bar = find(loading.getRoot(), ProgressBar.class).get(0);
            List<String> captions = new ArrayList<>();
            captions.add(caption.getText().toString());
            while (stage() == loading) {
                float value = bar.getValue();
                loading.act(1 / 60f);
                // A falling bar value means the next bar has started. The first caption plus four
                // such drops gives the five captions expected.
                if (stage() == loading && bar.getValue() < value) {
                    captions.add(caption.getText().toString());
                }
            }
            assertEquals(5, captions.size());
            assertTrue(events.containsAll(captions));
            assertTrue(stage() instanceof ResultScreen);
            assertTrue(texts(stage()).contains("Generate again"));
            return names(stage());
        });
    }

    /**
     * The text inside each button is itself a Label, so it is left out and only the shown names
     * remain.
     */
    private static List<String> names(Stage result) {
        return find(result.getRoot(), Label.class).stream().filter(l -> !(l.getParent() instanceof TextButton))
                .map(l -> l.getText().toString()).collect(Collectors.toList());
    }

    private static void click(String text) {
        Stage stage = stage();
        // Tables are laid out first, since an actor's position and size are not set until its
        // table is validated.
        find(stage.getRoot(), Table.class).forEach(Table::validate);
        TextButton button = find(stage.getRoot(), TextButton.class).stream()
                .filter(b -> b.getText().toString().equals(text)).findFirst().get();
        // The button's centre goes from its own coordinates to stage coordinates and then to
        // screen coordinates, because touchDown and touchUp take screen ones.
        Vector2 at = stage.stageToScreenCoordinates(
                button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2)));
        stage.touchDown((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
        stage.touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
    }

    private static List<String> states() {
        return Arrays.stream(console.toString().split("\\r?\\n")).filter(l -> l.startsWith("[DesktopLauncher] screen state "))
                .map(l -> l.substring(l.lastIndexOf(' ') + 1)).collect(Collectors.toList());
    }

    private static Stage stage() {
        return (Stage) Gdx.input.getInputProcessor();
    }

    private static List<String> texts(Stage stage) {
        return find(stage.getRoot(), Label.class).stream().map(l -> l.getText().toString()).collect(Collectors.toList());
    }

    private static <T> List<T> find(Group group, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            if (type.isInstance(actor)) {
                found.add(type.cast(actor));
            }
            // StarField is not searched, so its children never appear in what find returns.
            if (actor instanceof Group && !(actor instanceof StarField)) {
                found.addAll(find((Group) actor, type));
            }
        }
        return found;
    }

    /** Runs the call on the game's thread between frames. */
    private static <T> T onGl(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        Gdx.app.postRunnable(task);
        // A failed assertion inside the call comes back as an ExecutionException, which fails the
        // test. The 60 s limit bounds the wait.
        return task.get(60, TimeUnit.SECONDS);
    }
}

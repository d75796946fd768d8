/*
 * Exercises NameGenerator's load and generateName, and MarkovChain directly, on the desktop files
 * backend without a running app. The list of chains is a static field that the tests read and
 * clear by reflection. langs.dat is deleted before and after each test, so every test starts with
 * no chains and no saved file. The tests cover training and saving, reading a saved file back,
 * going on when the save fails, and using the letter generator when the saved file cannot be read.
 */
package mirebex.markov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** NameGenerator with the desktop start's files: data/ from the class path, langs.dat saved locally. */
public class NameGeneratorTest {

    private FileHandle saved;

    @Before
    public void files() throws Exception {
        // No application is started here, so Gdx.files is set by hand before anything asks for a
        // file.
        Gdx.files = new Lwjgl3Files();
        saved = Gdx.files.local("data/languages/langs.dat");
        saved.delete();
        // The list is static, so chains left by an earlier test would otherwise add to the counts
        // checked below.
        languages().clear();
    }

    @After
    public void removeSaved() {
        saved.delete();
    }

    @Test
    public void chainsAreTrainedSavedAndReadBack() throws Exception {
        NameGenerator.load();
        assertEquals(5, languages().size());
        Vector<?> stored = (Vector<?>) new ObjectInputStream(new ByteArrayInputStream(saved.readBytes())).readObject();
        assertEquals(5, stored.size());
        assertNamesFit(true);

        // A saved file with one chain: the next load takes it as it is instead of training again.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // subList(0, 1) keeps only the first trained chain, so a count of 1 afterwards can only
        // come from the file.
        out.writeObject(new Vector<Object>(stored.subList(0, 1)));
        out.close();
        saved.writeBytes(bytes.toByteArray(), false);
        NameGenerator.load();
        assertEquals(1, languages().size());
        assertNamesFit(true);
    }

    @Test
    public void chainsAreUsedWhenTheyCannotBeSaved() throws Exception {
        FileHandle folder = saved.parent();
        // Putting a plain file where the languages folder was makes writing langs.dat under it
        // fail.
        folder.deleteDirectory();
        folder.writeString("a file where the folder should be", false);
        try {
            NameGenerator.load();
            assertEquals(5, languages().size());
            assertNamesFit(true);
        } finally {
            // The plain file is removed so that later tests can create the folder again.
            folder.delete();
        }
    }

    @Test
    public void chainWordsStopAtLettersWithNoFollowersAndDrawEveryLetter() {
        FileHandle text = saved.sibling("test-words.txt");
        try {
            // b never comes before another letter, and nothing is read from a missing file.
            text.writeString("ab", false);
            // Trace: a is followed by b and b by nothing, so the word stops at two letters, with
            // the first in upper case.
            assertEquals("Ab", new MarkovChain("Test", text.name()).generate());
            assertEquals(" ", new MarkovChain("Test", "missing.txt").generate());

            // a and b start one word each, so both are drawn as first letters.
            text.writeString("ab ba", false);
            MarkovChain chain = new MarkovChain("Test", text.name());
            Set<Character> firsts = new HashSet<>();
            for (int i = 0; i < 200; i++) {
                firsts.add(chain.generate().charAt(0));
            }
            assertEquals(new HashSet<>(Arrays.asList('A', 'B')), firsts);
        } finally {
            text.delete();
        }
    }

    @Test
    public void unreadableSavedFileIsReportedAndLettersAreUsed() throws Exception {
        saved.writeString("not a list of chains", false);
        PrintStream realOut = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // The read failure is expected on System.out, so output is captured here and put back in
        // finally even if load throws.
        System.setOut(new PrintStream(console, true));
        try {
            NameGenerator.load();
        } finally {
            System.setOut(realOut);
        }
        assertTrue(console.toString().contains("StreamCorruptedException"));
        assertTrue(languages().isEmpty());
        assertNamesFit(false);
    }

    /**
     * Checks the four patterns. A chain's word has 4 to 10 letters and no letter three times in a
     * row; the letter generator's has 3 to 10.
     */
    private static void assertNamesFit(boolean fromChains) {
        int shortest = fromChains ? 4 : 3;
        String government = alternatives("data/governments.txt");
        String adjective = alternatives("data/adjectives2.txt");
        String word = "(\\p{Lu}\\p{Ll}{" + (shortest - 1) + ",9})";
        Pattern name = Pattern.compile(word + " " + government + "|" + adjective + " " + word + " " + government
                + "|" + government + " of " + word + "|" + adjective + " " + government + " of " + word);
        for (int i = 0; i < 300; i++) {
            String generated = NameGenerator.generateName();
            assertTrue(generated, name.matcher(generated).matches());
            // The back-reference catches any character three times running, such as aaa in Baaal.
            assertFalse(generated, fromChains && generated.matches(".*(.)\\1\\1.*"));
        }
    }

    private static String alternatives(String file) {
        // Each line becomes a quoted alternative inside one non-capturing group, such as
        // (?:\Qa\E|\Qb\E). split drops trailing empty strings, so a final newline adds no empty
        // alternative.
        return Arrays.stream(Gdx.files.internal(file).readString().split("\\r?\\n")).map(Pattern::quote)
                .collect(Collectors.joining("|", "(?:", ")"));
    }

    private static Vector<?> languages() throws Exception {
        Field field = NameGenerator.class.getDeclaredField("languages");
        field.setAccessible(true);
        return (Vector<?>) field.get(null);
    }
}

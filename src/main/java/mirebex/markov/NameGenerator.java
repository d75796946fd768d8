/*
 * Builds empire names and event texts for the screens. load must run first, because it creates the
 * Random, the letter arrays and the word lists that generateName and generateEvent read. Trained
 * Markov chains come from a serialized cache when it exists; otherwise they are built from bundled
 * text files and the cache is written. generateName picks a random chain for the core word, or
 * makes letters up when no chain is loaded, and then wraps that word in one of four patterns.
 */
package mirebex.markov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Random;
import java.util.Vector;

public final class NameGenerator {

    private static char[] vowelChars;
    private static char[] consonantChars;

    private static String vowelLetters = "aeiouy";
    private static String consonantLetters = "bcdfghjklmnpqrstvwxz";

    private static String[] events;
    private static String[] governments;
    private static String[] adjectives;
    private static Random random;

    public static void load() {
        vowelChars = vowelLetters.toCharArray();
        consonantChars = consonantLetters.toCharArray();
        random = new Random();
        // A local file, so it can be written on the first run and read back on later ones.
        FileHandle binLanguages = Gdx.files.local("data/languages/langs.dat");

        if (binLanguages.exists()) {
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(binLanguages.readBytes());
                ObjectInputStream ois = new ObjectInputStream(bais);
                // If reading fails, languages keeps its earlier value, which is the empty vector
                // on a fresh start, so generateName falls back to random letters.
                languages = (Vector<MarkovChain>) ois.readObject();
                ois.close();
            } catch (Throwable err) {
                System.out.println(err);
            }
        } else {
            languages.add(new MarkovChain("English", "wotw.txt"));
            languages.add(new MarkovChain("Arabic", "quran.txt"));
            languages.add(new MarkovChain("Swedish", "svenska.txt"));
            languages.add(new MarkovChain("Russian", "russian.txt"));
            languages.add(new MarkovChain("Chinese", "chinese.txt"));

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = null;
            try {
                oos = new ObjectOutputStream(baos);
                oos.writeObject(languages);
                // A failed write is only printed. The chains built above stay in memory for this
                // run, and they are built again on the next start.
                binLanguages.writeBytes(baos.toByteArray(), false);
                oos.close();
            } catch (IOException | GdxRuntimeException ex) {
                ex.printStackTrace();
            }
        }

        // Splitting on an optional carriage return accepts both LF and CRLF files and leaves no
        // stray carriage return on an entry.
        governments = Gdx.files.internal("data/governments.txt").readString().split("\\r?\\n");
        adjectives = Gdx.files.internal("data/adjectives2.txt").readString().split("\\r?\\n");
        events = Gdx.files.internal("data/events.txt").readString().split("\\r?\\n");
    }

    // Markov chains trained on sample texts, one per language
    private static Vector<MarkovChain> languages = new Vector<MarkovChain>();

    public static String generateName() {
        String middleName;
        // With no chain loaded, the name is built from letters alone: 3 letters always, then each
        // further one with chance 3/4, up to 10.
        if (languages.isEmpty()) {
            middleName = "";
            char letter;
            boolean vowel = random.nextBoolean();
            boolean first = true;
            int i = 0;
            while (i < 3 || (random.nextInt(4) != 0 && i < 10)) {
                // A 70% chance of switching between vowel and consonant each time keeps most
                // neighbours alternating while still allowing pairs.
                if (random.nextInt(100) < 70) {
                    vowel = !vowel;
                }
                if (vowel) {
                    letter = vowelChars[random.nextInt(vowelChars.length)];
                } else {
                    letter = consonantChars[random.nextInt(consonantChars.length)];
                }
                if (first) {
                    letter = Character.toUpperCase(letter);
                }
                first = false;
                middleName = middleName + letter;
                i++;
            }
        } else {
            middleName = languages.elementAt(random.nextInt(languages.size())).generate();
        }

        // For core word M, government G and adjective A the patterns give M G, A M G, G of M, or A
        // G of M.
        String government = governments[random.nextInt(governments.length)];
        String adjective = adjectives[random.nextInt(adjectives.length)];
        String newName = "Nincompoopery";

        // Each value from 0 to 3 picks one of the four name patterns below.
        switch (random.nextInt(4)) {
            case 0 ->
                newName = middleName + " " + government;
            case 1 ->
                newName = adjective + " " + middleName + " " + government;
            case 2 ->
                newName = government + " of " + middleName;
            case 3 ->
                newName = adjective + " " + government + " of " + middleName;
        }

        return newName;
    }

    public static String generateEvent() {
        return events[random.nextInt(events.length)];
    }
    
}

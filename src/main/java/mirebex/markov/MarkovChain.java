package mirebex.markov;

import com.badlogic.gdx.Gdx;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * Letter statistics learned from one text file. Instances are serialized into langs.dat, so
 * changing fields changes what a saved file must contain.
 */
public final class MarkovChain implements Serializable {

    private HashMap<Character, Integer> letterCounts = new HashMap<>(); // count of each letter
    private HashMap<Character, HashMap<Character, Integer>> followers = new HashMap<>();
    private HashMap<Character, Integer> startCounts = new HashMap<>();
    private HashMap<Character, Integer> endCounts = new HashMap<>();

    /**
     * Totals are keyed by the count map itself, so a map must not change after it has been picked
     * from.
     */
    private HashMap<HashMap<Character, Integer>, Integer> cachedTotals = new HashMap<>();

    private String languageFile;

    private char pickLetter(HashMap<Character, Integer> m) {
        int total;
        if (cachedTotals.containsKey(m)) {
            total = cachedTotals.get(m);
        } else {
            total = 0;
            for (int i : m.values()) {
                total += i;
            }
            cachedTotals.put(m, total);
        }

        // pick is in [0, total). With counts a=2 and b=3 the total is 5: picks 0 to 1 return a and
        // picks 2 to 4 return b. An empty map returns ' '.
        int pick = (int) (Math.random() * total);
        int sum = 0;
        char best = ' ';
        for (Map.Entry<Character, Integer> entry : m.entrySet()) {
            sum += entry.getValue();
            if (sum > pick) {
                best = entry.getKey();
                break;
            }
        }

        return best;
    }

    private static void countLetter(HashMap<Character, Integer> map, char letter) {
        int current = 0;
        if (map.containsKey(letter)) {
            current = map.get(letter);
        }
        map.put(letter, current + 1);
    }

    /**
     * Errors while reading are printed and swallowed, leaving whatever counts were gathered so
     * far.
     */
    private void loadLanguage() {
        try {
            String contents = Gdx.files.internal("data/languages/" + languageFile).readString();
            StringTokenizer st = new StringTokenizer(contents);
            // Tokenize the text into words and count letters, word starts,
            // word ends and which letters follow each letter.
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                for (int i = 0; i < token.length(); ++i) {
                    char ch = token.charAt(i);
                    // Non-letters are not counted, and a word start or end counts only when that
                    // character is a letter.
                    if (Character.isLetter(ch)) {
                        ch = Character.toLowerCase(ch);
                        countLetter(letterCounts, ch);
                        if (i == 0) {
                            countLetter(startCounts, ch);
                        }
                        if (i == token.length() - 1) {
                            countLetter(endCounts, ch);
                        }
                        if (i > 0) {
                            // The preceding character is lowercased too, as generate looks up
                            // followers by lowercase letters.
                            char chBefore = Character.toLowerCase(token.charAt(i - 1));
                            if (!followers.containsKey(chBefore)) {
                                followers.put(chBefore, new HashMap<>());
                            }
                            HashMap<Character, Integer> m = followers.get(chBefore);
                            countLetter(m, ch);
                        }
                    }
                }
            }
        } catch (Throwable err) {
            System.out.println(err);
        }
    }

    /**
     * language is not stored; only the file name under data/languages is used.
     */
    public MarkovChain(String language, String file) {
        this.languageFile = file;
        loadLanguage();
    }

    public final String generate() {
        Random rand = new Random();
        char current = pickLetter(startCounts);
        String word = "" + Character.toUpperCase(current);
        int i = 0;
        // i counts letters appended after the first. It is at least 3, then each loop continues
        // with chance 3/4 up to 9, giving words of 4 to 10 letters. A letter with no followers
        // (seen only at word ends, or the blank of an empty chain) ends the word early.
        while (i < 3 || (rand.nextInt(4) != 0 && i < 9)) {
            if (!followers.containsKey(current)) {
                break;
            }
            // check for triple characters
            boolean done = false;
            // Redraws until the letter would not make three equal letters in a row.
            while (!done) {
                char next = pickLetter(followers.get(current));
                if (word.length() < 2 || next != word.charAt(word.length() - 1) || next != word.charAt(word.length() - 2)) {
                    done = true;
                    current = next;
                    word += current;
                }
            }
            i++;
        }

        return word;
    }

}

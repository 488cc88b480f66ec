/*
 * Checks the REF and RREF console programs by feeding them row count, column count and entries row
 * by row on standard input, then comparing the last matrix they print with the expected entries.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class EchelonTest
{
    // Runs a program on the typed input and gives the entries of the last matrix printed before the end line.
    private static double[] lastMatrix(Runnable program, String input, String end)
    {
        // Both streams are saved and restored in finally, so later tests get the real console even
        // if the program throws.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try
        {
            System.setIn(new ByteArrayInputStream(input.getBytes()));
            System.setOut(new PrintStream(printed));
            program.run();
        }
        finally
        {
            System.setIn(in);
            System.setOut(out);
        }
        String text = printed.toString();
        // Text after the end line is dropped; if the end line never appears, indexOf gives -1 and
        // substring throws, failing the test.
        text = text.substring(0, text.indexOf(end));
        // Adding 3 skips the arrow itself, leaving only the final matrix's entries.
        String[] entries = text.substring(text.lastIndexOf("-->") + 3).trim().split("\\s+");
        return Arrays.stream(entries).mapToDouble(Double::parseDouble).toArray();
    }

    private static double[] ref(String input)
    {
        return lastMatrix(() -> REF.main(new String[0]), input, "your REF is done now !!!");
    }

    private static double[] rref(String input)
    {
        return lastMatrix(() -> RREF.main(new String[0]), input, "your RREF is done now !!!");
    }

    @Test
    void refEliminatesBelowThePivot()
    {
        // Input [[2,1],[4,5]] minus twice row one in row two gives [0,3].
        assertArrayEquals(new double[] {2, 1, 0, 3}, ref("2 2 2 1 4 5"), 1e-9);
    }

    @Test
    void refMovesToTheNextColumnWhenTheColumnIsZero()
    {
        assertArrayEquals(new double[] {0, 1, 2, 0, 0, -3}, ref("2 3 0 1 2 0 2 1"), 1e-9);
    }

    @Test
    void refSwapsInARowBelowWhenThePivotIsZero()
    {
        assertArrayEquals(new double[] {3, 4, 0, 2}, ref("2 2 0 2 3 4"), 1e-9);
    }

    @Test
    void refTakesWhatCancelsOutAsZero()
    {
        // Row three of [[7,3,5],[2,9,4],[9,12,9]] is the sum of the first two, so entries 6 to 8
        // must be exactly zero, since no tolerance is given.
        assertArrayEquals(new double[] {0, 0, 0}, Arrays.copyOfRange(ref("3 3 7 3 5 2 9 4 9 12 9"), 6, 9));
    }

    @Test
    void rrefReducesTheRowEchelonForm()
    {
        assertArrayEquals(new double[] {1, 2, 0, 0, 0, 1, 0, 0, 0}, rref("3 3 1 2 3 2 4 7 3 6 10"), 1e-9);
    }

    @Test
    void rrefSwapsInARowBelowWhenThePivotIsZero()
    {
        assertArrayEquals(new double[] {1, 0, 0, 1}, rref("2 2 0 1 1 0"), 1e-9);
    }

    @Test
    void rrefTakesWhatCancelsOutAsZero()
    {
        assertArrayEquals(new double[] {1, 0, 11.0 / 19, 0, 1, 6.0 / 19, 0, 0, 0}, rref("3 3 7 3 5 2 9 4 9 12 9"), 1e-9);
    }
}

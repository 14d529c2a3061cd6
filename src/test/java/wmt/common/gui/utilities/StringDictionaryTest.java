package wmt.common.gui.utilities;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Tests the version tool as it is started from the command line.
 */
public class StringDictionaryTest
{
    /** Only exactly "-tag" prints the version with underscores. */
    @Test
    public void printsVersionAndTagOnlyForExactlyTag()
    {
        assertEquals( "4.7.10", run());
        // A second argument stops "-tag" from counting.
        assertEquals( "4.7.10", run( "-tag", "extra"));
        assertEquals( "4_7_10", run( "-tag"));
    }

    /** Runs the tool with the given arguments and returns what it printed, less the line end. */
    private static String run( final String... args)
    {
        final PrintStream out = System.out;
        final ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes everything printed reach the buffer before it is read.
        System.setOut( new PrintStream( printed, true));
        try
        {
            StringDictionary.main( args);
        }
        finally
        {
            // Restored even if main throws, so later output goes to the console again.
            System.setOut( out);
        }
        // Trimming drops the platform's line end.
        return printed.toString().trim();
    }
}   // end of class    StringDictionaryTest

package wmt.common.gui.utilities;

/**
 * Holds the version ID of the application.
 */
public class StringDictionary
{
    /**
    * This string has to be format "m.n.p" where m is major number,
    * n is minor and p is "build number".
    */
    public static final String VERSION_ID = "4.7.10";

    /**
     * Private constructor; this class is not instantiated.
     */
    private StringDictionary()
    {
    }

    /** Prints the version ID, with underscores instead of dots when given "-tag". */
    public static void main( final String[] args)
    {
        // Exactly one argument equal to "-tag" prints the version with dots replaced, so "4.7.10"
        // becomes "4_7_10". Any other arguments print the plain version.
        if (args.length == 1 && "-tag".equals(args[0]))
        {
            System.out.println(VERSION_ID.replace('.', '_'));
        }
        else
        {
            System.out.println(VERSION_ID);
        }
    }
}   // end of class    StringDictionary

package wmt.common.app;

import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the application's properties, read once from application.properties beside this class.
 */
public final class ApplicationProperties
{
    /** The properties as loaded; empty when the file could not be read. */
    private static final Properties PROPERTIES = load();

    /**
     * Private constructor; this class is not instantiated.
     */
    private ApplicationProperties()
    {
    }

    /** Reads the properties file, printing any failure. */
    private static Properties load()
    {
        final Properties properties = new Properties();
        // The name is relative, so the file is looked up in this class's package. A missing file
        // gives a null stream, which load refuses; the catch then leaves the properties empty.
        try ( InputStream stream = ApplicationProperties.class.getResourceAsStream( "application.properties"))
        {
            properties.load( stream);
        }
        catch ( Exception exception)
        {
            // Failure is only printed, so class initialisation still completes.
            exception.printStackTrace();
        }
        return properties;
    }

    /** Returns the short name of the application, as shown to the user. */
    public static String getApplicationShortName()
    {
        // Null when the key is absent or the file could not be read.
        return PROPERTIES.getProperty( "application.shortName");
    }
}   // end of class    ApplicationProperties

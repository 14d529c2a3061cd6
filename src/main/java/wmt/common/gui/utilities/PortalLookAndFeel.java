package wmt.common.gui.utilities;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRootPane;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

import wmt.common.app.ApplicationProperties;
import wmt.common.gui.views.WrappingLabel;

/**
 * This class controls the visual aspects of the entire application.
 * It is a singleton and holds on to all known objects that have to
 * do with the visual representation.
 */
public final class PortalLookAndFeel
{
    /** As all color objects are kept here, keep them in a dictionary with friendly names. */
    private final Map _mapColors = new HashMap();
    
    /* These constants are all the "friendly" names of the actual colors, used to get
     * the correct color from wherever in the program through getColor(). */
    /** The standard black color of the theme. */
    public static final String BLACK = "Black";
    /** The standard white color of the theme. */
    public static final String WHITE = "White";
    /** The primary color 1 in a theme. This is the darkest primary color. */
    public static final String PRIMARY_ONE = "PrimaryOne";
    /** The primary color 2 in a theme. */
    public static final String PRIMARY_TWO = "PrimaryTwo";
    /** The primary color 3 in a theme. */
    public static final String PRIMARY_THREE = "PrimaryThree";
    /** The secondary color 1 in a theme. */
    public static final String SECONDARY_ONE = "SecondaryOne";
    /** The secondary color 2 in a theme. */
    public static final String SECONDARY_TWO = "SecondaryTwo";
    /** The secondary color 3 in a theme. */
    public static final String SECONDARY_THREE = "SecondaryThree";
    /** The control highlight color of the theme. */
    public static final String SECONDARY_FOUR = "SecondaryFour";
    /** The color used to highlight for different background for variation. */
    public static final String GRAY_HIGHLIGHT = "GrayHighlight";
    /** The color used to represent unavailable items. */
    public static final String UNAVAILABLE = "Unavailable";
    /**
     * The key string is "Highlight", not "PrimaryFour". Lookups must use this constant rather than
     * the literal name.
     */
    public static final String PRIMARY_FOUR = "Highlight";
    /** The color used to represent live data field values. */
    public static final String LIVE_DATA_VALUES = "LiveDataValues";
    /** The color used for invalid user data field values. */
    public static final String INVALID_FIELD_ENTRY = "InvalidField";
    /** The color used to represent a cleared alarm state. */
    public static final String SEVERITY_CLEARED = "StateCleared";
    /** The color used to represent a warning alarm state. */
    public static final String SEVERITY_WARNING = "StateWarning";
    /** The color used to represent a minor alarm state. */
    public static final String SEVERITY_MINOR = "StateMinor";
    /** The color used to represent a major alarm state. */
    public static final String SEVERITY_MAJOR = "StateMajor";
    /** The color used to represent a critical alarm state. */
    public static final String SEVERITY_CRITICAL = "StateCritical";
    /** The color used to represent a indetermined alarm state. */
    public static final String SEVERITY_INDETERMINED = "StateIndetermined";
    /** The color used to represent a information alarm state. */
    public static final String SEVERITY_INFORMATION = "StateInformation";
    /** The color used to highlight an error message */
    public static final String ERROR = "Error";
    /** The color used to highlight a warning message */
    public static final String WARNING = "Warning";
    /** The color used to highlight send buttons */
    public static final String SEND = "Send";

    /**
     * A shared predefined hand cursor for clickable components.
     */
    public static final Cursor HAND_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);

    /** Fonts for combo boxes and table headings. */
    private static final Font SMALL_COMBO_FONT = new Font("Dialog", Font.PLAIN, 11);
    /** The bold 11 point font, the same size as SMALL_COMBO_FONT. */
    private static final Font SMALL_BOLD_COMBO_FONT = new Font("Dialog", Font.BOLD, 11);
    private static final Font VERY_SMALL_COMBO_FONT = new Font("Dialog", Font.PLAIN,9);
    private static final Font TABLE_HEADING_FONT = new Font("Dialog", Font.BOLD, 11);

    /**
     * The fonts for logical components use a scale of 9, 10 and 11 points, with bold variants at
     * 10 and 11.
     */
    private static final Font LOGICAL_COMPONENT_VERY_SMALL_FONT = new Font("Dialog", Font.PLAIN, 9);
    private static final Font LOGICAL_COMPONENT_SMALL_FONT = new Font("Dialog", Font.PLAIN, 10);
    private static final Font LOGICAL_COMPONENT_BOLD_SMALL_FONT = new Font("Dialog", Font.BOLD, 10);
    private static final Font LOGICAL_COMPONENT_LARGE_FONT = new Font("Dialog", Font.PLAIN, 11);
    private static final Font LOGICAL_COMPONENT_LARGE_BOLD_FONT = new Font("Dialog", Font.BOLD, 11);
    
    /**
     * Must stay declared before the border constants. See the note on SCROLL_PANE_LIKE_BORDER for
     * why the textual order matters.
     */
    private static PortalLookAndFeel _instance = null;
    
    /** The Metal theme used by the application. */
    private final HarrisStratexTheme _theme = new HarrisStratexTheme();
    
    /**
     * A 2 pixel yellow matte border for send buttons, paired with the SEND fill color.
     */
    public static final Border SEND_BORDER = BorderFactory.createMatteBorder( 2, 2, 2, 2, new Color( 0xEE, 0xEE, 0x0 ));
    /**
     * Same 2 pixel insets as SEND_BORDER, so swapping between the two borders does not shift the
     * layout.
     */
    public static final Border PLAIN_BORDER = BorderFactory.createEmptyBorder( 2, 2, 2, 2);
    /**
     * This static initializer calls getColor, which builds the singleton while the class is still
     * initializing. It works only because _instance is assigned null above this line. If that
     * field were moved below with its "= null", it would wipe the instance made here and a second
     * one would be built later.
     */
    public static final Border SCROLL_PANE_LIKE_BORDER = BorderFactory.createEtchedBorder(
        getColor(SECONDARY_FOUR), getColor(SECONDARY_TWO));
    

    /**
     * Creates the singleton on first use.
     * Subsequent calls to this method will return a reference to that same object.
     *
     * @return     PortalLookAndFeel
     */
    public static PortalLookAndFeel instance()
    {
        if (_instance == null)
        {
            _instance = new PortalLookAndFeel();
        }
        return _instance;
    }

    /**
     * Private constructor for singleton. */
    private PortalLookAndFeel()
    {
        // Sets the Metal theme and the global window and tooltip settings before any colors are
        // read from the theme.
        initialiseLookAndFeel();

        addColor( BLACK, _theme.getBlack());
        addColor( WHITE, _theme.getWhite());
        addColor( PRIMARY_ONE, _theme.getPrimary1());
        addColor( PRIMARY_TWO, _theme.getPrimary2());
        addColor( PRIMARY_THREE, _theme.getPrimary3());
        // getPrimary4 is a method of the nested theme only, so this is the one primary color Metal
        // itself never draws with.
        addColor( PRIMARY_FOUR, _theme.getPrimary4());
        addColor( SECONDARY_ONE, _theme.getSecondary1());
        addColor( SECONDARY_TWO, _theme.getSecondary2());
        addColor( SECONDARY_THREE, _theme.getSecondary3());
        // SECONDARY_FOUR takes the theme's control highlight, not a fourth secondary color of its
        // own.
        addColor( SECONDARY_FOUR, _theme.getControlHighlight());

        addColor( GRAY_HIGHLIGHT, new ColorUIResource( 0xf5, 0xf5, 0xf5));
        
        addColor( UNAVAILABLE, new ColorUIResource( 0xc0, 0xc0, 0xc0));
        addColor( LIVE_DATA_VALUES, new ColorUIResource( 0x00, 0x08, 0xbf));
        // The severity colors are fixed RGB values and do not follow the theme. Cleared is pure
        // green, critical pure red and major orange (255, 165, 0).
        addColor( SEVERITY_CLEARED, new ColorUIResource( 0, 255, 0));
        addColor( SEVERITY_WARNING, new ColorUIResource( 0, 255, 255));
        addColor( SEVERITY_MINOR, new ColorUIResource( 255, 255, 0));
        addColor( SEVERITY_MAJOR, new ColorUIResource( 255, 165, 0));
        addColor( SEVERITY_CRITICAL, new ColorUIResource( 255, 0, 0));
        addColor( SEVERITY_INDETERMINED, new ColorUIResource( 128, 128, 128));
        addColor( SEVERITY_INFORMATION, new ColorUIResource( 255, 255, 255));
        addColor( ERROR, new ColorUIResource( 0xcc, 0x00, 0x00));
        addColor( WARNING, new ColorUIResource( 0xff, 0x66, 0x00));
        // This is a plain Color, not a ColorUIResource. Swing treats a UIResource value as
        // replaceable when the look and feel is reinstalled, so SEND set on a component survives
        // that while the other colors may be reset.
        addColor( SEND, new Color( 0xff, 0xff, 0x99 ));
        addColor( INVALID_FIELD_ENTRY, new ColorUIResource( 0xff, 0x82, 0x82 ));
    }
    
    /** Add a color to the dictionary */
    private void addColor( final String key, final Color color)
    {
        // These checks run only when assertions are enabled. Otherwise a null key is stored as a
        // HashMap key.
        assert( key != null);
        assert( color instanceof Color);
        _mapColors.put( key, color);
    }

    /** Returns the color for the given friendly name, or null if it is unknown. */
    public static Color getColor( final String key)
    {
        final Color color;
        
        // With assertions enabled an unknown key throws AssertionError. With them disabled it
        // returns null, so callers that skip the constants can get null back.
        if( instance()._mapColors.containsKey(key))
        {
            color = (Color) instance()._mapColors.get(key);
        }
        else
        {
            assert( false) : "Color key " + key + " is not known";
            color = null;
        }
        
        return color;
    }

    /**
     * Returns the theme's 12 point plain Dialog font.
     */
    public static Font getUserTextFont()
    {
        return instance()._theme.getUserTextFont();
    }

    public static Font getUserTextFontBold()
    {
        // deriveFont builds a new bold Font object on every call.
        return instance()._theme.getUserTextFont().deriveFont(Font.BOLD);
    }

    public static Font getControlTextFont()
    {
        return instance()._theme.getControlTextFont();
    }

    /** Return the font that combo boxes use.
     * @return A small version of the standard user font */
    public static Font getSmallUserTextFont()
    {
        // The 11 point plain Dialog font. This one is fixed and does not follow the theme font.
        return SMALL_COMBO_FONT;
    }

    /** Return the font that combo boxes use.
     * @return A very small version of the standard user font */
    public static Font getVerySmallUserTextFont()
    {
        return VERY_SMALL_COMBO_FONT;
    }

    /** Return the font that combo boxes use.
     * @return A small and bold version of the standard user font */
    public static Font getVerySmallBoldTextFont()
    {
        return SMALL_BOLD_COMBO_FONT;
    }

    public static Font getLogicalComponentVerySmallFont()
    {
        return LOGICAL_COMPONENT_VERY_SMALL_FONT;
    }
    public static Font getLogicalComponentSmallFont()
    {
        return LOGICAL_COMPONENT_SMALL_FONT;
    }
    public static Font getLogicalComponentBoldSmallFont()
    {
        return LOGICAL_COMPONENT_BOLD_SMALL_FONT;
    }
    public static Font getLogicalComponentLargeFont()
    {
        return LOGICAL_COMPONENT_LARGE_FONT;
    }
    public static Font getLogicalComponentBoldLargeFont()
    {
        return LOGICAL_COMPONENT_LARGE_BOLD_FONT;
    }

    /**
     * Only frames and dialogs created after this runs pick up the decoration default. Metal reads
     * the current theme when it is installed, so setting the theme has to happen before the Metal
     * look and feel is loaded.
     */
    private void initialiseLookAndFeel()
    {
        setDefaultLookAndFeelDecorated(false);
        MetalLookAndFeel.setCurrentTheme( _theme);
        configureToolTips();
    }

    private void setDefaultLookAndFeelDecorated( final boolean defaultLookAndFeelDecorated)
    {
        // Passing false leaves window borders and title bars to the native window system instead
        // of the look and feel.
        JFrame.setDefaultLookAndFeelDecorated( defaultLookAndFeelDecorated);
        JDialog.setDefaultLookAndFeelDecorated( defaultLookAndFeelDecorated);
    }

    private void configureToolTips()
    {
        // Integer.MAX_VALUE milliseconds keeps a tooltip open until the pointer leaves, rather
        // than hiding it after a timeout.
        ToolTipManager.sharedInstance().setDismissDelay(Integer.MAX_VALUE);
        // 400 ms both before a tooltip first shows and for the window in which moving to another
        // component reshows one at once.
        ToolTipManager.sharedInstance().setInitialDelay(400);
        ToolTipManager.sharedInstance().setReshowDelay(400);
    }

    @SuppressWarnings( "unused")
    private void setWindowsLookAndFeel()
    {
        setLookAndFeel( "com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
    }

    @SuppressWarnings( "unused")
    private void setMotifLookAndFeel()
    {
        setLookAndFeel( "com.sun.java.swing.plaf.motif.MotifLookAndFeel");
    }

    /**
     * Any failure, such as the class not being found or not being supported on this platform, is
     * only printed. The current look and feel stays in place.
     */
    private void setLookAndFeel( final String lookAndFeelClass)
    {
        try
        {
            UIManager.setLookAndFeel( lookAndFeelClass);
        }
        catch ( Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Adds the standard empty border to this component.
     *
     * @param     componentThis    Java component to add border to
     */
    public static void setStandardEmptyBorder( final JComponent componentThis)
    {
        // 12 pixels of padding on every side.
        componentThis.setBorder( BorderFactory.createEmptyBorder( 12, 12, 12, 12));
    }

    /**
     * Creates a label with the preferences icon and a tool tip identifying it
     * as a preference not sent to the node, showing the given text.
     */
    public static JLabel createPreferencesIndicator( final Object requestingObject, final String text)
    {
        // Builds the same icon label with its tooltip, then adds the visible text next to the
        // icon.
        final JLabel label = createPreferencesIndicator(requestingObject);
        label.setText( text);
        
        return label;
    }

    /** Creates a label with the preferences icon and a tool tip identifying it as a preference. */
    public static JLabel createPreferencesIndicator( final Object requestingObject)
    {
        // The icon lookup is keyed by the requesting object.
        final JLabel label = new JLabel( GuiResources.PREFERENCES_16.get(requestingObject));
        label.setToolTipText( "This setting is a " + ApplicationProperties.getApplicationShortName() +
                              " preference, and is not sent or stored on the node");
        return label;
    }

    /**
     * Adds the border with compound title to this container.
     *
     * @param     componentThis    Java component to add border to
     * @param     title       Descriptive title to add beside line
     */
    public static void setStandardTitledBorder( final JComponent componentThis, final String title)
    {
        // The titled border sits outside and the empty border inside. The inner padding is 6
        // pixels at the top, because the title line already adds space there, and 12 pixels on the
        // other sides.
        componentThis.setBorder( BorderFactory.createCompoundBorder( 
            BorderFactory.createTitledBorder( title), BorderFactory.createEmptyBorder( 6, 12, 12, 12)));
    }

    /**
     * This is used such that if a component is not available for
     * some reason, we can substitute in a message about what is missing.
     */
    public static JComponent createModuleMissingLabel( final Object client)
    {
        // The label wraps its text so the message fits whatever space the missing component would
        // have filled.
        final WrappingLabel label = new WrappingLabel();
        label.setText( "Some module information currently unavailable.");
        label.setFont( getUserTextFont());
        label.setIcon( GuiResources.INFO_ICON.get(client));
        return label;
    }

    /**
     * Removes the look and feel decoration from the specified window.
     * The preferred style is ignored.
     *
     * @param     window     to decorate
     * @param     preferredStyle    see JRootPane constants.
     */
    public static void decorateWindow( final JDialog window, final int preferredStyle)
    {
        // The style is always NONE, whatever preferredStyle is. Decoration styles only take
        // visible effect when the look and feel supplies window decorations.
        window.getRootPane().setWindowDecorationStyle( JRootPane.NONE);
    }

    /**
     * Bold 11 point Dialog font, the same size as the combo fonts.
     */
    public static Font getTableHeadingFont()
    {
        return TABLE_HEADING_FONT;
    }

    /**
     * Class for defining the theme of the application.
     * The corporate font governs the look of anything like combo boxes,
     * menubars, buttons, etc. The font is size twelve.
     *
     * The primary corporate colour is applied to window title bars, default
     * button backgrounds, slider backgrounds, table cell selection
     * backgrounds, etc.
     *
     * The secondary corporate colour is applied to border highlighting, panels,
     * scrollbars, etc.
     */
    private static class HarrisStratexTheme extends DefaultMetalTheme
    {
        /**
         * Theme name is used in look and feel selection dialog.
         *
         * @return String name of theme.
         */
        public String getName()
        {
            // This is the name Metal reports for the theme. Nothing in this class uses it for
            // lookup.
            return "ExampleCorpMetal";
        }

        /**
         * Corporate font:
         */
        private final FontUIResource _font;
        private final ColorUIResource _primary1;
        private final ColorUIResource _primary2;
        private final ColorUIResource _primary3;
        private final ColorUIResource _primary4;
        private final ColorUIResource _secondary1;
        private final ColorUIResource _secondary2;
        private final ColorUIResource _secondary3;
        
        public HarrisStratexTheme()
        {
            super();

            // One 12 point plain Dialog font is returned for every text category Metal asks for
            // below. Changing it here changes menus, titles, controls and user text together.
            _font = new FontUIResource( "Dialog",Font.PLAIN,12);

            /*
             * Corporate colours:
             */
            _primary1 = new ColorUIResource( 0x24, 0x61, 0xaa);
            // The primary colors run from dark (primary1) to light (primary3). primary4 is a
            // near-white gray used only through the PRIMARY_FOUR key.
            _primary2 = new ColorUIResource( 0x82, 0xaf, 0xe4);
            _primary3 = new ColorUIResource( 0xac, 0xca, 0xed);
            _primary4 = new ColorUIResource( 0xec, 0xec, 0xec);
            // The secondary colors are neutral grays, getting lighter from 1 to 3.
            _secondary1 = new ColorUIResource( 0x66, 0x66, 0x66);
            _secondary2 = new ColorUIResource( 0x99, 0x99, 0x99);
            _secondary3 = new ColorUIResource( 0xdd, 0xdd, 0xdd);
        }

        /**
         * Standard black tint for this theme. Overridden.
         *
         * @return Black colour tint
         */
        protected ColorUIResource getBlack()
        {
            // This only delegates to the Metal default, so BLACK and WHITE follow
            // DefaultMetalTheme.
            return super.getBlack();
        }

        /**
         * Standard white tint for this theme. Overridden.
         *
         * @return White colour tint
         */
        protected ColorUIResource getWhite()
        {
            return super.getWhite();
        }

        /**
         * Primary colour 1. Overridden.
         *
         * @return Dark colour tint
         */
        protected ColorUIResource getPrimary1()
        {
            return _primary1;
        }

        /**
         * Primary colour 2. Overridden.
         *
         * @return Medium colour tint
         */
        protected ColorUIResource getPrimary2()
        {
            return _primary2;
        }

        /**
         * Primary colour 3. Overridden.
         *
         * @return Light colour tint
         */
        protected ColorUIResource getPrimary3()
        {
            return _primary3;
        }
        
        /**
         * This is not a Metal theme method. It is read only by the enclosing class when it fills
         * the color map.
         */
        protected ColorUIResource getPrimary4()
        {
            return _primary4;
        }
        

        /**
         * Secondary colour 1. Overridden.
         *
         * @return Dark-medium colour tint
         */
        protected ColorUIResource getSecondary1()
        {
            return _secondary1;
        }

        /**
         * Secondary colour 2. Overridden.
         *
         * @return Medium-light colour tint
         */
        protected ColorUIResource getSecondary2()
        {
            return _secondary2;
        }

        /**
         * Secondary colour 3. Overridden.
         *
         * @return Light colour tint
         */
        protected ColorUIResource getSecondary3()
        {
            return _secondary3;
        }

        /**
         * Returns the font used for menubars, comboboxes, menus, lists,
         * labels, etc. Overridden.
         *
         * @return FontUIResource containing the font property to use.
         */
        public FontUIResource getControlTextFont()
        {
            return _font;
        }

        /**
         * Returns the menu item font. Overridden.
         *
         * @return FontUIResource containing the font property to use.
         */
        public FontUIResource getMenuTextFont()
        {
            return _font;
        }

        /**
         * Returns the sub text font. Overridden.
         *
         * @return FontUIResource containing the font property to use.
         */
        public FontUIResource getSubTextFont()
        {
            return _font;
        }

        /**
         * Returns the system text font. Overridden.
         *
         * @return FontUIResource containing the font property to use.
         */
        public FontUIResource getSystemTextFont()
        {
            return _font;
        }

        /**
         * Returns the font used for user text. Overridden.
         *
         * @return FontUIResource containing the font property to use.
         */
        public FontUIResource getUserTextFont()
        {
            return _font;
        }

        /**
         * Returns the titlebar font for windows. Overridden.
         *
         * @return FontUIResource containing the font property to use.
         */
        public FontUIResource getWindowTitleFont()
        {
            return _font;
        }
    }   // end of theme class
}

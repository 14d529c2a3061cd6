package wmt.common.gui.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.text.View;

import org.junit.BeforeClass;
import org.junit.Test;

import wmt.common.gui.views.WrappingLabel;

/**
 * Tests the jobs of PortalLookAndFeel through the calls that the application's screens make.
 */
public class PortalLookAndFeelTest
{
    /** Loads the look and feel before any test creates a Swing component, as a program must. */
    @BeforeClass
    public static void loadLookAndFeel()
    {
        // Runs once, before any test method in this class.
        PortalLookAndFeel.instance();
    }

    /** The theme is Metal's current one and its settings reach Swing's defaults. */
    @Test
    public void installsThemeOnce()
    {
        // A second call returns the same instance, so the theme is not installed twice.
        assertSame( PortalLookAndFeel.instance(), PortalLookAndFeel.instance());
        assertEquals( "ExampleCorpMetal", MetalLookAndFeel.getCurrentTheme().getName());
        assertEquals( new Color( 0xdddddd), UIManager.getColor( "Panel.background"));
        // The largest delay means a tooltip stays until the pointer leaves.
        assertEquals( Integer.MAX_VALUE, ToolTipManager.sharedInstance().getDismissDelay());
    }

    /** Theme, near-white and fixed colours by friendly name; unknown names are refused. */
    @Test
    public void getsColorsByFriendlyName()
    {
        assertEquals( new Color( 0x2461aa), PortalLookAndFeel.getColor( PortalLookAndFeel.PRIMARY_ONE));
        assertEquals( new Color( 0xececec), PortalLookAndFeel.getColor( "Highlight"));
        assertEquals( new Color( 255, 165, 0), PortalLookAndFeel.getColor( PortalLookAndFeel.SEVERITY_MAJOR));
        // Not a UIResource, so a look-and-feel update keeps it where it is set as a component
        // background.
        assertFalse( PortalLookAndFeel.getColor( PortalLookAndFeel.SEND) instanceof UIResource);
        // An unknown name is refused with an error rather than answered with null.
        assertThrows( AssertionError.class, () -> PortalLookAndFeel.getColor( "PrimaryFour"));
    }

    /** The standard borders have their padding and title; the etched border shares the colours. */
    @Test
    public void setsStandardBorders()
    {
        final JPanel panel = new JPanel();
        PortalLookAndFeel.setStandardEmptyBorder( panel);
        assertEquals( new Insets( 12, 12, 12, 12), panel.getBorder().getBorderInsets( panel));

        PortalLookAndFeel.setStandardTitledBorder( panel, "Alarms");
        final CompoundBorder border = (CompoundBorder) panel.getBorder();
        assertEquals( "Alarms", ((TitledBorder) border.getOutsideBorder()).getTitle());
        // Top padding is 6, against 12 on the other sides.
        assertEquals( new Insets( 6, 12, 12, 12), border.getInsideBorder().getBorderInsets( panel));

        assertSame( PortalLookAndFeel.getColor( PortalLookAndFeel.SECONDARY_TWO),
                    ((EtchedBorder) PortalLookAndFeel.SCROLL_PANE_LIKE_BORDER).getShadowColor());
    }

    /** A dialog loses its decoration whatever style is asked for. */
    @Test
    public void decoratesDialogWithNoStyle()
    {
        final JDialog dialog = new JDialog();
        // Start from a decorated style, so the test shows decorateWindow changes it rather than
        // finding the default.
        dialog.getRootPane().setWindowDecorationStyle( JRootPane.FRAME);
        PortalLookAndFeel.decorateWindow( dialog, JRootPane.PLAIN_DIALOG);
        assertEquals( JRootPane.NONE, dialog.getRootPane().getWindowDecorationStyle());
        dialog.dispose();
    }

    /** The preferences indicator shows its text and icon, and names the application in its tooltip. */
    @Test
    public void createsPreferencesIndicator()
    {
        final JLabel label = PortalLookAndFeel.createPreferencesIndicator( this, "Remember window size");
        assertEquals( "Remember window size", label.getText());
        assertIconIs16( label.getIcon());
        assertEquals( "This setting is a WMT preference, and is not sent or stored on the node",
                      label.getToolTipText());
    }

    /** The module-missing label carries its message, font and icon, and wraps to a narrow width. */
    @Test
    public void createsWrappingModuleMissingLabel()
    {
        // The cast also checks that the returned label is a WrappingLabel.
        final WrappingLabel label = (WrappingLabel) PortalLookAndFeel.createModuleMissingLabel( this);
        assertTrue( label.getText().contains( "Some module information currently unavailable."));
        // The very same font object, not merely an equal one.
        assertSame( PortalLookAndFeel.getUserTextFont(), label.getFont());
        assertIconIs16( label.getIcon());

        // This view exists only because the text is HTML.
        final View view = (View) label.getClientProperty( BasicHTML.propertyKey);
        // A 70 pixel width with unbounded height forces the message to wrap.
        view.setSize( 70, Integer.MAX_VALUE);
        final int lineHeight = label.getFontMetrics( label.getFont()).getHeight();
        // More than two line heights means at least three lines.
        assertTrue( view.getPreferredSpan( View.Y_AXIS) > 2 * lineHeight);
    }

    /** Checks that the icon was loaded and is 16 by 16 pixels. */
    private static void assertIconIs16( final Icon icon)
    {
        // An image that failed to load reports -1, so 16 also shows it was read.
        assertEquals( 16, icon.getIconWidth());
        assertEquals( 16, icon.getIconHeight());
    }
}   // end of class    PortalLookAndFeelTest

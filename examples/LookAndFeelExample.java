import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

import wmt.common.gui.utilities.PortalLookAndFeel;

/**
 * Does the host program's part: loads the look and feel, then opens one frame and one dialog in it.
 */
public class LookAndFeelExample
{
    /** Loads the look and feel before any Swing component exists, then opens the windows. */
    public static void main( final String[] args)
    {
        // The returned instance is not kept; the call is made so that the theme is installed on
        // this thread before the event thread builds anything.
        PortalLookAndFeel.instance();
        // The example object is made here, but open runs later on the event dispatch thread, where
        // Swing components must be created.
        SwingUtilities.invokeLater( new LookAndFeelExample()::open);
    }

    /** Opens the frame and the dialog, asking for the icons as this object. */
    private void open()
    {
        final JPanel panel = new JPanel();
        PortalLookAndFeel.setStandardTitledBorder( panel, "Example settings");
        panel.add( PortalLookAndFeel.createPreferencesIndicator( this, "Remember window size"));
        panel.add( PortalLookAndFeel.createModuleMissingLabel( this));

        final JButton send = new JButton( "Send");
        send.setBackground( PortalLookAndFeel.getColor( PortalLookAndFeel.SEND));
        send.setBorder( PortalLookAndFeel.SEND_BORDER);
        panel.add( send);

        final JLabel major = new JLabel( "Major alarm");
        // A label is not opaque by default, so without this its background colour would not be
        // painted.
        major.setOpaque( true);
        major.setBackground( PortalLookAndFeel.getColor( PortalLookAndFeel.SEVERITY_MAJOR));
        panel.add( major);

        final JFrame frame = new JFrame( "Look and feel example");
        frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE);
        frame.setContentPane( panel);
        frame.pack();
        frame.setVisible( true);

        final JDialog dialog = new JDialog( frame, "Example dialog");
        PortalLookAndFeel.decorateWindow( dialog, JRootPane.PLAIN_DIALOG);
        dialog.add( new JLabel( "A dialog with the shared look and feel."));
        dialog.pack();
        // Places the dialog just below the frame; the frame must already be packed so that its
        // height is the real one.
        dialog.setLocation( frame.getX(), frame.getY() + frame.getHeight());
        dialog.setVisible( true);
    }
}   // end of class    LookAndFeelExample

package wmt.common.gui.views;

import javax.swing.JLabel;

/**
 * A label whose text wraps onto as many lines as the width it is given needs.
 */
public class WrappingLabel extends JLabel
{
    /** Sets the text inside HTML, so that Swing's HTML view flows it to the label's width. */
    public void setText( final String text)
    {
        // The text is not escaped, so any markup in it is rendered; null becomes the word "null".
        super.setText( "<html>" + text + "</html>");
    }
}   // end of class    WrappingLabel

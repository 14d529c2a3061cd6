package wmt.common.gui.utilities;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * The images shared by the application's screens, each loaded for the object that asks for it.
 */
public enum GuiResources
{
    /** The 16 pixel icon that marks a preference kept on this machine. */
    PREFERENCES_16( "/wmt/common/gui/utilities/preferences_16.png"),
    /** The information icon shown beside a module-missing message. */
    INFO_ICON( "/wmt/common/gui/utilities/info.png");

    /** The absolute resource path of the image. */
    private final String _path;

    private GuiResources( final String path)
    {
        _path = path;
    }

    /**
     * Loads the image through the class of the requesting object, so that it is found with that
     * object's own class loader.
     */
    public Icon get( final Object requestingObject)
    {
        // The path starts with a slash, so it is resolved from the root of the requester's class
        // loader. The requester must not be null, and every call builds a new icon.
        return new ImageIcon( requestingObject.getClass().getResource( _path));
    }
}   // end of class    GuiResources

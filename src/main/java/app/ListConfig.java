/*
 * Serializable holder for a list configuration, made of a ConfigHeader, a list of ConfigItem
 * entries and a ConfigFooter. The fields are set and read through plain accessors and are stored
 * as references without copying.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class ListConfig implements Serializable
{

    /**
     * A fixed serialVersionUID lets serialized instances still load after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 4971380977141905966L;
    private ConfigHeader dropDownHeight;
    private List<ConfigItem> emptyViews;
    private ConfigFooter imageIcon;


    public void setDropDownHeight(final ConfigHeader dropDownHeight)
    {
        this.dropDownHeight = dropDownHeight;
    }


    public void setEmptyViews(final List<ConfigItem> emptyViews)
    {
        this.emptyViews = emptyViews;
    }


    public void setImageIcon(final ConfigFooter imageIcon)
    {
        this.imageIcon = imageIcon;
    }


    public ConfigHeader getDropDownHeight()
    {
        return dropDownHeight;
    }

    public List<ConfigItem> getEmptyViews()
    {
        return emptyViews;
    }

    public ConfigFooter getImageIcon()
    {
        return imageIcon;
    }
}

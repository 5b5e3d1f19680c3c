/*
 * Serializable holder for an attachment's name, MIME type and image flag, filled through setters;
 * the class declares no getters.
 */
package o;

import java.io.Serializable;

public class Attachment implements Serializable
{
    private String mimeType;
    private String name;
    private boolean image;

    public void setName(String name)
    {
        this.name = name;
    }

    public void setMimeType(String mimeType)
    {
        this.mimeType = mimeType;
    }

    public void setImage(boolean image)
    {
        this.image = image;
    }
}

/*
 * Serializable message record with type, subject, text, sender, recipient, a sent time, a read
 * flag and an Attachment. It is filled through setters and declares no getters. Serializing it
 * also writes the attachment, which is Serializable too.
 */
package o;

import java.io.Serializable;

public class Message2 implements Serializable {
    private String type;
    private String subject;
    private String text;
    private String recipient;
    private String sender;
    private long sentAt;
    private boolean read;
    private Attachment attachment;

    public void setSentAt(long sentAt)
    {
        this.sentAt = sentAt;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public void setAttachment(Attachment attachment)
    {
        this.attachment = attachment;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setSender(String sender)
    {
        this.sender = sender;
    }

    public void setRecipient(String recipient)
    {
        this.recipient = recipient;
    }

    public void setRead(boolean read)
    {
        this.read = read;
    }
}

package o;

import java.util.Date;

/**
 * One message of the member's inbox (MessageParser builds it from the server's Json), or a date
 * header of the inbox list: a header has id -1 and only a date label.
 */
public class Message {
    private Long id;
    private String message;
    private String messageType;
    private String sourceType;
    private String senderName;
    private String senderAvatarCode;
    private String contextType;
    private String contextCode;
    private String contextLabel;
    private String contextDescription;
    private String contextImageCode;
    private String contextLink;
    private String contextLinkLabel;
    private Date date;
    private String pullImageLink;
    private String dateLabel;
    private boolean read;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderAvatarCode(String senderAvatarCode) {
        this.senderAvatarCode = senderAvatarCode;
    }

    public void setContextType(String contextType) {
        this.contextType = contextType;
    }

    public void setContextCode(String contextCode) {
        this.contextCode = contextCode;
    }

    public void setContextLabel(String contextLabel) {
        this.contextLabel = contextLabel;
    }

    public void setContextDescription(String contextDescription) {
        this.contextDescription = contextDescription;
    }

    public void setContextImageCode(String contextImageCode) {
        this.contextImageCode = contextImageCode;
    }

    public void setContextLink(String contextLink) {
        this.contextLink = contextLink;
    }

    public void setContextLinkLabel(String contextLinkLabel) {
        this.contextLinkLabel = contextLinkLabel;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setPullImageLink(String pullImageLink) {
        this.pullImageLink = pullImageLink;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    public void setDateLabel(String dateLabel) {
        this.dateLabel = dateLabel;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}

/*
 * Serializable user profile holding a name, email, verified flag and creation time, plus lists of
 * AppStatus entries, AccountInfo links and Message2 messages. The list setters store the caller's
 * list by reference, so later changes to that list show up in the profile. The names, the verified
 * flag and the messages have setters only.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class UserProfile implements Serializable
{
    private long createdAt;
    private String firstName;
    private String email;
    private String lastName;
    private boolean verified;
    private List<AppStatus> statuses;
    private List<AccountInfo> links;
    /**
     * Package-private with no getter. Java serialization writes it with the profile, and each
     * Message2 is Serializable.
     */
    List<Message2> messages;

    public void setMessages(List<Message2> messages)
    {
        this.messages = messages;
    }

    public List<AccountInfo> getLinks()
    {
        return links;
    }

    public void setLinks(List<AccountInfo> connectedProviders)
    {
        this.links = connectedProviders;
    }

    public void setVerified(boolean verified)
    {
        this.verified = verified;
    }

    public List<AppStatus> getStatuses()
    {
        return statuses;
    }

    public void setStatuses(List<AppStatus> statuses)
    {
        this.statuses = statuses;
    }

    public long getCreatedAt()
    {
        return createdAt;
    }

    public void setCreatedAt(long createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }
}

/*
 * Serializable data holder for a transfer, with a numeric id and text fields for source, target,
 * destination, sender, note and label. All fields start null and are set through setters.
 */
package o;

import java.io.Serializable;

public class TransferRecord implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized records readable after compatible field
	 * changes; changing the value makes them fail to deserialize.
	 */
	private static final long serialVersionUID = -6020896268104289759L;

	private String source;
    
    private String target;
    
    /**
     * id is a boxed Long, so null means not set, unlike zero.
     */
    private Long id;
    
    private String destination;
    
    private String sender;
    
    private String note;
    
    private String label;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
}

/*
 * Serializable record with a status code, string fields and a creation date, settable through
 * setters or public fields. isActive derives the active flag from status and writes it back into
 * the active field on every call.
 */
package o;

import java.io.Serializable;
import java.util.Date;

public class StoredRecord implements Serializable {
	private static final long serialVersionUID = -8903300188187009297L;
	public int status;
	public String code;
	public String token;
	public String label;
	public String note;
	public Date createdAt;
	public Boolean active;

	public void setCode(String code) {
		this.code = code;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setCreatedAt(Date date) {
		this.createdAt = date;
	}

	public void setStatus(int status){
		this.status=status;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public String getLabel() {
		return label;
	}

	public String getNote() {
		return note;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Status 0 gives false and any other value gives true; for example, status 2 yields true. The
	 * active field changes only here, so reading it directly shows the result of the last isActive
	 * call.
	 */
	public Boolean isActive() {
		if(this.status==0) {
			active = false;
		}
		else{
			active=true;
		}
		return active;
	}
}

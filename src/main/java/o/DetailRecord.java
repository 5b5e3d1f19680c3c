/*
 * Serializable holder for one record's code, description, id, kind, label, note and value, with
 * plain getters and setters and no validation; strings stay null and id stays 0 until set.
 */
package o;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape;
 * changing the fields changes it, and streams written under the old one no longer deserialize.
 */
public class DetailRecord implements Serializable {
  private String code;
  private String description;
  private long id;
  private String kind;
  private String label;
  private String note;
  private String value;

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public long getId() {
    return this.id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getKind() {
    return this.kind;
  }

  public void setKind(String kind) {
    this.kind = kind;
  }

  public String getCode() {
    return this.code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getNote() {
    return this.note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}

/*
 * Serializable holder for contact details whose fields are boxed types, so any of them, including
 * the enabled flag, can be null until set; the constructor tags each new instance with a fixed
 * type code.
 */
package app;

import java.io.Serializable;

public class ContactDetails extends BaseEntity implements Serializable {
   /**
    * Fixed serialization id: changing it makes previously serialized instances unreadable.
    */
   private static final long serialVersionUID = 7409045884971809971L;
   private String code;
   private Long count;
   private Boolean enabled;
   private String note;
   private String subtitle;
   private Long total;
   private String title;

   /**
    * Sets the type field inherited from BaseEntity, so every instance starts with the "CC" code
    * before any setter runs.
    */
   public ContactDetails() {
      this.type = "CC";
   }

   public String getTitle() {
      return this.title;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public String getCode() {
      return this.code;
   }

   public Long getCount() {
      return this.count;
   }

   public Long getTotal() {
      return this.total;
   }

   public String getNote() {
      return this.note;
   }

   /**
    * Returns a Boolean that is null until set; unboxing it in a condition would throw
    * NullPointerException.
    */
   public Boolean isEnabled() {
      return this.enabled;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public void setCode(String code) {
      this.code = code;
   }

   public void setCount(Long count) {
      this.count = count;
   }

   public void setTotal(Long total) {
      this.total = total;
   }

   public void setNote(String note) {
      this.note = note;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }
}

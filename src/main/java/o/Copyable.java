package o;

/** Something that makes a copy of itself (BaseCopyable leaves it to its subclasses). */
public interface Copyable {
    Copyable copy();
}

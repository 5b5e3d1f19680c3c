package o;

/**
 * One entry of a menu section (MenuSection.getEntries); the tree reads no member of it.
 */
public class SectionEntry {
}

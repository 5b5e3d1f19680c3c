package app;

/** An item of an ItemLists list; no caller reads a member of it. */
public class ViewPagerItem {
}

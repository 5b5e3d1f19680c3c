package o;

/** The two kinds (2 = enabled) that ObjectCountMode.fromStructure reads. */
public class StructureSource {
    public int type;
    public int secondary;
}

package o;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public class HintedDecoderFactory implements DecoderFactory {
    private String characterSet;
    private Collection<CodeFormat> formats;
    private Map<HintType, ?> hints;
    private int mode;

    public HintedDecoderFactory(Collection<CodeFormat> collection, Map<HintType, ?> map, String str, int i) {
        this.formats = collection;
        this.hints = map;
        this.characterSet = str;
        this.mode = i;
    }

    public HintedDecoderFactory() {
    }

    @Override
    public Decoder createDecoder(Map<HintType, ?> map) {
        // The EnumMap is a copy, so the caller's map is never changed. Later puts win. Caller
        // hints come first, then this factory's hints, then formats and character set override
        // both.
        Map enumMap = new EnumMap(HintType.class);
        enumMap.putAll(map);
        if (this.hints != null) {
            enumMap.putAll(this.hints);
        }
        if (this.formats != null) {
            enumMap.put(HintType.POSSIBLE_FORMATS, this.formats);
        }
        if (this.characterSet != null) {
            enumMap.put(HintType.CHARACTER_SET, this.characterSet);
        }
        CodeReader reader = new CodeReader();
        reader.setHints(enumMap);
        // Mode 1 selects AlternateDecoder and mode 2 CombinedDecoder. Any other value, including 0
        // from the no-arg constructor, gives a plain Decoder.
        switch (this.mode) {
            case 1:
                return new AlternateDecoder(reader);
            case 2:
                return new CombinedDecoder(reader);
            default:
                return new Decoder(reader);
        }
    }
}
